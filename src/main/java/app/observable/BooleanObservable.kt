package app.observable

import androidx.databinding.ObservableField

class BooleanObservable(value: Boolean = false) : ObservableField<Boolean>(value) {
    /**
     * Throws NullPointerException if the field was ever set to null.
     */
    val value: Boolean
        get() = super.get()!!

    /** Read as a non-null value by its callers, like value. */
    override fun get(): Boolean = super.get()!!
}
