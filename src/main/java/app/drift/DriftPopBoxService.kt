/*
 * Plays queued drift models one at a time as an SVGA animation in a window laid over an Activity.
 * enqueue appends to the queue and, when no pop view exists, posts true on visibilityState; the
 * observer then calls show, which inflates the view, starts decoding the head model's asset and
 * attaches the view through the WindowManager. When decoding fails or the animation finishes,
 * hideAndAdvance drops the head model, frees the drawable and overlay, and then either posts again
 * for the next model or removes the view. queue, popView, popDrawable and overlayLayer are shared
 * by these steps, and the view is reused while it stays attached.
 */
package app.drift

import android.app.Activity
import android.graphics.PixelFormat
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.core.content.ContextCompat
import app.SessionHolder
import app.analytics.CallEntry
import app.logging.AppLogger
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.opensource.svgaplayer.SVGAImageView
import coil.request.ImageRequest
import livedata.LiveEvent
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGADynamicEntity
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import res.R
import service.ServiceProvider
import translate.getString2
import ui2.contextDpToPx
import ui2.getScreenHeight
import ui2.systemDpToPx

/**
 * 飘窗（VIP 飞屏）组件。通过 enqueue() 入队，观察 visibilityState 的一方随后调用 show(activity)。
 *
 * SVGA 动画用 WindowManager 叠加在 Activity 之上。
 */
class DriftPopBoxService() : DriftDisplay, ActivityTracker.ActivityObserver {
    /**
     * Only true is ever posted; each post asks the observer to call show for the model at the head
     * of the queue.
     */
    override val visibilityState = LiveEvent<Boolean>()
    /**
     * The head is the model being played; hideAndAdvance removes it, so models play in the order
     * enqueue added them.
     */
    private val queue = mutableListOf<DriftModel>()
    /**
     * Inflated on first use by showSvgaPopBox and kept until removePopView clears it; enqueue
     * treats non-null as a cycle already running.
     */
    private var popView: View? = null
    private var popDrawable: SVGADrawable? = null
    /**
     * Holds the per-model dynamic images and texts that popDrawable renders onto named layers of
     * the animation.
     */
    private var overlayLayer: SVGADynamicEntity? = null


    init {
        // Registers for Activity callbacks so onActivityDestroyed can drop the view.
        ActivityTracker.addObserver(this)
    }



    /**
     * Returns a fresh, empty entity; the draw methods fill it afterwards.
     */
    private fun createOverlay(model: DriftModel, activity: Activity): SVGADynamicEntity {
        return SVGADynamicEntity()
    }

    // 取队列中的模型，播放对应的 SVGA 飘窗
    private fun showSvgaPopBox(activity: Activity?) {
        if (activity == null) return
        // The oldest queued model is shown, as hideAndAdvance removes it next. Expects a non-empty
        // queue; first() throws otherwise.
        val latestModel = queue.first()
        if (popView == null) {
            popView = LayoutInflater.from(activity).inflate(R.layout.pop_box_svga, null)
            popView?.findViewById<SVGAImageView>(R.id.piaoping)?.apply {
                callback = svgaCallback
            }
        }
        val svgaView = popView?.findViewById<SVGAImageView>(R.id.piaoping)
        // Set for each model, as the view is reused for the next one.
        svgaView?.setOnClickListener { onPopClick(latestModel, it) }

        // The empty-asset, parse-error and exception paths each call hideAndAdvance, so a failed
        // model is dropped and the queue keeps moving instead of stalling.
        try {
            val file = svgaFileFor(latestModel.type)
            // svgaFileFor gives VIP_USER_ONLINE an empty name, so such models are skipped here
            // without being shown.
            if (file.isEmpty()) {
                hideAndAdvance(); return
            }
            // Decoding completes asynchronously; the view becomes visible only in onComplete,
            // after the drawable is set.
            SVGAParser(activity).decodeFromAssets(file, object : SVGAParser.ParseCompletion {
                override fun onError() {
                    hideAndAdvance()
                }

                override fun onComplete(videoItem: SVGAVideoEntity) {
                    // overlayLayer has to be assigned before the draw calls, since they write into
                    // it through the field; the Coil images arrive later and land on the entity
                    // the drawable is already rendering.
                    overlayLayer = createOverlay(latestModel, activity)
                    drawAvatar(latestModel, activity)
                    drawGiftImage(latestModel, activity)
                    drawTexts(latestModel, activity)
                    popDrawable = SVGADrawable(videoItem, overlayLayer!!)
                    svgaView?.setImageDrawable(popDrawable)
                    svgaView?.startAnimation()
                    popView?.visibility = View.VISIBLE
                }
            })
        } catch (e: Exception) {
            AppLogger.error("DriftPopBoxService", "createSVGAPopBox error:$e")
            hideAndAdvance()
        }
    }

    private val svgaCallback = object : SVGACallback {
        override fun onStep(frame: Int, percentage: Double) {}
        override fun onRepeat() {}
        // Only onFinished() reacts; it hides this pop and moves on to the next queued model.
        override fun onFinished() {
            hideAndAdvance()
        }
    }

    private fun onPopClick(model: DriftModel, view: View) {
        val serviceProvider = ServiceProvider
        // A null account fails the check, so anything other than an anchor account takes the
        // recharge branch and marks the entry source first; anchors open the sender's profile by
        // fromUid.
        if (serviceProvider.userService.getAccount()?.isAnchor() == true) {
            serviceProvider.getRouteNavigator().pushRoute(
                "/user",
                mapOf("uid" to model.fromUid)
            )
        } else {
            // 跳转充值
            SessionHolder.activeItem = CallEntry.FLOAT_WINDOW
            serviceProvider.getRouteNavigator().pushRoute("/recharge")
        }
    }

    /**
     * VIP_USER_ONLINE and null fall to the empty name, which showSvgaPopBox treats as nothing to
     * play.
     */
    private fun svgaFileFor(type: DriftType?): String = when (type) {
        DriftType.GIFT_PUSH -> "gift_giving.svga"
        DriftType.RECHARGE_PUSH -> "recharge.svga"
        DriftType.VIP_USER_FORTUNE_LEVEL_UP -> "level_upgrade.svga"
        DriftType.BUY_VIP -> "buy_vip.svga"
        else -> ""
    }

    /**
     * Names longer than 7 characters are cut to 7 plus "...": "ABCDEFGHIJ" becomes "ABCDEFG...",
     * while "ABCDEFG" stays whole. Gift pushes read sender, a localized connector, receiver and a
     * localized suffix; the other types read sender followed by msg.
     */
    private fun buildOverlayText(model: DriftModel): String {
        val senderName = (model.fromNickName ?: "").let { if (it.length > 7) it.subSequence(0, 7).toString() + "..." else it }
        val receiverName = (model.receiverNickname ?: "").let { if (it.length > 7) it.subSequence(0, 7).toString() + "..." else it }
        val msg = model.msg ?: ""
        val sb = StringBuilder()
        when (model.type) {
            DriftType.GIFT_PUSH -> sb.append(senderName).append(getString2(R.string.hand_over)).append(receiverName).append(getString2(R.string.gift))
            DriftType.BUY_VIP, DriftType.VIP_USER_ONLINE, DriftType.VIP_USER_FORTUNE_LEVEL_UP, DriftType.RECHARGE_PUSH -> sb.append(senderName).append(msg)
        }
        return sb.toString()
    }

    /**
     * Both references are dropped so the next model starts from new objects.
     */
    private fun releaseResources() {
        popDrawable?.clear()
        if (overlayLayer != null) {
            overlayLayer?.clearDynamicObjects()
        }
        popDrawable = null
        overlayLayer = null
    }

    private fun drawAvatar(model: DriftModel, activity: Activity) {
        val avatar = model.avatar ?: ""
        // Only values starting with "http" (https included) are requested; anything else leaves
        // that layer without a dynamic image.
        if (avatar.isNotEmpty() && avatar.startsWith("http")) {
            val request = ImageRequest.Builder(activity)
                .data(avatar)
                .target(object : coil.target.Target {
                    override fun onSuccess(drawable: Drawable) {
                        // This callback runs after onComplete has started the animation, so the
                        // avatar appears on the running overlay once it loads.
                        overlayLayer?.setDynamicImage((drawable as BitmapDrawable).bitmap!!, "QFtouxiang") }
                    override fun onError(drawable: Drawable?) {}
                    override fun onStart(drawable: Drawable?) {}
                })
                .build()
            coil.Coil.imageLoader(activity).enqueue(request)
        }
    }

    private fun drawGiftImage(model: DriftModel, activity: Activity) {
        val giftImg = model.giftImg ?: ""
        // Only gift pushes with an http URL get a gift image; every other case returns before a
        // request is made.
        if (model.type != DriftType.GIFT_PUSH || giftImg.isEmpty() || !giftImg.startsWith("http")) return


        val request = ImageRequest.Builder(activity)
            .data(giftImg)
            .target(object : coil.target.Target {
                override fun onSuccess(drawable: Drawable) {
                    overlayLayer?.setDynamicImage((drawable as BitmapDrawable).bitmap, "liwu") }
                override fun onError(drawable: Drawable?) {}
                override fun onStart(drawable: Drawable?) {}
            })
            .build()
        coil.Coil.imageLoader(activity).enqueue(request)
    }

    private fun drawTexts(model: DriftModel, activity: Activity) {
        val recordingText = buildOverlayText(model)
        val giftCount = model.giftNum.toString()
        // One white, centered, 30-pixel paint serves both text layers.
        val paint = TextPaint().apply {
            color = ContextCompat.getColor(activity, android.R.color.white)
            textSize = 30f
            textAlign = android.graphics.Paint.Align.CENTER
        }
        overlayLayer?.setDynamicText(recordingText, paint,"text")
        // The count layer is filled only for gift pushes; a giftNum of 3 renders as "x3".
        if (model.type == DriftType.GIFT_PUSH) {
            overlayLayer?.setDynamicText("x$giftCount", paint, "shuliang")
        }
    }

    /**
     * Common end point for a model, whether it finished or failed. After hiding and freeing, it
     * posts true if models remain, so show runs again on the still-attached view; otherwise the
     * view leaves the window.
     */
    private fun hideAndAdvance() {
        popView?.visibility = View.GONE
        queue.removeFirst()
        releaseResources()
        if (queue.isEmpty()) {
            removePopView()
        } else {
            visibilityState.post(true)
        }
    }

    override fun show(activity: Activity?) {
        if (activity == null) return
        // An attached view is reused and simply plays the next model.
        if (popView?.isAttachedToWindow == true) {
            showSvgaPopBox(activity)
            return
        }
        if (!activity.isFinishing && !activity.isDestroyed) {
            // This must run before addView, because it is what inflates popView.
            showSvgaPopBox(activity)

            val layoutParams = android.view.WindowManager.LayoutParams().apply {
                // NOT_FOCUSABLE keeps key input with the Activity, and NOT_TOUCH_MODAL passes
                // touches outside the 35 dp strip to the windows behind it.
                flags = (android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or
                        android.view.WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
                format = PixelFormat.TRANSLUCENT
                width = WindowManager.LayoutParams.MATCH_PARENT
                height = activity.contextDpToPx(35)
                gravity = Gravity.START
                // With no vertical gravity the window is centered and y offsets it from the
                // center: for a 2000 px screen and systemDpToPx(85) returning 255, y = -1000 + 255
                // = -745, centering the strip about 255 px below the top.
                y = -activity.getScreenHeight() / 2 + systemDpToPx(50 + 35)
            }

            popView?.let {
                activity.windowManager.addView(it, layoutParams)
            }
        } else {
            // A finishing or destroyed Activity gets no window; any old view is taken down
            // instead.
            removePopView()
        }
    }

    override fun removePopView() {
        val pv = popView ?: return
        // A view without an Activity context has no WindowManager to remove it from here, so only
        // the reference is dropped.
        if (pv.context !is Activity) {
            popView = null
            return
        }
        val activity = pv.context as Activity
        // The view is removed whenever it is attached, immediately if the Activity is going away;
        // popView is cleared either way.
        if (pv.isAttachedToWindow) {
            if (activity.isFinishing || activity.isDestroyed) {
                activity.windowManager.removeViewImmediate(pv)
            } else {
                activity.windowManager.removeView(pv)
            }
        }
        popView = null
    }

    override fun enqueue(model: DriftModel) {
        queue.add(model)
        // While a view exists, the running cycle reaches this model through hideAndAdvance, so
        // only an idle service posts to start one.
        if (popView == null) {
            visibilityState.post(true)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Matches by simple class name, so only an Activity class named exactly MainActivity
        // triggers removal.
        if (activity.javaClass.simpleName == "MainActivity") {
            removePopView()
        }
    }


}
