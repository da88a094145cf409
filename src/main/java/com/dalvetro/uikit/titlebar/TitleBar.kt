/*
 * Builds a title bar by inflating TitleBarBinding into this FrameLayout and styling its status-bar
 * spacer, back icon, title, right-side text and divider from XML attributes. Construction first
 * reads the attributes into private fields, then inflates the layout and runs the update methods,
 * which copy those fields onto the bound views. No public method changes the fields, so the look
 * is fixed once construction ends. Callers can only attach click listeners to the back icon and
 * the right view.
 */
package com.dalvetro.uikit.titlebar

import res.ColorRes
import res.IdRes
import res.StyleableRes

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.core.content.ContextCompat

import databinding.TitleBarBinding

import dimens.BarDimensions

import ui2.viewDpToPx

/**
 * 通用标题栏组件（状态栏 + 返回按钮 + 标题 + 右文 + 右图 + 分割线）。
 */
class TitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until initViews inflates the layout, which is why every view access uses safe
     * calls.
     */
    private var binding: TitleBarBinding? = null
    private var backIconRes: Int = IdRes.ic_back
    private var backIconVisible: Boolean = true
    private var title: String = ""
    /**
     * These initializers run before the init block, so readAttributes can pass the theme colors as
     * defaults when an attribute is missing.
     */
    private var titleColor: Int = ContextCompat.getColor(context, ColorRes.textPrimary)
    /**
     * The value 18f is overwritten in readAttributes by a pixel size, and updateTitle applies it
     * as pixels rather than sp.
     */
    private var titleSize: Float = 18f
    private var rightText: String = ""
    private var rightTextColor: Int = ContextCompat.getColor(context, ColorRes.textPrimary)
    private var rightTextSize: Float = 16f
    private var rightIconRes: Int = 0
    private var paddingHorizontal: Int = 0
    private var paddingVertical: Int = 0
    /**
     * A value of 0 passed to setBackgroundResource clears the right view's background.
     */
    private var rightBackgroundRes: Int = 0
    /**
     * Despite the name, this color is only applied to the divider.
     */
    private var backgroundColor: Int = ContextCompat.getColor(context, ColorRes.background)
    private var dividerVisible: Boolean = true
    private var statusBarVisible: Boolean = true

    init {
        // Attributes must be read before initViews, because the update methods take their values
        // from the fields filled here.
        readAttributes(context, attrs)
        initViews(context)
    }

    /**
     * 读取 TitleBar 自定义属性
     */
    private fun readAttributes(context: Context, attrs: AttributeSet?) {
        val array = context.theme.obtainStyledAttributes(attrs, StyleableRes.TitleBar, 0, 0)
        backIconRes = array.getResourceId(StyleableRes.TitleBar_backIcon, IdRes.ic_back)
        backIconVisible = array.getBoolean(StyleableRes.TitleBar_backVisible, true)
        title = array.getString(StyleableRes.TitleBar_title).orEmpty()
        titleColor = array.getColor(StyleableRes.TitleBar_titleColor, titleColor)
        // Without the attribute, the default is the pixel value returned by viewDpToPx(18), and
        // the fractional part of the dimension is dropped.
        titleSize = array.getDimensionPixelSize(StyleableRes.TitleBar_titleSize, this.viewDpToPx(18)).toFloat()
        rightText = array.getString(StyleableRes.TitleBar_rightText).orEmpty()
        rightTextColor = array.getColor(StyleableRes.TitleBar_rightTextColor, rightTextColor)
        rightTextSize = array.getDimensionPixelSize(StyleableRes.TitleBar_rightTextSize, this.viewDpToPx(16)).toFloat()
        rightIconRes = array.getResourceId(StyleableRes.TitleBar_rightIcon, 0)
        paddingHorizontal = array.getDimensionPixelOffset(StyleableRes.TitleBar_rightPaddingHorizontal, 0)
        paddingVertical = array.getDimensionPixelOffset(StyleableRes.TitleBar_rightPaddingVertical, 0)
        rightBackgroundRes = array.getResourceId(StyleableRes.TitleBar_rightBackground, 0)
        // The divider color comes from the dividerColor attribute, with the theme background color
        // as the fallback.
        backgroundColor = array.getColor(StyleableRes.TitleBar_dividerColor, backgroundColor)
        dividerVisible = array.getBoolean(StyleableRes.TitleBar_showDivider, true)
        statusBarVisible = array.getBoolean(StyleableRes.TitleBar_showStatusBar, true)
        // The TypedArray is recycled last, after every attribute has been read from it.
        array.recycle()
    }

    /**
     * 更新返回按钮图标与可见性
     */
    private fun updateBackIcon() {
        binding?.backIcon?.setImageResource(backIconRes)
        binding?.backIcon?.visibility = if (backIconVisible) View.VISIBLE else View.GONE
    }

    /**
     * 更新标题内容与样式
     */
    private fun updateTitle() {
        binding?.titleView?.text = title
        binding?.titleView?.setTextColor(titleColor)
        binding?.titleView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
    }

    /**
     * 更新右侧文本与样式
     */
    private fun updateRightView() {
        binding?.rightView?.text = rightText
        binding?.rightView?.setTextColor(rightTextColor)
        binding?.rightView?.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize)
        // A resource id of 0 leaves the end drawable empty, so the right icon only appears when
        // rightIcon is set.
        binding?.rightView?.setCompoundDrawablesWithIntrinsicBounds(0, 0, rightIconRes, 0)
        // The same horizontal offset is used for both the left and right padding, and the same
        // vertical offset for the top and bottom.
        binding?.rightView?.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical)
        binding?.rightView?.setBackgroundResource(rightBackgroundRes)
    }

    /**
     * 更新分割线可见性与颜色
     */
    private fun updateDivider() {
        binding?.divider?.setBackgroundColor(backgroundColor)
        binding?.divider?.visibility = if (dividerVisible) View.VISIBLE else View.GONE
    }

    /**
     * 更新状态栏占位
     */
    private fun updateStatusBar() {
        binding?.statusBar?.visibility = if (statusBarVisible) View.VISIBLE else View.GONE
        // The height from BarDimensions.statusBarSize() is only applied when the spacer is shown,
        // and it replaces the spacer's layout params.
        if (statusBarVisible) {
            binding?.statusBar?.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                BarDimensions.statusBarSize(),
            )
        }
    }

    /**
     * 初始化视图
     */
    private fun initViews(context: Context) {
        binding = TitleBarBinding.inflate(LayoutInflater.from(context), this, true)
        updateStatusBar()
        updateBackIcon()
        updateTitle()
        updateRightView()
        updateDivider()
    }

    /**
     * 设置返回点击事件
     */
    fun setOnBackClickListener(listener: OnClickListener) {
        // This takes effect only after construction, once binding has been set; before that the
        // safe call does nothing.
        binding?.backIcon?.setOnClickListener(listener)
    }

    /**
     * 设置右侧点击事件
     */
    fun setOnRightClickListener(listener: OnClickListener) {
        binding?.rightView?.setOnClickListener(listener)
    }
}
