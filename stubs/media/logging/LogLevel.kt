// Stand-in for the beauty engine's log levels (renamed vendor type, not served).
package media.logging

enum class LogLevel {
    DEBUG,
    OFF,
}
