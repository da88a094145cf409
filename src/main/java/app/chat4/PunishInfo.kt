/*
 * Holds nullable punishment data; only the punish flag, possibly null, is readable.
 */
package app.chat4

class PunishInfo(
    private var uid: Long?,
    private var message: String?,
    private var isPunish: Boolean?
) {
    
    fun isPunished(): Boolean? {
        return isPunish
    }
}
