/*
 * Keeps separate debug and release domain lists and returns the domain after a given one from the
 * list that debugMode picks. Feeding each result back into transform walks the list until null
 * comes back, and setDomains replaces either list whole.
 */
package app.http2

import app.logging.AppLogger
import net.jalvovia.StringTransform

// 域名列表管理器 - 管理不同环境（调试/生产）下的API域名列表
// * 核心功能：域名列表存储、当前域名切换
class DomainList(private val debugMode: Boolean) : StringTransform {
    // 调试域名列表
    private val debugDomains = ArrayList<String>()
    // 生产环境域名列表 - 第一个是主域名，其余是备用域名
    private val releaseDomains = ArrayList<String>()

    // 获取当前使用的域名列表
    private fun currentDomains() = if (debugMode) debugDomains.toTypedArray() else releaseDomains.toTypedArray()

    // 根据索引获取域名，如果索引超出范围返回null
    private fun getDomainAt(index: Int) = if (index >= currentDomains().size) null else currentDomains()[index]

    // 查找当前域名在列表中的位置，返回下一个域名的索引
    private fun indexOfDomain(current: String?) = if (current == null) 0 else currentDomains().indexOf(current) + 1

    // 实现StringTransform接口，返回下一个可用的域名
    override fun transform(current: String?): String? {
        // Null starts at index 0, and an unknown domain gets indexOf -1 plus one, so it also
        // restarts at the first entry. The last domain yields an index past the end, so the result
        // is null.
        val nextIndex = indexOfDomain(current)
        return getDomainAt(nextIndex)
    }

    // 设置指定环境（调试/生产）的域名列表
    fun setDomains(domains: List<String>, debug: Boolean) {
        val container = if (debug) debugDomains else releaseDomains
        container.clear()  // 清空旧的域名列表
        container.addAll(domains)  // 添加新的域名列表
        AppLogger.instance.info("HTTP", "Add domains: $domains, debug: $debug")
    }
}
