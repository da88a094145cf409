// Stand-in for the beauty engine's licence data (issued by its vendor; not here, and none is made).
package ui

object BlobHolder {
    /** Empty: there is no licence, and EngineConfig.init refuses whatever it is given. */
    fun getBlob(): ByteArray = ByteArray(0)
}
