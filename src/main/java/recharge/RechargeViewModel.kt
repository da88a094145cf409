package recharge

import androidx.lifecycle.MutableLiveData
import app.PrefsStore
import app.finance.PayType
import app.finance.RechargeProduct
import app.finance.WallRecord
import config.AppSettings
import loading.LoadingViewModel
import service.ServiceProvider

/**
 * Data of the recharge page and the pay-type sheet: the richman wall, the coin products, the pay
 * types, and the first-recharge offer window, all loaded through the recharge service.
 */
class RechargeViewModel : LoadingViewModel() {

    val wallRecords = MutableLiveData<List<WallRecord>>()

    val rechargeProducts = MutableLiveData<List<RechargeProduct>>()

    val payTypes = MutableLiveData<List<PayType>>()

    fun loadTvWall() {
        ServiceProvider.getRechargeService().queryRichmanWall { wallRecords.value = it }
    }

    fun loadRechargeProducts() {
        ServiceProvider.getRechargeService().queryChargeProducts { rechargeProducts.value = it }
    }

    fun loadPayTypes() {
        ServiceProvider.getRechargeService().queryPayTypes { payTypes.value = it }
    }

    /**
     * Starts the user's first-recharge offer window on the first visit; later visits keep the
     * stored start. The window is kept per uid under the key the quick recharge popup uses.
     */
    fun checkFirstRecharge() {
        if (PrefsStore.getLong(startKey(), 0L) == 0L) {
            PrefsStore.putValue(startKey(), System.currentTimeMillis())
        }
    }

    /** Seconds left in the offer window (the configured limit from its start), never below 0. */
    fun getSurplusSeconds(): Int {
        val startSeconds = PrefsStore.getLong(startKey(), 0L) / 1000
        val endSeconds = startSeconds + AppSettings.getFirstRechargeLimitedTime()
        return (endSeconds - System.currentTimeMillis() / 1000).coerceAtLeast(0).toInt()
    }

    fun formatHours(totalSeconds: Int): String = twoDigits(totalSeconds / 3600)

    fun formatMinutes(totalSeconds: Int): String = twoDigits(totalSeconds % 3600 / 60)

    fun formatSeconds(totalSeconds: Int): String = twoDigits(totalSeconds % 60)

    private fun twoDigits(value: Int): String = if (value < 10) "0$value" else value.toString()

    private fun startKey(): String =
        "k_start_recharge_countdown_time_millis" + ServiceProvider.getAccountService().getUid()
}
