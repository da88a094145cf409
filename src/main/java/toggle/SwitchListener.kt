package toggle

import android.widget.CompoundButton
import app.observable.BooleanObservable

/**
 * A check item row's model: flags is the checked state, two-way bound to the row's box; toggling
 * the box and clicking the row's title call back here.
 */
abstract class SwitchListener {
    val flags = BooleanObservable()

    abstract fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean)

    abstract fun onReset()
}
