package com.dalvetro.funchat.client.match

import android.Manifest
import com.heyo.joyme.R
import chatmessage.getChatModule
import chatmessage.getImModule
import app.dialogs.ToastUtils
import app.permission.PermissionUtils
import service.ServiceProvider
import yg.NetStrength
import yg.NetStrengthMonitor
import translate.getString2

/**
 * Checks made before a match may start:
 *   1. already busy                → busy hint
 *   2. network poor / no SIM       → network hint
 *   3. IM not ready                → operation failed
 *   4. otherwise                   → ask for CAMERA + RECORD_AUDIO; run [action]
 *                                    only when granted
 */
object MatchStartGate {
    fun runWhenReady(action: () -> Unit) {
        val provider = ServiceProvider
        if (provider.getChatModule().isBusy()) {
            ToastUtils.showText(R.string.busy_hint.getString2())
            return
        }
        val strength = NetStrengthMonitor.netStrength
        if (strength == NetStrength.POOR || strength == NetStrength.NOT_SIM) {
            ToastUtils.showText(R.string.the_network_is_poor.getString2())
            return
        }
        if (!provider.getImModule().isReady()) {
            ToastUtils.showWarning(R.string.operation_failed.getString2())
            return
        }
        val permissions = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // If either permission is denied, action does not run and no hint is shown.
        PermissionUtils.requestPermissionList(permissions) { allowed ->
            if (allowed) action()
        }
    }
}
