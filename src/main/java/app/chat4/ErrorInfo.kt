/*
 * Bundles an error code with an optional message and function name, all private.
 */
package app.chat4

class ErrorInfo(private val errorCode: Int, private val message: String?, private val functionName: String?)
