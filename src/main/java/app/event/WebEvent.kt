/*
 * Carries an integer event id together with an optional payload of any type.
 */
package app.event

data class WebEvent(val eventId: Int, val payload: Any?)
