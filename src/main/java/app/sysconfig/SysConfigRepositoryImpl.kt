/*
 * Serves system config from memory, else from a Base64 protobuf saved in preferences, else a
 * default instance. fetchSysConfig posts to the config service and saves only configs that pass
 * isValid, yet it always keeps the fetched one in memory.
 */
package app.sysconfig

import android.util.Base64
import app.PrefsStore
import app.http2.HttpRequest
import com.dc.pb.proto.PbConfig.PbSysConfig
import com.dc.pb.proto.PbConfig.PbSysConfigResp
import http.HttpMethod
import service.ServiceProvider

class SysConfigRepositoryImpl : SysConfigRepository {

    private val cache = hashMapOf<String, String>()
    private var config: PbSysConfig? = null

    override fun getSysConfig(): PbSysConfig {

        // An in-memory config, valid or not, wins over the stored copy.
        val sysCfg = config
        if (sysCfg != null) {
            return sysCfg
        }
        
        val stored = PrefsStore.instance.getString("K_SYS_CONFIG", "")
        return try {
            PbSysConfig.parseFrom(Base64.decode(stored, Base64.NO_WRAP))
        } catch (e: Exception) {
            PbSysConfig.newBuilder().build()
        }
    }

    override fun fetchSysConfig(callback: (Boolean, PbSysConfig?) -> Unit) {
        val url = "/funchat-config-service/config/protocolbuf/getSystemConf"
        val c = HttpRequest.protoRequestWithParser(url, null, HttpMethod.POST) {
            PbSysConfigResp.parseFrom(it)
        }

        ServiceProvider.instance.getBizRequester().execute(c) {
            val cfg = it.data?.config
            val state = it.isSuccessful() && cfg != null
            if (state) {
                val valid = isValid(cfg!!)
                if (valid) {
                    val confStr = Base64.encodeToString(cfg.toByteArray(), Base64.NO_WRAP)
                    PrefsStore.instance.putValue("K_SYS_CONFIG", confStr)
                }
                // Kept even when invalid, so until restart getSysConfig returns it while
                // preferences hold the last valid one.
                config = cfg
                callback.invoke(valid, cfg)
            } else {
                callback.invoke(false, null)
            }
        }
    }

    override fun isValid(config: PbSysConfig): Boolean {
        // Needs a url and indexM > indexN > 0: indexM 10 with indexN 3 passes, and indexN 0 fails.
        return config.hasUrl() && config.indexM > config.indexN && config.indexN > 0
    }
}
