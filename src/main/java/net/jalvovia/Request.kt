package net.jalvovia

import net.jalvovia.model.ResponseType

/**
 * Describes a data request.
 *
 * @param T The parsed response body type.
 */
interface Request<T> {
  /**
   * Describes how to parse response body.
   *
   * Receiving [ByteArray], output [T].
   */
  fun getParser(): ((ByteArray) -> T)?
    /**
     * Returns the ResponseType declared for this request, next to the body parser.
     */
    fun getRequest(): ResponseType
    
    /** Destination URL of the request. */
    fun getUrl(): String

    /** Body payload of the request; null when there is no body.*/
    val body: Any?
}
