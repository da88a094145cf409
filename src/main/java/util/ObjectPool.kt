/*
 * Keeps up to maxPoolSize released objects in a fixed array used as a stack. release pushes onto
 * the top, and acquire pops the most recently released object or returns null when the pool is
 * empty. Slots at index size and above are always null.
 */
package util

/**
 * A simple object pool.
 *
 * @param maxPoolSize 最大缓存数量
 * @param T 缓存的对象类型
 */
open class ObjectPool<T>(maxPoolSize: Int) {
    private val pool: Array<Any?>
    private var size = 0

    private operator fun contains(instance: T): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }

    /**
     * 获取一个可用的缓存对象
     */
    open fun acquire(): T? {
        return if (size > 0) {
            val lastPooledIndex = size - 1
            val instance = pool[lastPooledIndex] as T
            pool[lastPooledIndex] = null
            size--
            instance
        } else {
            null
        }
    }

    /**
     * 释放不需要使用的缓存对象
     */
    open fun release(instance: T): Boolean {
        // Compares by identity, so releasing the same instance twice throws IllegalStateException.
        // The scan makes each release cost O(size).
        check(!contains(instance)) { "Already in the pool!" }
        if (size < pool.size) {
            pool[size] = instance
            size++
            return true
        }
        return false
    }

    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
        pool = arrayOfNulls(maxPoolSize)
    }
}
