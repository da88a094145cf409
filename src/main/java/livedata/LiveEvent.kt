package livedata

import android.os.Looper
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/**
 * MutableLiveData that can be posted from any thread, and observed for new values only.
 */
open class LiveEvent<T> : MutableLiveData<T>() {

    /** Counts the values set so far, so observeChanges can tell new values from the held one. */
    private var changes = 0

    override fun setValue(value: T?) {
        changes++
        super.setValue(value)
    }

    /**
     * On the main thread the value is set at once; from another thread it is posted to the main
     * thread.
     */
    fun post(value: T?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            setValue(value)
        } else {
            postValue(value)
        }
    }

    /** Drops the value held, so later observers get nothing until a new value is set. */
    fun clear() {
        post(null)
    }

    /**
     * Observes the values set after this call. The value held now, if any, is not delivered, nor
     * the null that clear leaves.
     */
    fun observeChanges(owner: LifecycleOwner, observer: (T) -> Unit) {
        val seen = changes
        observe(owner) {
            if (changes > seen && it != null) {
                observer(it)
            }
        }
    }
}
