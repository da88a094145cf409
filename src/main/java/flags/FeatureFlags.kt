package flags

/**
 * 特征默认启用关闭
 */
object FeatureFlags {

    /**
     * Both flags are hard-coded off and always return false.
     */
    val isPrimaryFeatureEnabled get() = false

    val isSecondaryFeatureEnabled get() = false
}
