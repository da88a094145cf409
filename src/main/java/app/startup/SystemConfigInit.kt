/*
 * Fetches the server system config at startup. A valid result reloads local settings, sends the
 * config bytes and a feature flag over the channel service, and reports success to the caller,
 * after which analytics is configured. It also builds the two startup failure dialogs, a generic
 * init error and a no-network prompt. Each runs a caller-supplied refresh on retry and ends the
 * process on exit.
 */
package app.startup

import android.app.Activity
import analytics.billing.AnalyticsHelper
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.SignInProvider
import com.dc.pb.proto.PbConfig.PbSysConfig
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.heyo.joyme.R
import config.AppSettings
import flags.FeatureFlags
import network.NetStrengthMonitor
import service.ServiceProvider
import translate.getString2
import kotlin.system.exitProcess

object SystemConfigInit {

    fun fetchSysConfig(callback: ((Boolean) -> Unit)?) {
        // The callback gets false on a failed request, a null config, or when isValid returns false.
        ServiceProvider.instance.getConfigService().fetchSysConfig { isSuccess: Boolean, pbSysConfig: PbSysConfig? ->
            SignInProvider.resetProviderName()
            // resetProviderName has already run on every response, whether or not the fetch
            // succeeded.
            if (isSuccess && pbSysConfig != null && ServiceProvider.instance.getConfigService().isValid(pbSysConfig)) {
                handleSysConfig(pbSysConfig, callback)
            } else {
                callback?.invoke(false)
            }
        }
    }

    private fun handleSysConfig(pbSysConfig: PbSysConfig, callback: ((Boolean) -> Unit)?)
    {
        AppSettings.loadSettings()

        applyChannelConfig(pbSysConfig)

        // The callback fires before analytics is configured, so the caller continues once settings
        // and channel updates have been issued.
        callback?.invoke(true)

        AnalyticsHelper.configure(pbSysConfig.kochavaAndroid)
    }

    private fun applyChannelConfig(config: PbSysConfig) {
        // The full config goes first as serialized protobuf bytes, then the flag value under
        // showEvnSwitch.
        ServiceProvider.instance.getChannelService().sendBytes(
            ChannelMethods.sysconfigUpdate,
            config.toByteArray()
        )

        ServiceProvider.instance.getChannelService().send(
            ChannelMethods.showEvnSwitch,
            FeatureFlags.isEnabledA()
        )
    }

    fun showInitError(activity: Activity, refreshCallback: () -> Unit) {

        // Both dialogs share this retry-or-exit behaviour and differ only in their message text.
        var callbacks: Callbacks = InitErrorExitListener(refreshCallback)

        val builder = ConfirmDialog.Builder(activity)
        builder.setMessage(getString2(R.string.system_init_error))
        builder.setCancelText(getString2(R.string.exit_app))
        builder.setActiveText(getString2(R.string.retry))
        builder.setDialogListener(callbacks)
        val confirmDialog = builder.build()
        confirmDialog.show()
    }

    /**
     * Shows nothing and returns true when connected. Otherwise it shows the dialog and returns
     * false at once, and the retry callback runs later from the dialog.
     */
    fun checkNetwork(activity: Activity, refreshCallback: () -> Unit): Boolean {

        if (!NetStrengthMonitor.isConnected()) {
            val builder = ConfirmDialog.Builder(activity)
            builder.setMessage(getString2(R.string.no_internet_text))
            builder.setCancelText(getString2(R.string.exit_app))
            builder.setActiveText(getString2(R.string.retry))
            builder.setDialogListener(RefreshOrExitListener(refreshCallback))
            val confirmDialog = builder.build()
            confirmDialog.show()
            return false
        }

        return true
    }

    private class RefreshOrExitListener(private val refreshCallback: () -> Unit) : Callbacks {
        override fun onStart() {
            refreshCallback.invoke()
        }

        override fun onStop() {
            // exitProcess(0) ends the whole process with status 0, so nothing after it runs.
            exitProcess(0)
        }
    }

    private class InitErrorExitListener(private val refreshCallback: () -> Unit) : Callbacks {
        override fun onStart() {
            refreshCallback.invoke()
        }

        override fun onStop() {
            exitProcess(0)
        }
    }
}
