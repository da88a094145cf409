package app.chat2

import android.content.Context
import android.graphics.PixelFormat
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.view.Gravity
import android.view.WindowManager
import android.widget.TextView
import app.chat4.SelveRenState
import app.drawable.withCornerRadius
import app.drawable.withSolidColor
import chatmessage.getChatModule
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import com.heyo.joyme.R
import service.ServiceProvider
import ui.CallMediaType
import ui2.contextDpToPx

/**
 * A box over other apps that shows the current call: the other user's name and the invitation.
 * A tap opens the call page. The chat module uses it only while the app may draw overlays. A
 * session that was hidden is not shown again; a dismissed one is forgotten.
 */
class ChatPopBox {

    private val context: Context get() = FoundationApplication.instance.applicationContext
    private val windowManager: WindowManager
        get() = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private var current: SelveRenState? = null
    private val hiddenSessions = mutableSetOf<Long>()
    private var popView: TextView? = null

    private fun attach(session: SelveRenState, onTap: () -> Unit = { ServiceProvider.getRouteNavigator().pushRoute("/chat") }) {
        val invitation = context.getString(
            if (session.type == CallMediaType.VIDEO) R.string.invite_you_to_video_call else R.string.invite_you_to_voice_call
        )
        val view = popView ?: TextView(context).apply {
            val padding = contextDpToPx(context, 12)
            setPadding(padding, padding, padding, padding)
            setTextColor(context.getColor(android.R.color.white))
            background = GradientDrawable().withSolidColor(context, R.color.black_66).withCornerRadius(context, 12)
            popView = this
        }
        view.setOnClickListener { onTap() }
        view.text = "${session.userInfo.nick} $invitation"
        if (view.isAttachedToWindow) return
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else @Suppress("DEPRECATION") WindowManager.LayoutParams.TYPE_PHONE,
            WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
            PixelFormat.TRANSLUCENT,
        ).apply { gravity = Gravity.TOP }
        windowManager.addView(view, params)
    }

    private fun detach() {
        popView?.takeIf { it.isAttachedToWindow }?.let { windowManager.removeView(it) }
    }

    /**
     * Shows the chat module's current session, unless it was hidden.
     */
    fun showNext() {
        val session = ServiceProvider.getChatModule().getChatSession() ?: return
        if (session.selveRenNo in hiddenSessions) return
        current = session
        attach(session)
    }

    /**
     * Shows the session of the box again while it is still the current one, and forgets it once
     * it has ended.
     */
    fun resumeCurrent() {
        val session = current ?: return
        if (ServiceProvider.getChatModule().getChatSession()?.selveRenNo != session.selveRenNo) {
            dismissSession(session)
            return
        }
        if (session.selveRenNo !in hiddenSessions) attach(session)
    }

    /**
     * Shows an incoming call that is not the chat module's session yet; a tap answers it.
     */
    fun showOverlaySession(session: SelveRenState) {
        if (session.selveRenNo in hiddenSessions) return
        current = session
        attach(session) { ServiceProvider.getChatModule().answerCall(session) }
    }

    /**
     * The other side ended the call with this number before it was answered: its box goes away.
     */
    fun showOverlayNotice(callNo: Long) {
        val session = current ?: return
        if (session.selveRenNo == callNo) dismissSession(session)
    }

    fun hideSession(session: SelveRenState) {
        hiddenSessions.add(session.selveRenNo)
        if (current?.selveRenNo == session.selveRenNo) detach()
    }

    fun dismissSession(session: SelveRenState) {
        hiddenSessions.remove(session.selveRenNo)
        if (current?.selveRenNo == session.selveRenNo) {
            detach()
            current = null
        }
    }
}
