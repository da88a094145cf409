package event

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import livedata.LiveEvent
import java.util.concurrent.atomic.AtomicBoolean

/**
 * One-shot event: each value set is delivered once, to the first active observer, and is not
 * delivered again on a configuration change.
 */
class SingleLiveEvent<T> : LiveEvent<T>() {

    private val pending = AtomicBoolean(false)

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        super.observe(owner) {
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(it)
            }
        }
    }

    override fun setValue(value: T?) {
        pending.set(true)
        super.setValue(value)
    }
}
