package network

/**
 * Quality of the current network; value is what Flutter's checkNetwork receives. NOT_SIM means
 * there is no usable network at all.
 */
enum class NetStrength(val value: Int) {
    NOT_SIM(0),
    POOR(1),
    MEDIUM(2),
    BEST(3);
}
