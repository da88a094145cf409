/*
 * Handles the broadcast sent when a notification is tapped. It reads the NotificationModel extra,
 * starts the app's launch activity if the app is not in the foreground, then passes the uid and a
 * message type to the IM module.
 */
package com.dalvetro.service.im.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import chatmessage.getImModule
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import app.notification.NotificationModel
import qj.MessageType
import service.ServiceProvider

class NotificationClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        // Without this extra there is nothing to route, so the tap is ignored.
        val data = intent.getParcelableExtra<NotificationModel>("NotificationModel") ?: return
        if (!FoundationApplication.isForeground && context != null) {
            // 应用不在前台时先拉起应用
            context.startActivity(context.packageManager.getLaunchIntentForPackage(context.packageName))
        }
        // A type of 1 maps to SYSTEM; any other value, such as 0 or 2, maps to PRIVATE.
        val messageType = if (data.type == 1) MessageType.SYSTEM else MessageType.PRIVATE
        ServiceProvider.getImModule().onNotificationClick(data.uid, messageType)
    }
}
