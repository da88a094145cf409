package settings

import app.beauty.BeautyCategory

/**
 * Defaults to the filter category and a 0.4 default, while value still starts at 0.0.
 */
class RangeOption(
  override val index: Int,
  override var value: Double = 0.0,
  private val category: BeautyCategory = BeautyCategory.filter,
  override val defaultValue: Double = 0.4,
  override val midValue: Double? = null,
  override val minValue: Double = 0.0,
  override val maxValue: Double = 1.0,
  override val name: String,
  private val showDefValueIndicator: Boolean = false,
  override val icon: String
) : Option {
  /** A filter entry: its list code serves as index and, until a level is saved, as value. */
  constructor(value: Int, icon: String, text: String) :
    this(index = value, value = value.toDouble(), name = text, icon = icon)
}
