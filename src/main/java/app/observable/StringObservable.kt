package app.observable

import androidx.databinding.ObservableField

open class StringObservable(value: String = "") : ObservableField<String>(value) {
    /**
     * Throws NullPointerException if the field was ever set to null.
     */
    val value: String
        get() = super.get()!!
}
