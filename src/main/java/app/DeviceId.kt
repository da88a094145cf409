/*
 * Returns a device ID that is computed once and then read back from PrefsStore under K_DEVICE_ID,
 * so later calls need no activity.
 */
package app

import android.annotation.SuppressLint
import android.os.Build
import android.provider.Settings
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker

/**
 * 获取设备的唯一 ID
 */
object DeviceId {
    /**
     * 获取唯一 ID
     */
    @SuppressLint("HardwareIds")
    fun getDeviceId(): String {
        val deviceKey = "K_DEVICE_ID"

        val deviceId: String = PrefsStore.getString(deviceKey, "")
        if (deviceId.isNotEmpty()) {
            return deviceId
        }

        // Reached only when nothing is stored yet; throws if no activity is on top.
        val context = ActivityTracker.topActivity!!

        var uniqueId: String = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )

        // For this one ANDROID_ID value, the MD5 of the concatenated Build fields is used as the ID instead.
        if ("9774d56d682e549c" == uniqueId) {
            // The fields are joined with no separator, so the result depends on their order.
            uniqueId = Build.BOARD +
                    Build.BRAND +
                    Build.CPU_ABI +
                    Build.DEVICE +
                    Build.DISPLAY +
                    Build.FINGERPRINT +
                    Build.HOST +
                    Build.ID +
                    Build.MANUFACTURER +
                    Build.MODEL +
                    Build.PRODUCT +
                    Build.TAGS +
                    Build.TYPE +
                    Build.USER +
                    Build.SERIAL

            // If hashing gives null, the raw joined string is kept as the ID.
            uniqueId = HashUtil.md5OfString(uniqueId) ?: uniqueId
        }

        // Stored here so that later calls return this same value from the early return above.
        PrefsStore.putValue(deviceKey, uniqueId)

        return uniqueId
    }
}
