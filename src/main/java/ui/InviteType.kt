package ui

/**
 * How a call came about: an invite, a PGC offer, a quick call, a random match, or a fake call
 * that prompts for VIP or for gold.
 */
enum class InviteType {
    NONE,
    INVITE,
    PGC,
    QUICK_MATCH,
    RANDOM_MATCH,
    FAKE_VIP,
    FAKE_GOLD;
}
