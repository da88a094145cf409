package app.finance

/**
 * Membership tiers with integer codes: GOLD is 1 and VIP is 2.
 */
enum class VipLevel(val value : Int) {
    GOLD(1),VIP(2);
}
