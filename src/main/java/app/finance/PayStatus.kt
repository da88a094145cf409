/*
 * Payment states, each tied to an integer code from 1 to 3.
 */
package app.finance

enum class PayStatus(val value : Int) {
    LAUNCH(1), SUCCESS(2), FAIL(3);
}
