/*
 * Lifecycle callback pair: implementers must supply onStop, while onStart defaults to nothing.
 */
package app.dialogs

interface Callbacks {
    fun onStart() {}

    fun onStop()
}
