package startup

import android.app.Application
import app.notification.NotificationUtils
import com.dalvetro.funchat.client.chat.activity.ChatActivity
import com.dalvetro.funchat.client.face_unity.activity.FaceUnitySettingActivity
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.login.activity.RegisterInformationActivity
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.funchat.client.me.BindInviterActivity
import com.dalvetro.funchat.client.recharge.RechargeActivity
import com.dalvetro.funchat.web.WebViewActivity
import com.google.firebase.FirebaseApp
import service.ServiceProvider

/**
 * Start-up work that belongs to no single service: the default Firebase app, from the
 * google-services values, before the first analytics event; the notification channel that every
 * message notification is posted to must exist before the first one is sent, and the routes that
 * open native screens must be in the router's table before the first push (every other route opens
 * a Flutter page).
 */
class StartupModule private constructor() {

    fun init(app: Application) {
        FirebaseApp.initializeApp(app)
        NotificationUtils.createNotificationChannel(app)
        val router = ServiceProvider.getRouteNavigator()
        mapOf(
            "/main" to MainActivity::class.java,
            "/login" to LoginActivity::class.java,
            "/login/editInfo" to RegisterInformationActivity::class.java,
            "/chat" to ChatActivity::class.java,
            "/recharge" to RechargeActivity::class.java,
            "/web" to WebViewActivity::class.java,
            "/faceUnity" to FaceUnitySettingActivity::class.java,
            "/bindInviter" to BindInviterActivity::class.java,
        ).forEach { (url, page) ->
            @Suppress("UNCHECKED_CAST")
            router.registerRoute(url, page as Class<Any>)
        }
    }

    companion object {
        val instance: StartupModule by lazy { StartupModule() }
    }
}
