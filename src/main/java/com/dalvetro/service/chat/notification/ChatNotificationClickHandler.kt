/*
 * Handles the broadcast sent when a chat notification is tapped. It reads the NotificationModel
 * extra, reports its uid to the chat controller, and then opens the app's launch activity if the
 * app is not in the foreground.
 */
package com.dalvetro.service.chat.notification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import chatmessage.getChatModule
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import app.notification.NotificationModel
import service.ServiceProvider

class ChatNotificationClickHandler : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        intent ?: return
        // If the intent or its extra is missing, the receiver returns quietly and no click is
        // reported.
        val notification = intent.getParcelableExtra<NotificationModel>("NotificationModel") ?: return
        ServiceProvider.getChatModule().getChatController().onNotificationClick(notification.uid)
        // Bring the app to the front when it is not already in the foreground.
        if (!FoundationApplication.isForeground && context != null) {
            context.startActivity(context.packageManager.getLaunchIntentForPackage(context.packageName))
        }
    }

}
