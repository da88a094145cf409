/*
 * Sends the stored system config to Flutter through the channel service, but only from the app's
 * main process and not from the IM process. The call is answered with true at once, and the sync
 * runs after that.
 */
package bridge

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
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
        // Scans the running app processes for the entry with this pid; a missing match or any
        // exception gives null.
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

    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        result.success(true)
        val context = FoundationApplication.instance.applicationContext
        val processName = findProcessName(context)
        val serviceProvider = ServiceProvider.instance
        val isIMProcess = serviceProvider.getImModule().isImProcess()
        // The main process is named after the package; a null process name compares as unequal, so
        // the sync is skipped.
        val isMainAppProcess = processName.equals(context.packageName)
        // Sync only from the main app process outside the IM process, and only when
        // isValid approves the loaded config.
        if (!isIMProcess && isMainAppProcess) {
            // The config is read once, and that same instance is both validated and sent.
            val sysConfig = serviceProvider.getConfigService().getSysConfig()
            if (serviceProvider.getConfigService().isValid(sysConfig)) {
                serviceProvider.getChannelService().send(Channel.ChannelMethods.sysconfigUpdate, sysConfig.toByteArray())
            }
        }

    }
}
