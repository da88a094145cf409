package click

import toggle.AuditPresenter

/**
 * The clicks of the profile (anchor audit) form that the hosting activity carries out. The form's
 * row bindings hand their clicks over as an AuditPresenter; each row's click lands on its action.
 */
abstract class AuditCallByActivity : AuditPresenter {
    override fun onAvatarClick() = pickAvatarImage()

    override fun onAlbumClick() = openVideoRecord()

    override fun onIconClick() = clearNickname()

    override fun onAgeClick() = requestStoragePermission()

    override fun onGenderClick() = showGenderDialog()

    override fun onItemClick() = openCountrySelector()

    override fun onClearClick() = clearInviteCode()

    abstract fun showLoading()

    abstract fun hideLoading()

    abstract fun requestStoragePermission()

    abstract fun pickAvatarImage()

    abstract fun confirmSubmit()

    abstract fun copyInviteCode()

    abstract fun clearInviteCode()

    abstract fun clearNickname()

    abstract fun openVideoRecord()

    abstract fun openCountrySelector()

    abstract fun showGenderDialog()
}
