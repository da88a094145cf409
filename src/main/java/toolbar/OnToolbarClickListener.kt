package toolbar

/**
 * Clicks on the included toolbar: the back button and the action button on the right. Both bodies
 * are empty, so a page overrides only the buttons it shows.
 */
interface OnToolbarClickListener {
    fun onClickBack() {}

    fun onClickAction() {}
}
