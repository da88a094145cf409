/*
 * Builds and posts a custom-layout notification for a NotificationModel on the
 * "DCNotificationMessage" channel, and reports whether the user allows it. On Android O and above,
 * createNotificationChannel has to run before sendNotification, because a notification sent to a
 * channel that does not exist is not shown. sendNotification loads the avatar, fills a RemoteViews
 * layout and attaches a broadcast PendingIntent. That intent hands the model to the caller's
 * receiver class when the user taps the notification.
 */
package app.notification

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.AppInfo
import app.logging.AppLogger
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import res.IdRes
import res.LayoutRes
import res.MipmapRes
import coil.Coil

object NotificationUtils {
    private suspend fun getAvatarBitmap(context: Context, url: String): Bitmap? {
        var resource: Bitmap? = null

        // Paths containing "flutter_assets/" are opened from the APK assets and decoded directly,
        // and any failure yields null.
        if (url.contains("flutter_assets/")) {
            try {
                resource = context.assets.open(url).use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
            }
            return resource
        }

        // Any other URL goes through Coil with a circle crop. The result is kept only when Coil
        // returns a BitmapDrawable; otherwise the method returns null.
        val request = ImageRequest.Builder(context)
            .data(url)
            .transformations(CircleCropTransformation())
            .build()

        val drawable = Coil.imageLoader(context).execute(request).drawable
        if (drawable is BitmapDrawable) {
            resource = drawable.bitmap
        }
        return resource
    }

    fun createNotificationChannel(context: Context) {
        // Notification channels exist only from API 26, so earlier versions need no setup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return
        try {
            val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val chan = NotificationChannel(
                "DCNotificationMessage",
                AppInfo.getPackageName(),
                NotificationManager.IMPORTANCE_HIGH
            )
            nm.createNotificationChannel(chan)
        } catch (e: Exception) {
            Log.e("DCNotificationMessage", e.toString())
        }
    }


    fun isNotificationEnabled(context: Context): Boolean {
        var flag = true
        try {
            val notificationManagerCompat = NotificationManagerCompat.from(context)
            // The app-wide switch comes first. On O and above the result is also false when this
            // particular channel's importance is NONE, meaning the user blocked just this channel.
            flag = notificationManagerCompat.areNotificationsEnabled()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val manager = notificationManagerCompat
                val channels = manager.getNotificationChannels()
                for (notificationChannel in channels) {
                    if (notificationChannel.id == "DCNotificationMessage" && notificationChannel.importance == NotificationManager.IMPORTANCE_NONE) {
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            // On an exception the method logs it and returns the value gathered so far, which is
            // true if the first call failed.
            AppLogger.instance.error(
                NotificationUtils::class.java.simpleName,
                "isNotificationEnabled, $e"
            )
        }
        return flag
    }

    @SuppressLint("RemoteViewLayout", "LaunchActivityFromNotification")
    suspend fun <T : BroadcastReceiver> sendNotification(context: Context, model: NotificationModel, clickHandlerClass: Class<T>) {
        val avatarBitmap = getAvatarBitmap(context, model.avatarUrl)

        // 创建RemoteViews对象，并指定自定义布局文件
        val notificationLayout = RemoteViews(context.packageName, LayoutRes.layout_notification)
        // When no bitmap could be loaded, iv_avatar keeps whatever image the layout declares.
        if (avatarBitmap != null) {
            notificationLayout.setImageViewBitmap(
                IdRes.iv_avatar,
                avatarBitmap
            )
        }
        notificationLayout.setTextViewText(IdRes.tv_nickname, model.nickname)
        notificationLayout.setTextViewText(IdRes.tv_msg, model.msg)
        // msg_extra is hidden but keeps its space for types 2 and 3, and is visible for every
        // other type.
        notificationLayout.setViewVisibility(
            IdRes.msg_extra,
            if (model.type == 2 || model.type == 3) View.INVISIBLE else View.VISIBLE
        )
        // Because the id is fixed, each new notification replaces the one already shown instead of
        // stacking.
        val notificationId = 24
        val clickIntent = Intent(
            context,
            clickHandlerClass
        )
        clickIntent.putExtra("NotificationModel", model)
        // The same request code with FLAG_UPDATE_CURRENT replaces the extras of any existing
        // PendingIntent, so a tap always delivers the latest model. FLAG_IMMUTABLE is required
        // when targeting API 31 or above.
        val clickPendingIntent = PendingIntent.getBroadcast(
            context,
            notificationId,
            clickIntent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // 构建通知
        val notification =
            NotificationCompat.Builder(context, "DCNotificationMessage")
                .setSmallIcon(MipmapRes.ic_notification)
                .setAutoCancel(true)
                .setContentIntent(clickPendingIntent)
                .setContent(notificationLayout)
                .build()

        // setAutoCancel removes the notification once tapped. On API 33 and above it is shown only
        // if the app holds the notification permission.
        NotificationManagerCompat.from(context).notify(notificationId, notification)
    }
}
