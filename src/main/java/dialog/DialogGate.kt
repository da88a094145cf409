/*
 * Lets a dialog say whether it can show now, and register an action that DialogQueue uses to
 * advance its queue.
 */
package dialog

interface DialogGate {
	fun isReady(): Boolean
	fun runWhenReady(action: () -> Unit)
}
