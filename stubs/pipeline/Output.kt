// Stand-in for the beauty engine's processing output (renamed vendor type, not served).
package pipeline

/** A processed frame. Nothing renders here, so it carries no texture (id 0). */
class Output {
    fun getOutput(): Int = 0
}
