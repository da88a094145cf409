/*
 * Lazily created singleton that supplies the activity-level bar tags. It is built like the
 * fragment tags, through a private holder object and a private constructor.
 */
package immersive

class ImmersiveBarTags private constructor() : BarTags {
    override val statusBarTag: String
        get() = "com.zackratos.ultimatebarx.ultimatebarx_activity_status_bar"
    override val navigationBarTag: String
        get() = "com.zackratos.ultimatebarx.ultimatebarx_activity_navigation_bar"

    companion object Factory {
        val instance: ImmersiveBarTags
            get() = InstanceHolder.instance
    }

    private object InstanceHolder {
        val instance = ImmersiveBarTags()
    }
}
