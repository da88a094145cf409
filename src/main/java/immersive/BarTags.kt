/*
 * Supplies the tag strings that mark status and navigation bar views.
 */
package immersive

interface BarTags {
    val statusBarTag: String
    val navigationBarTag: String
}
