package app.observable

import androidx.databinding.ObservableField

class BooleanObservable(value: Boolean = false) : ObservableField<Boolean>(value) {
    /**
     * Throws NullPointerException if the field was ever set to null.
     */
    val value: Boolean
        get() = super.get()!!
}
