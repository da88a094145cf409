package com.dalvetro.funchat.client.match

import android.Manifest
import com.heyo.joyme.R
import chatmessage.getChatModule
import chatmessage.getImModule
import app.dialogs.ToastUtils
import app.permission.PermissionUtils
import service.ServiceProvider
import network.NetStrength
import network.NetStrengthMonitor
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
            ToastUtils.showText(getString2(R.string.busy_hint))
            return
        }
        val strength = NetStrengthMonitor.getNetStrength()
        if (strength == NetStrength.POOR || strength == NetStrength.NOT_SIM) {
            ToastUtils.showText(getString2(R.string.the_network_is_poor))
            return
        }
        if (!provider.getImModule().isReady()) {
            ToastUtils.showWarning(getString2(R.string.operation_failed))
            return
        }
        val permissions = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        // If either permission is denied, action does not run and no hint is shown.
        PermissionUtils.requestPermissionList(permissions) { allowed ->
            if (allowed) action()
        }
    }
}
