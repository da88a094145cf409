// Stand-in for the beauty engine's message handler (renamed vendor type, not served).
package app.core.registry

/** Only created by ServiceLocator; it handles nothing. */
class MessageHandler
