/*
 * Maps each payment channel to a fixed integer code.
 */
package app.finance

enum class PayChannel(val value: Int) {
    GOOGLEPAY(1),
    ZPAY(2),
    RARPAY(3)
}
