package bridge

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import bm.i_2
import bm.j_2
import chatmessage.getImModule
import com.dc.pb.proto.local.Channel
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import router.UriHandler
import service.ServiceProvider

class SysConfigSyncHandler : UriHandler {

    /**
     * 获取当前进程名
     */
    private fun findProcessName(context: Context): String? {
        // Returns null when no running process has this pid, or when the lookup throws.
        return try {
            val pid = Process.myPid()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (processInfo in manager.runningAppProcesses) {
                if (processInfo.pid == pid) {
                    return processInfo.processName
                }
            }
            null
        } catch (e: Exception) {
            null
        }
    }

    override fun handleUri(method: i_2, result: j_2.d_2) {
        result.a(true)
        val context = FoundationApplication.instance().applicationContext
        val processName = findProcessName(context)
        val serviceProvider = ServiceProvider.instance
        val isIMProcess = getImModule(serviceProvider).isImProcess()
        // A null processName compares unequal to the package name, so an unknown process counts as
        // not the main one.
        val isMainAppProcess = processName.equals(context.packageName)
        // Sync only from the main app process outside the IM process, and only when
        // shouldSyncSysConfig approves the loaded config.
        if (!isIMProcess && isMainAppProcess) {
            val sysConfig = serviceProvider.getConfigService().loadSysConfig()
            if (serviceProvider.getConfigService().shouldSyncSysConfig(sysConfig)) {
                serviceProvider.getChannelService().invokeMethod(Channel.ChannelMethods.sysconfigUpdate, sysConfig.toByteArray())
            }
        }

    }
}
