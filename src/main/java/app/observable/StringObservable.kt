package app.observable

import androidx.databinding.ObservableField

open class StringObservable(value: String = "") : ObservableField<String>(value) {
    /**
     * Throws NullPointerException if the field was ever set to null.
     */
    val value: String
        get() = super.get()!!

    /** Read as a non-null value by its callers, like value. */
    override fun get(): String = super.get()!!
}
