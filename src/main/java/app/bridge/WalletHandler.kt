/*
 * Dispatches wallet requests from the Flutter side, decoded from a PbWalletReq. Each goes to the
 * wallet service, to the recharge-source reporter or to one of the VIP and recharge dialogs. Only
 * getWallet replies at once and showNeedGold replies on cancel; every other branch sends nothing
 * back through result.
 */
package app.bridge

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbWallet
import app.dialogs.VipPromptDialog
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import app.shop.VipDialog
import recharge.dialog.RechargeDialog
import router.UriHandler
import service.ServiceProvider

/// 钱包相关
class WalletHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        // Parsing does not wait for an activity, since getWallet, refreshWallet and sendGoldSource
        // work without one; the dialog branches check for it themselves.
        val req = PbWallet.PbWalletReq.parseFrom(method.arguments as ByteArray)
        when (req.type) {
            PbWallet.PbWalletType.getWallet -> {
                val wallet = ServiceProvider.walletService.getWallet()
                // Sends the wallet the service holds now, as serialized proto bytes; refreshWallet
                // below only starts fetchWallet and does not reply.
                result.success(wallet.toProto().toByteArray())
            }
            PbWallet.PbWalletType.refreshWallet -> {
                ServiceProvider.walletService.fetchWallet()
            }
            PbWallet.PbWalletType.showNeedGold -> {
                // Sends false once the dialog is dismissed. Any exception from result.success is
                // swallowed so it never escapes the dismiss callback.
                ServiceProvider.walletService.onRechargeAction(
                    activity = null,
                    needsReconfirmCancel = true,
                    unusedFlag = false,
                    onCancel = { try { result.success(false) } catch (e: Exception) {} },
                    afterShow = null,
                    skipPage = false,
                )
            }
            PbWallet.PbWalletType.showNeedVip -> {
                // Each dialog branch returns with no reply when there is no top activity.
                val activity = ActivityTracker.topActivity ?: return
                VipPromptDialog.VipPromptDialogBuilder().build(activity).show()
            }
            PbWallet.PbWalletType.sendGoldSource -> {
                // Records the source in session state through RechargeSourceReporter.
                RechargeSourceReporter.reportRechargeSource(req.source)
            }
            PbWallet.PbWalletType.showSubscribeVip -> {
                val activity = ActivityTracker.topActivity ?: return
                VipDialog.Builder().build(activity).show()
            }
            PbWallet.PbWalletType.showSubscribeVipWithPayWay -> {
                val activity = ActivityTracker.topActivity ?: return
                // Differs from showSubscribeVip only by setSelectPayWay(true) on the builder.
                VipDialog.Builder().setSelectPayWay(true).build(activity).show()
            }
            PbWallet.PbWalletType.showRecharge -> {
                val activity = ActivityTracker.topActivity ?: return
                RechargeDialog.Builder().build(activity).show()
            }

            else -> {}
        }
    }

}
