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

    fun isEnabled() = isPrimaryFeatureEnabled

    fun isEnabledA() = isPrimaryFeatureEnabled

    /**
     * Flag B is the female variant: it picks the female gender, avatar and login buttons.
     */
    fun isEnabledB() = isSecondaryFeatureEnabled

    fun isFemaleVersion() = isSecondaryFeatureEnabled

    /**
     * The remaining switches are hard-coded off like the two flags above; with the anchor app off
     * there is no anchor package to report.
     */
    fun isAnchorApp() = false

    val isAuditRequired get() = false

    val isABEnabled get() = false

    fun isWebRechargeEnabled() = false

    fun isBalanceTipDisabled() = false

    fun isDebug() = false

    fun getAnchorPkg() = ""
}
