/*
 * Returns a one-element list holding "/user" on every call.
 */
package userpaths

object UserPaths {
    fun getUserPaths(): List<String> {
        return listOf("/user")
    }
}
