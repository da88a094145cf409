/*
 * Shows a beauty-settings panel over the local camera preview, where the user picks a skin, shape
 * or filter category and tunes its selected item with a seek bar. The view model's selectedItem
 * and selectedSetting LiveData drive the screen: their observers mark the active tab, refill the
 * horizontal item list and set the seek bar. A user drag on the seek bar is scaled into the item's
 * range, written into the selected item, and sent to the chat module according to the mode. The
 * setting is then reposted so the observers redraw. The preview is attached in onStart once
 * permissions are granted, and any non-idle chat session status closes the screen.
 */
package com.dalvetro.funchat.client.face_unity.activity

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.recyclerview.widget.LinearLayoutManager
import beauty.BeautyViewModel
import beauty2.BeautyState
import beauty2.buildFilter
import beauty2.buildShape
import beauty2.toBeautySkin
import app.faceunity.FaceUnityBeautyAdapter as FaceUnityAdapter
import app.beauty.BeautyCategory
import app.chat4.SelveRenState
import chatmessage.getChatModule
import com.heyo.joyme.R
import com.dalvetro.foundation.mvvm_infrastructure.activity.BaseDataBindingActivity
import com.dalvetro.uikit.seekbar.DiscreteSeekBar
import app.databinding.FaceUnitySettingBinding
import app.dialogs.Callbacks
import app.dialogs.ConfirmDialog
import app.drawable.withCornerRadii
import app.drawable.withSolidColor
import app.permission.PermissionUtils
import chatroom.RoomEventListener
import service.ServiceProvider
import translate.getStringFromContext
import ui2.systemDpToPx
import kotlin.math.roundToInt

class FaceUnitySettingActivity : BaseDataBindingActivity<BeautyViewModel, FaceUnitySettingBinding>(),
    RoomEventListener {
    /**
     * The three tab text views, tagged in initView with category names, so a tab counts as
     * selected when its tag equals a category or mode name.
     */
    private lateinit var categoryViewList: List<View>

    lateinit var adapter: FaceUnityAdapter
    /**
     * Kept so that a slide still running can be ended before a new one starts.
     */
    private var animator: ValueAnimator? = null
    /**
     * The preview view currently inside rightFrame, removed before a new one is added so that
     * repeated onStart calls do not stack previews.
     */
    private var previewView: View? = null

    override fun layoutId(): Int = R.layout.activity_face_unity_setting

    override fun createViewModel() = BeautyViewModel()

    @SuppressLint("ClickableViewAccessibility", "NotifyDataSetChanged")
    override fun createObserver() {
        super.createObserver()
        // Paired with removeRoomListener in onDestroy and in onChatSessionStatusUpdate.
        ServiceProvider.getChatModule().addRoomListener(this)
        // Returning true consumes every touch, so the image gets no click. Pressing turns hold
        // mode off and releasing turns it back on.
        mDatabind.resetImage.setOnTouchListener { _, event ->
            onPanelTouch(event)
            true
        }
        mViewModel.selectedItem.observe(this) { beautyCategory ->
            onFilterTypeChanged(beautyCategory)
        }
        mViewModel.selectedSetting.observe(this) { state ->
            applyBeautyState(state)
        }
        mDatabind.seekBar.setOnProgressChangeListener(object : DiscreteSeekBar.OnProgressChangeListener {
            override fun onProgressChanged(
                seekBar: DiscreteSeekBar?,
                value: Int,
                fromUser: Boolean
            ) {
                // Progress set in code by updateSeekBar is ignored, so redrawing does not feed
                // back into the engine.
                if (!fromUser) return
                // With nothing selected the range is 0.0, so the result is 0.
                val range = mViewModel.selectedSetting.value?.selected?.range ?: 0.0
                // Example: min -50 and value 0 give 0.5, which with a range of 2.0 yields 1.0. Min
                // 0 and value 30 give 0.3, which with a range of 1.0 yields 0.30.
                val progress = ((value - seekBar!!.min) * 1.0) / 100.0
                // 不按本地语言格式化，保证能解析回 Double
                val result = String.format(null, "%.2f", progress * range).toDouble()
                mViewModel.selectedSetting.value?.let { state ->
                    val selected = state.selected
                    selected?.value = result
                    val chatModule = ServiceProvider.getChatModule()
                    when (state.mode) {
                        // buildFilter() is asserted non-null and throws if it returns null.
                        BeautyCategory.accessor.filter -> chatModule.sendFilter(state.buildFilter()!!)

                        BeautyCategory.accessor.shape -> chatModule.sendShape(state.buildShape())

                        BeautyCategory.accessor.skin -> chatModule.sendSkin(state.toBeautySkin())
                    }
                }
                // Assigning the same object again notifies the observers, so applyBeautyState
                // refreshes the list and the seek bar.
                mViewModel.selectedSetting.value =
                    mViewModel.selectedSetting.value
            }
        })
    }

    override fun initData() {
        super.initData()
        mViewModel.getCachedBeautySettings()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.setListener(ClickHandler())
        // Mapping: nameText is skin, valueText is shape and titleText is filter, compared by name
        // in both observers.
        mDatabind.nameText.tag = BeautyCategory.accessor.skin.name
        mDatabind.valueText.tag = BeautyCategory.accessor.shape.name
        mDatabind.titleText.tag = BeautyCategory.accessor.filter.name
        categoryViewList =
            listOf(mDatabind.nameText, mDatabind.valueText, mDatabind.titleText)

        // tabScroll 背景
        mDatabind.tabScroll.background = GradientDrawable().apply {
            withCornerRadii(this@FaceUnitySettingActivity, 10, 10)
            withSolidColor(this@FaceUnitySettingActivity, "#0F000000")
        }
        // leftLayout 背景
        mDatabind.leftLayout.background = GradientDrawable().apply {
            withCornerRadii(this@FaceUnitySettingActivity, 10, 10)
            withSolidColor(this@FaceUnitySettingActivity, "#66090007")
        }

        initAdapter()
        applyToolbarPadding()
    }

    /** 根据选中分类切换过滤等级视图 */
    private fun onFilterTypeChanged(category: BeautyCategory) {
        categoryViewList.forEach { it.isSelected = category.name == it.tag }
        // The bottom layout is hidden when the category's cacheKey matches the filter's.
        mDatabind.bottomLayout.visibility =
            if (category.cacheKey == BeautyCategory.accessor.filter.cacheKey) GONE else VISIBLE
        mDatabind.seekBar.visibility = if (mViewModel.changed) GONE else VISIBLE
    }

    /** 监听美颜设置列表变化，更新列表和 SeekBar */
    private fun applyBeautyState(state: BeautyState) {
        categoryViewList.forEach { it.isSelected = state.mode.name == it.tag }
        // changed is true only after the filter tab is clicked, and it hides both views here.
        mDatabind.bottomLayout.visibility = if (mViewModel.changed) GONE else VISIBLE
        mDatabind.seekBar.visibility = if (mViewModel.changed) GONE else VISIBLE

        // Without a selected item the list and seek bar keep their old contents.
        val selectedItem = state.selected ?: return
        adapter.data.clear()
        adapter.data.addAll(state.items)
        adapter.notifyDataSetChanged()

        // pending is set on each category switch, so the list scrolls to the selected item once
        // per switch and not on every seek bar repost.
        if (mViewModel.pending) {
            mDatabind.itemList.scrollToPosition(selectedItem.index)
            mViewModel.pending = false
        }
        updateSeekBar(selectedItem.value, selectedItem.hasMidValue, selectedItem.maxValue)
        // In filter mode the filter is re-sent on every state post, including the repost after
        // each drag.
        if (state.mode == BeautyCategory.accessor.filter) {
            ServiceProvider.getChatModule().sendFilter(state.buildFilter()!!)
        }
    }

    /**
     * With showMiddle the range is -50..50: value 0.5 with maxValue 1.0 gives 0. Otherwise the
     * range is 0..100: 0.3 with 1.0 gives 30. When the item's range equals its maxValue, this
     * inverts the listener's scaling.
     */
    private fun updateSeekBar(value: Double, showMiddle: Boolean, maxValue: Double) {
        if (showMiddle) {
            mDatabind.seekBar.min = -50
            mDatabind.seekBar.max = 50
            mDatabind.seekBar.progress = (value * 100 / maxValue - 50).roundToInt()
        } else {
            mDatabind.seekBar.min = 0
            mDatabind.seekBar.max = 100
            mDatabind.seekBar.progress = (value * 100 / maxValue).roundToInt()
        }
        mDatabind.seekBar.visibility = VISIBLE
    }

    private fun initAdapter() {
        adapter = FaceUnityAdapter()
        mDatabind.itemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mDatabind.itemList.adapter = adapter
    }

    /** 状态栏 */
    private fun applyToolbarPadding() {
        setStatusBarTopPadding(mDatabind.leftFrame)
    }

    /**展开/收起面板 */
    @SuppressLint("Recycle")
    private fun animatePanel(expand: Boolean) {
        // active records the last requested state, so repeating the same request does nothing.
        if (mViewModel.active == expand) return
        // Expanding slides the panel from a 160dp downward offset to 0, and collapsing does the
        // reverse.
        val from = if (expand) 160.systemDpToPx() else 0.systemDpToPx()
        val to = if (expand) 0.systemDpToPx() else 160.systemDpToPx()

        // end() jumps the old animation to its final value, and the new one then starts from its
        // own fixed start.
        if (animator != null && animator!!.isRunning) {
            animator!!.end()
        }
        animator = ValueAnimator.ofInt(from, to).setDuration(150)
        animator!!.addUpdateListener {
            val value = it.animatedValue as Int
            mDatabind.leftLayout.translationY = value.toFloat()
            mDatabind.resetImage.translationY = value.toFloat()
        }
        animator?.start()
        // Set at once rather than when the animation finishes.
        mViewModel.active = expand
    }

    private fun attachLocalPreview() {
        // Nothing changes when startLocalPreview returns no view.
        ServiceProvider.getChatModule().startLocalPreview()?.view?.let {
            previewView?.let { old -> mDatabind.rightFrame.removeView(old) }
            mDatabind.rightFrame.addView(it)
            previewView = it
        }
    }

    private fun onPanelTouch(event: MotionEvent) {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> ServiceProvider.getChatModule().setHoldMode(false)
            MotionEvent.ACTION_UP -> ServiceProvider.getChatModule().setHoldMode(true)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the preview is re-attached after each return to the screen.
        // Denial closes the activity.
        PermissionUtils.requestPermissionList(mViewModel.requiredPermissions) { granted ->
            if (!granted) {
                finish()
            } else {
                attachLocalPreview()
            }
        }
    }

    override fun onDestroy() {
        mViewModel.cleanCache()
        // A call has its own preview on the same engine, and stopping the preview ends the engine.
        if (!ServiceProvider.getChatModule().hasOngoingCall()) {
            ServiceProvider.getChatModule().stopLocalPreview()
        }
        ServiceProvider.getChatModule().removeRoomListener(this)
        super.onDestroy()
    }

    override fun onChatSessionStatusUpdate(status: SelveRenState) {
        // Any non-idle status stops the preview and closes the screen. The listener is also
        // removed here, before onDestroy removes it again.
        if (status != null && !status.isIdle) {
            ServiceProvider.getChatModule().stopLocalPreview()
            ServiceProvider.getChatModule().removeRoomListener(this)
            finish()
        }
    }

    inner class ClickHandler {
        fun hidePanel() {
            animatePanel(false)
        }

        fun finishActivity() {
            finish()
        }

        fun onCategoryClick(view: View) {
            // 每次点击分类都展开面板
            animatePanel(true)
            // Clicking the current tab only expands the panel.
            if (view.tag == mViewModel.selectedSetting.value?.mode?.name) return

            // Only the filter button sets changed, which the observers use to hide the bottom
            // layout and seek bar.
            mViewModel.changed = view.id == R.id.filterBtn
            mViewModel.pending = true
            val setting = when (view.id) {
                R.id.filterBtn -> mViewModel.filterSetting
                R.id.reshapeBtn -> mViewModel.beautyShapeSetting
                R.id.skinBtn -> mViewModel.beautySkinSetting
                else -> return
            }
            mViewModel.selectedSetting.value = setting
        }

        fun showResetDialog() {
            // The dialog appears only when needToRequestPermission returns true.
            if (!mViewModel.needToRequestPermission()) return
            ConfirmDialog.Builder(this@FaceUnitySettingActivity)
                .setMessage(this@FaceUnitySettingActivity.getStringFromContext(R.string.prompt_reset_beauty_settings))
                .setActiveText(this@FaceUnitySettingActivity.getStringFromContext(R.string.ok))
                .setCancelText(this@FaceUnitySettingActivity.getStringFromContext(R.string.cancel))
                .setDialogListener(object : Callbacks {
                    override fun onStart() {
                        // Confirming runs syncSelectedSetting, while cancelling does nothing.
                        mViewModel.syncSelectedSetting()
                    }

                    override fun onStop() {
                    }
                })
                .build()
                .show()
        }
    }

}
