package net.jalvovia

/**
 * Represents the result of a [Request].
 *
 * @param T The request data type.
 */
interface Response<T> {
    
    /**
     * Return the [Request] for this [Response], of type [T].
     */
    val request: Request<T>
    
    /** Return whether this response represents a successful value. */
    fun isSuccessful(): Boolean

    /** Callers ask isSuccessful under this name too. */
    fun isSuccess(): Boolean = isSuccessful()
    
    /** Return whether the request is completely stopped */
    fun isCanceled():Boolean
    /** Return whether the request in progress or not. */
    fun isLoading(): Boolean
    
    /** Return whether this data comes from cache. */
    fun isFromCache(): Boolean

    /** Returns whether this response is an emitted value rather than only an in-flight signal. */
    fun isFinished(): Boolean
    
    /** Return the response code. */
    val code: Int
    /** Return the body of the response, or null .*/
    val data: T?
    /** Return the error of the response, or null. */
    val error: Throwable?
    /** Return message of the response, or null.*/
    val message: String?
}
