package util

/**
 * The answers of the sound plugin's methods. Every call is answered through Result.success with
 * a map {"code": Int, "message": String}; code 0 means the call worked, each failure has its own
 * negative code.
 */
object PluginResults {
    const val SUCCESS = 0
    const val ERROR = -1
    const val PARSE_ERROR = -2
    const val ARGUMENT_TYPE_ERROR = -3
    const val TASK_NOT_FOUND = -4
    const val RECORDER_BUSY = -5
    const val FILE_CREATE_ERROR = -6

    private fun result(code: Int, message: String): Map<String, Any> =
        mapOf("code" to code, "message" to message)

    fun success() = result(SUCCESS, "success")

    fun error(message: String) = result(ERROR, message)

    /**
     * The arguments of [method] were not the protobuf bytes it takes.
     */
    fun parseError(method: String) = result(PARSE_ERROR, "$method: arguments could not be parsed")

    fun argumentTypeError(method: String, expectedType: String) =
        result(ARGUMENT_TYPE_ERROR, "$method: argument must be a $expectedType")

    fun taskNotFound(taskId: String) = result(TASK_NOT_FOUND, "task not found: $taskId")

    fun recorderBusy() = result(RECORDER_BUSY, "recorder is busy")

    fun fileCreateError(path: String) = result(FILE_CREATE_ERROR, "file could not be created: $path")
}
