package picker

import android.app.Activity

/**
 * Picks one text from a list. The listener gets the chosen index and text on confirm.
 */
class ListPickerDialog(activity: Activity) : WheelPickerDialog(activity) {

    private var items: List<String> = emptyList()
    private var listener: ((Int, String) -> Unit)? = null

    fun setItems(items: List<String>) {
        this.items = items
        // The displayed values must be cleared before the range shrinks, or NumberPicker throws.
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = (items.size - 1).coerceAtLeast(0)
        wheel.displayedValues = if (items.isEmpty()) null else items.toTypedArray()
        wheel.value = 0
    }

    /**
     * Selects the item equal to [value]; an unknown value keeps the current selection.
     */
    fun setDefaultValue(value: String) {
        val index = items.indexOf(value)
        if (index >= 0) wheel.value = index
    }

    fun setOnItemSelectedListener(listener: (Int, String) -> Unit) {
        this.listener = listener
    }

    override fun onConfirm(index: Int) {
        // An empty list has nothing to choose, so nothing is reported.
        val item = items.getOrNull(index) ?: return
        listener?.invoke(index, item)
    }
}
