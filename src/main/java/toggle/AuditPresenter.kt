package toggle

/**
 * The clicks on the rows of the profile (anchor audit) form. The bindings of the rows hand each
 * click to the presenter they were given; the hosting activity carries them out.
 */
interface AuditPresenter {
    fun onAvatarClick()

    fun onAlbumClick()

    fun onIconClick()

    fun onAgeClick()

    fun onGenderClick()

    fun onItemClick()

    fun onClearClick()
}
