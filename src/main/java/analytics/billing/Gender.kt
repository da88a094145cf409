package analytics.billing

/**
 * 性别
 */
enum class Gender(val value: String) {
  /**
   * The value is sent as the gender field of registration events.
   */
  FEMALE("female"),//女性
  MALE("male"),//男性
}
