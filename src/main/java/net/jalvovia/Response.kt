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
    fun getRequest(): Request<T>
    
    /** Return whether this response represents a successful value. */
    fun isSuccessful(): Boolean
    
    /** Return whether the request is completely stopped */
    fun isCanceled():Boolean
    /** Return whether the request in progress or not. */
    fun isLoading(): Boolean
    
    /** Return whether this data comes from cache. */
    fun isFromCache(): Boolean

    /** Returns whether this response is an emitted value rather than only an in-flight signal. */
    fun isFinished(): Boolean
    
    /** Return the response code. */
    fun getCode(): Int
    /** Return the body of the response, or null .*/
    fun getData(): T?
    /** Return the error of the response, or null. */
    fun getError(): Throwable?
    /** Return message of the response, or null.*/
    fun getMessage(): String?
}
