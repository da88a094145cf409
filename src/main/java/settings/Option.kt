package settings

interface Option {
  val index: Int
  val name: String
  val icon: String
  val defaultValue: Double
  val minValue: Double
  val maxValue: Double
  val midValue: Double?

  /**
   * Actual value
   */
  var value: Double

  /**
   * True when a mid value is set
   */
  val hasMidValue: Boolean
    get() = midValue != null

  /**
   * Distance between minValue and maxValue
   */
  val range: Double
    get() = maxValue - minValue

  /**
   * Exact Double comparison, so a value only nearly equal to defaultValue counts as changed.
   */
  val isDefaultValue: Boolean
    get() = value == defaultValue
}
