/*
 * Access to system config: a synchronous current value, an asynchronous server fetch, and a
 * validity check.
 */
package app.sysconfig

import com.dc.pb.proto.PbConfig.PbSysConfig
import service.Protocol

interface SysConfigRepository : Protocol {

    fun getSysConfig(): PbSysConfig

    fun fetchSysConfig(callback: (Boolean, PbSysConfig?) -> Unit)

    fun isValid(config: PbSysConfig) : Boolean
}
