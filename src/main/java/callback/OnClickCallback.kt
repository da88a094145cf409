package callback

/**
 * Click on the retry button of a page's no-internet layout; the page loads its data again.
 */
interface OnClickCallback {
    fun onClick()
}
