/*
 * Returns the domain that follows a given one from a preset debug or release list, so callers can
 * fall back through backups by feeding each result back in until null. The lists live in the
 * companion object, so every instance shares them. Constructing an instance may overwrite the list
 * for its mode with pipe-separated backup URLs from the system config, which changes the list for
 * all instances.
 */
package app.http2

import app.logging.AppLogger
import net.jalvovia.StringTransform
import service.ServiceProvider

// 域名切换器 - 管理备用域名列表，按顺序返回下一个域名
class DomainSwitcher(private val debugMode: Boolean) : StringTransform {

    // 调试域名列表
    companion object DomainCompanion {
        private val debugDomains = mutableListOf(
            "https://staging.example/api"
        )

        // 生产环境域名列表 - 第一个是主域名，其余是备用域名
        private val releaseDomains = mutableListOf(
            "https://primary.example/api", // 主域名
            "https://secondary.example/api" // 备用域名
        )
    }

    init {

        val sysConfig = ServiceProvider.instance.getConfigService().getSysConfig()

        if (sysConfig.url.bakUrls.isNotEmpty()) {

            // With bakUrls "a|b" the list becomes [a, b]. An empty segment, as from a trailing
            // pipe, is kept as an empty entry.
            val backDomains = sysConfig.url.bakUrls.split("|")
            //先清除已有的域名
            currentDomains().clear()
            //添加新的备用域名
            currentDomains().addAll(backDomains)

            AppLogger.instance.info("HTTP", "ConfigSetupDomain Add domains: $backDomains debug: $debugMode")
        }

    }

    // 获取当前使用的域名列表
    private fun currentDomains() = if (debugMode) debugDomains else releaseDomains

    // 根据索引获取域名，如果索引超出范围返回null
    private fun getDomainAt(index: Int) =
        if (index >= currentDomains().size) null else currentDomains()[index]

    // 查找当前域名在列表中的位置，返回下一个域名的索引
    private fun indexOfDomain(current: String?): Int {
        if (current == null) {
            // 如果当前没有域名，返回第一个域名的索引
            return 0
        } else {
           return currentDomains().indexOf(current) + 1
        }
    }

    // 实现StringTransform接口，返回下一个可用的域名
    override fun transform(current: String?): String? {
        val nextIndex = indexOfDomain(current)
        return getDomainAt(nextIndex)
    }

}
