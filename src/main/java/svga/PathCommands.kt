package svga

/**
 * The command letters of an SVG path as SVGA files use them; each letter starts a new command.
 */
object PathCommands {
    val commands: Set<String> = "MLHVCSQRAZmlhvcsqraz".map { it.toString() }.toSet()
}
