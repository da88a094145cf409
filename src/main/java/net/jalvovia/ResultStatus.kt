package net.jalvovia

/**
 * Status metadata available for a request result.
 */
interface ResultStatus{
    
    /** Returns whether this result represents a successful operation. */
    fun isOk():Boolean
    /**
     * The status code going with this request.
     */
    fun getStatusCode():Int
    
    /**
     * Indicate whether this request is allowed to be retried again.
     */
    fun isRetryable():Boolean

    /**
     * Indicate whether this is a problem occurred on offline mode.
     */
    fun isOffline():Boolean

    /**
     * @see getAttempt
     */
    fun getRetryCount():Int

    /**
     * @see getRetryCount
     */
    fun getAttempt():Int
}
