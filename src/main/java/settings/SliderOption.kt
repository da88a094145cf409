/*
 * An Option for one slider setting; unlike RangeOption it requires a category, defaults to zero
 * and shows the default-value indicator. Its secondary constructor passes text, type, mode, value,
 * default and center positionally to the primary one.
 */
package settings

import app.beauty.BeautyCategory

class SliderOption(
  override val name: String,
  override val index: Int,
  override var value: Double = 0.0,
  private val category: BeautyCategory,
  override val defaultValue: Double = 0.0,
  override val midValue: Double? = null,
  override val minValue: Double = 0.0,
  override val maxValue: Double = 1.0,
  private val showDefValueIndicator: Boolean = true,
  override val icon: String
) : Option {
  /** A shape slider: type is its index, center its mid value. */
  constructor(icon: String, type: Int, mode: BeautyCategory, value: Double, default: Double, center: Double? = null, text: String) :
    this(text, type, value, mode, default, center, icon = icon)
}
