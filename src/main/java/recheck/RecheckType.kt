package recheck

/**
 * PAG is the default type in CommonRecheckData.
 */
enum class RecheckType {
    PAG, AVATAR, IMAGE_RES
}
