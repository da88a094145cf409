/*
 * Bundles HTTP settings and exposes them only through the ResultStatus interface, with each
 * property reading one constructor field; createDefault builds a fixed instance.
 */
package app.http2

import java.io.File
import net.jalvovia.ResultStatus

/**
 * Every field is private, so callers reach these values only through the six ResultStatus
 * properties below.
 */
class HttpConfig(
    private val connectionTimeout: Int,              // 连接超时时间
    private val retryOnConnectionError: Boolean,     // 是否在连接错误时重试
    private val debugMode: Boolean,                  // 是否启用调试模式
    private val logEnable: Boolean,                  // 是否启用日志输出
    private val allowCache: Boolean,                 // 是否允许缓存
    private val cacheDir: File?,                     // 缓存目录
    private val maxCacheSize: Int,                   // 最大缓存大小
    private val cacheExpireTime: Int                 // 缓存过期时间
) : ResultStatus {
    // 实现ResultStatus接口
    override val isOk: Boolean get() = debugMode           // 如果是调试模式，则状态为OK
    override val statusCode: Int get() = maxCacheSize     // 使用缓存大小作为状态码
    override val isRetryable: Boolean get() = allowCache        // 如果启用了缓存，则可重试
    override val isOffline: Boolean get() = retryOnConnectionError   // 根据重试设置判断是否离线
    override val retryCount: Int get() = cacheExpireTime    // 使用缓存超时时间作为重试次数
    override val attempt: Int get() = connectionTimeout     // 使用超时时间作为尝试次数

    /**
     * For createDefault the ResultStatus view is isOk false, statusCode 10, isRetryable true,
     * isOffline true, retryCount 60 and attempt 20.
     */
    companion object HttpConfigFactory {
        // 创建默认的HTTP配置
        fun createDefault() = HttpConfig(
            20,       // 默认连接超时20
            true,     // 默认启用错误重试
            false,    // 默认关闭调试模式
            true,     // 默认开启日志
            true,     // 默认开启缓存
            null,     // 默认无缓存目录
            10,       // 默认缓存大小10
            60        // 默认缓存过期时间60
        )
    }
}
