package net.jalvovia

/**
 * Status metadata available for a request result.
 */
interface ResultStatus{
    
    /** Returns whether this result represents a successful operation. */
    val isOk: Boolean
    /**
     * The status code going with this request.
     */
    val statusCode: Int
    
    /**
     * Indicate whether this request is allowed to be retried again.
     */
    val isRetryable: Boolean

    /**
     * Indicate whether this is a problem occurred on offline mode.
     */
    val isOffline: Boolean

    /**
     * @see attempt
     */
    val retryCount: Int

    /**
     * @see retryCount
     */
    val attempt: Int
}
