/*
 * Lazily created singleton that supplies the fragment-level bar tags. The private holder object is
 * initialized on first access to instance, and the private constructor blocks any other instances.
 */
package immersive

class FragmentBarTags private constructor() : BarTags {
    override val statusBarTag: String
        get() = "com.zackratos.ultimatebarx.ultimatebarx_fragment_status_bar"
    override val navigationBarTag: String
        get() = "com.zackratos.ultimatebarx.ultimatebarx_fragment_navigation_bar"


    companion object Factory {
        val instance: FragmentBarTags
            get() = InstanceHolder.instance
    }

    private object InstanceHolder {
        val instance = FragmentBarTags()
    }
}
