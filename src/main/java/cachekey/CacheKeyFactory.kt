/*
 * Maps a data item and Coil request Options to a cache key string, or to null.
 */
package cachekey

import coil.request.Options

interface CacheKeyFactory<T> { 
    fun buildKey(data: T,  options: Options): String? 
}
