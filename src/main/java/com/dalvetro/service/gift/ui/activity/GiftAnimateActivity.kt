/*
 * Shows full-screen gift animations one after another from the gift module's queue. playGiftVideo
 * takes the current gift and plays it in the SVGA view when its URL ends with "svga"; otherwise it
 * downloads the file with Glide and plays it in the PAG view. When a player finishes, or a PAG
 * download fails, the activity asks the module for the next gift and closes when there is none.
 * Queue changes arrive through onGiftQueueChanged, and the screen closes as soon as the
 * application reports it is inactive. Observers and player callbacks are registered in initView
 * and createObserver and removed in onDestroy.
 */
package com.dalvetro.service.gift.ui.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.Log
import android.view.View
import giftbinding.ActivityGiftAnimateBinding
import chatmessage.getGiftModule
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.foundation.mvvm_infrastructure.application.ApplicationState
import gift.GiftPanelScene
import gift.model.GiftItem
import giftanim.GiftAnimateCallback
import loading.LoadingViewModel
import giftres.AnimRes
import giftres.LayoutRes
import org.libpag.PAGFile
import org.libpag.PAGView
import com.opensource.svgaplayer.SVGACallback
import service.ServiceProvider
import ui2.getActionLabel
import java.io.File

class GiftAnimateActivity : BaseDataBindingActivity<LoadingViewModel, ActivityGiftAnimateBinding>(),
    GiftAnimateCallback, ApplicationState.StateObserver {

    /**
     * The transition override runs after super.finish so that closing uses the AnimRes animations.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(AnimRes.enterAnim, AnimRes.exitAnim)
    }

    override fun createViewModel() = LoadingViewModel()

    override fun initView(savedInstanceState: Bundle?) {
        ApplicationState.instance.addObserver(this)
        playGiftVideo()
    }

    /**
     * Set to false when the application goes inactive; the SVGA finish callback then does nothing,
     * because this activity is already finishing.
     */
    private var appActive = true
    override fun onApplicationStateUpdated(active: Boolean) {
        appActive = active
        if (!active) {
            finish()
        }
    }

    override fun layoutId() = LayoutRes.ACTIVITY_GIFT_ANIMATE

    /**
     * Unregisters from the gift module, the application state and both players so that no callback
     * reaches a destroyed activity.
     */
    override fun onDestroy() {
        ServiceProvider.getGiftModule().peekNextGift()
        ServiceProvider.getGiftModule().removeGiftObserver(this)
        ApplicationState.instance.removeObserver(this)
        mDatabind.svgaView.setCallback(null)
        mDatabind.pagView.removeListener(animationListener)
        super.onDestroy()
    }

    override fun createObserver() {
        ServiceProvider.getGiftModule().addGiftObserver(this)
        mDatabind.svgaView.setCallback(object : SVGACallback {
            override fun onFinished() {
                // When the app has gone inactive, onApplicationStateUpdated has already called
                // finish, so advancing the queue here is skipped.
                if (!appActive) {
                    return
                }
                mDatabind.svgaView.visibility = View.GONE
                if (ServiceProvider.getGiftModule().peekNextGift() != null) {
                    ServiceProvider.getGiftModule().playNextGift()
                } else {
                    finish()
                }
            }

            override fun onRepeat() {}
            override fun onStep(frame: Int, percentage: Double) {}
        })
        mDatabind.pagView.addListener(animationListener)
    }

    override fun onGiftSelected(
        item: GiftItem,
        position: Int,
        scene: GiftPanelScene,
    ) {
        super<GiftAnimateCallback>.onGiftSelected(item, position, scene)
    }

    // Plays the current gift when one is available, otherwise closes the screen.
    override fun onGiftQueueChanged(hasGift: Boolean) {
        if (hasGift) {
            playGiftVideo()
        } else if (!isFinishing && !isDestroyed) {
            finish()
        }
    }

    /**
     * Uses the same advance-or-finish rule as the SVGA callback, but without the appActive check.
     */
    private val animationListener = object : PAGView.PAGViewListener {
        override fun onAnimationCancel(view: PAGView?) {}
        override fun onAnimationEnd(view: PAGView?) {
            mDatabind.pagView.visibility = View.GONE
            mDatabind.pagView.clearAnimation()
            if (ServiceProvider.getGiftModule().peekNextGift() != null) {
                ServiceProvider.getGiftModule().playNextGift()
            } else {
                finish()
            }
        }

        override fun onAnimationRepeat(view: PAGView?) {}
        override fun onAnimationStart(view: PAGView?) {}
        override fun onAnimationUpdate(view: PAGView?) {}
    }

    /**
     * A gift URL such as "a/b.svga" goes to the SVGA view with its preloaded videoItem, while
     * "a/b.pag" or any other suffix goes to the PAG view. If there is no current gift, nothing
     * plays.
     */
    private fun playGiftVideo() {
        Log.d("GA", "playGiftVideo")
        ServiceProvider.getGiftModule().getCurrentGift()?.let { giftItem ->
            if (giftItem.url.endsWith("svga")) {
                // A running SVGA animation is left alone, so a queue change during playback does
                // not restart it; the next gift is picked up in onFinished.
                if (mDatabind.svgaView.isAnimating.not()) {
                    mDatabind.svgaView.visibility = View.VISIBLE
                    mDatabind.svgaView.setVideoItem(giftItem.videoItem)
                    mDatabind.svgaView.startAnimation()
                }
            } else {
                mDatabind.pagView.visibility = View.VISIBLE

                // Glide downloads the gift to a File because PAGFile.Load reads from a filesystem
                // path.
                Glide.with(this)
                    .download(giftItem.url)
                    .into(object : CustomViewTarget<PAGView, File>(mDatabind.pagView) {
                        // A failed download is treated like a finished animation, so one bad URL
                        // does not stall the queue.
                        override fun onLoadFailed(errorDrawable: Drawable?) {
                            mDatabind.pagView.visibility = View.GONE
                            mDatabind.pagView.clearAnimation()
                            if (ServiceProvider.getGiftModule().peekNextGift() != null) {
                                ServiceProvider.getGiftModule().playNextGift()
                            } else {
                                finish()
                            }
                        }

                        override fun onResourceCleared(placeholder: Drawable?) {
                            view.stop()
                        }

                        override fun onResourceReady(
                            resource: File,
                            transition: Transition<in File>?
                        ) {
                            val composition = PAGFile.Load(resource.absolutePath)
                            // Only text layer 0 is replaced, using the label from getActionLabel;
                            // empty gift text keeps the composition's own text.
                            if (giftItem.text.isNotEmpty()) {
                                val textData = composition.getTextData(0)
                                textData.text = giftItem.text.getActionLabel()
                                composition.replaceText(0, textData)
                            }
                            view.setComposition(composition)
                            view.play()
                        }
                    })
            }
        }
    }

}
