// Stand-in for the beauty engine's setup callback (renamed vendor type, not served).
package media.callback

interface InitCallback {
    /** The engine refused to start; errCode and errMsg say why. */
    fun onFail(errCode: Int, errMsg: String) {}
}
