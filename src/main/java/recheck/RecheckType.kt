package recheck

/**
 * PAG is the default type in RecheckData.
 */
enum class RecheckType {
    PAG, AVATAR, IMAGE_RES
}
