/*
 * Lets view models drive a loading indicator through three lazily created events, and wraps a
 * ready view model in a factory that returns it.
 */
package loading

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import event.SingleLiveEvent

open class LoadingViewModel : ViewModel() {

    val loadingChange: LoadingChange by lazy { LoadingChange() }

    inner class LoadingChange {
        val messageEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
        val dismissEvent: SingleLiveEvent<Boolean> by lazy { SingleLiveEvent<Boolean>() }
        val showEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent<String>() }
    }

    fun dismissLoading() {
        loadingChange.dismissEvent.post(false)
    }

    /**
     * An omitted text is posted as an empty string on the show event.
     */
    fun showLoading(text: String = "") {
        loadingChange.showEvent.post(text)
    }

    companion object {
        @JvmStatic
        fun <T : LoadingViewModel> factory(viewModel: T) = createViewModelFactory(viewModel)

        @JvmStatic
        fun <T : LoadingViewModel> createViewModelFactory(viewModel: T): ViewModelProvider.Factory {
            return ViewModelFactory(viewModel)
        }
    }
}
