package picker

import android.app.Activity

/**
 * Picks a number from min to max in steps. The listener gets the chosen index and number on
 * confirm.
 */
class NumberPickerDialog(activity: Activity) : WheelPickerDialog(activity) {

    private var values: List<Int> = emptyList()
    private var formatter: ((Int) -> String)? = null
    private var listener: ((Int, Int) -> Unit)? = null

    private fun applyValues() {
        val selected = values.getOrNull(wheel.value)
        wheel.displayedValues = null
        wheel.minValue = 0
        wheel.maxValue = (values.size - 1).coerceAtLeast(0)
        wheel.displayedValues = if (values.isEmpty()) null else values.map { formatter?.invoke(it) ?: it.toString() }.toTypedArray()
        selected?.let { setValue(it) }
    }

    /**
     * A step below 1 counts as 1; min above max gives an empty wheel.
     */
    fun setRange(min: Int, max: Int, step: Int) {
        values = if (min > max) emptyList() else (min..max step step.coerceAtLeast(1)).toList()
        applyValues()
    }

    /**
     * Selects [value], or the nearest number of the range when it is not one of them.
     */
    fun setValue(value: Int) {
        if (values.isEmpty()) return
        val index = values.indices.minByOrNull { kotlin.math.abs(values[it] - value) } ?: 0
        wheel.value = index
    }

    fun setFormatter(formatter: (Int) -> String) {
        this.formatter = formatter
        applyValues()
    }

    fun setOnValueChangedListener(listener: (Int, Int) -> Unit) {
        this.listener = listener
    }

    override fun onConfirm(index: Int) {
        val value = values.getOrNull(index) ?: return
        listener?.invoke(index, value)
    }
}
