package cachekey

import request.RequestOptions

/**
 * Builds the string key under which data of type T is cached; options carry request context.
 */
interface CacheKeyFactory<T> { 
    fun buildKey(data: T,  options: RequestOptions): String? 
}
