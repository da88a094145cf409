/*
 * A frame layout that inflates a bound layout holding a Material bottom navigation bar and a
 * center button, and passes menu, styling and listener calls on to them. Menu items are built from
 * a list of models, and each call replaces the previous set. When the center button is shown,
 * onDraw fills a white, shadowed shape under the children whose top edge rises in a curved bump
 * around the horizontal middle. setCenterButtonVisible sets that flag, resizes the root and
 * redraws, so the bump appears only after it is called with true.
 */
package com.dalvetro.uikit.navigation

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.navigation.NavigationBarView

import colors.ColorRes

import databinding.ViewBottomNavBinding

import gk.MenuItem as MenuItem2

import ui2.viewDpToPx

class OneBottomNavigationView @JvmOverloads constructor(
    context : Context,
    attrs : AttributeSet?,
    defStyleAttr : Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewBottomNavBinding
    private lateinit var path: Path
    private lateinit var paint: Paint
    /**
     * This is the full display width, read once in init rather than taken from the view's measured
     * width, so the shape always spans the screen.
     */
    private var screenWidth : Float = 0f
    private var centerButtonVisible = false
    /**
     * These points are allocated once and reused; onDraw overwrites them on every pass.
     */
    private lateinit var pointA: PointF
    private lateinit var pointB: PointF
    private lateinit var pointC: PointF
    private lateinit var controlA: PointF
    private lateinit var controlB: PointF
    private lateinit var controlC: PointF
    private lateinit var pointD: PointF
    private lateinit var pointE: PointF
    private lateinit var pointF: PointF

    init {
        init(context)
    }

    private fun addMenuItem(model: MenuItem2) {
        // The add call takes only a title, so the icon is set afterwards by looking the item up by
        // its itemId.
        binding.navigationView.menu.add(model.groupId, model.itemId, model.order, model.title)
        binding.navigationView.menu.findItem(model.itemId).setIcon(model.icon)
    }

    private fun init(context: Context) {

        val layoutInflater = LayoutInflater.from(context)

        binding = ViewBottomNavBinding.inflate(layoutInflater, this, true)

        path = Path()

        paint = Paint(Paint.ANTI_ALIAS_FLAG)

        // This casts a shadow with a 30 px blur, offset 40 px downward.
        paint.setShadowLayer(30f, 0f, 40f, context.getColor(ColorRes.shadow))

        paint.style = Paint.Style.FILL_AND_STROKE

        paint.color = Color.WHITE

        // FrameLayout skips onDraw by default; without this call the curved shape would never be
        // painted.
        setWillNotDraw(false)

        screenWidth = resources.displayMetrics.widthPixels.toFloat()

        pointA = PointF(0f, 0f)
        pointB = PointF(0f, 0f)
        pointC = PointF(0f, 0f)
        controlA = PointF(0f, 0f)
        controlB = PointF(0f, 0f)
        controlC = PointF(0f, 0f)
        pointD = PointF(0f, 0f)
        pointE = PointF(0f, 0f)
        pointF = PointF(0f, 0f)
    }

    fun setMenuModels(menuModels: List<MenuItem2>) {

        binding.navigationView.menu.clear()

        for (model in menuModels) {
            addMenuItem(model)
        }

    }

    fun setCenterButtonVisible(visible: Boolean) {

        centerButtonVisible = visible

        binding.centerButton.visibility = if (visible) View.VISIBLE else View.GONE

        // The cast assumes the root's params belong to this FrameLayout and fails with a
        // ClassCastException otherwise.
        val layoutParams = binding.root.layoutParams as LayoutParams

        // 68 dp matches the bottom edge of the drawn shape; 50 dp leaves room for the bar alone.
        layoutParams.height = viewDpToPx(if (visible) 68 else 50)

        binding.root.layoutParams = layoutParams

        invalidate()

    }

    fun getNavigationView(): BottomNavigationView {
        return binding.navigationView
    }

    override fun onDraw(canvas: Canvas) {

        if (centerButtonVisible) {

            // For a width of 1080 px, size is 432 and size3 is 469, so the bump runs from x 432 to
            // 648. Its middle curve goes from (469, 10dp) through control point (540, -10dp) to
            // (611, 10dp), and its peak is 0.25·10 + 0.5·(−10) + 0.25·10 = 0 dp, the view's top
            // edge.
            val size = (screenWidth / 2.5).toInt().toFloat()

            val size2 = (screenWidth / 2.5).toInt().toFloat()

            val size3 = (screenWidth / 2.3).toInt().toFloat()

            //A
            pointA.x = size

            pointA.y = viewDpToPx(20).toFloat()

            //B
            pointB.x = size2

            pointB.y = viewDpToPx(20).toFloat()

            //C
            pointC.x = size3

            pointC.y = viewDpToPx(10).toFloat()

            //CA
            controlA.x = pointC.x

            controlA.y = pointC.y

            //CB
            controlB.x = screenWidth / 2

            controlB.y = viewDpToPx(-10).toFloat()

            //CC
            controlC.x = screenWidth - size3

            controlC.y = viewDpToPx(10).toFloat()

            //D
            pointD.x = controlC.x

            pointD.y = controlC.y

            //E
            pointE.x = screenWidth - size2

            pointE.y = viewDpToPx(20).toFloat()

            //F
            pointF.x = screenWidth - size

            pointF.y = viewDpToPx(20).toFloat()

            // the path is rebuilt on every draw
            path.reset()

            //path start point
            path.moveTo(0f, viewDpToPx(20).toFloat())

            path.lineTo(pointA.x, pointA.y)

            // With the control point equal to A, this curve starts flat and bends up toward C.
            path.quadTo(pointB.x, pointB.y, pointC.x, pointC.y)

            path.quadTo(controlB.x, controlB.y, controlC.x, controlC.y)

            path.quadTo(pointE.x, pointE.y, pointF.x, pointF.y)

            // The fill drops 20 dp below the top outside the bump and reaches down to 68 dp.
            path.lineTo(screenWidth, viewDpToPx(20).toFloat())

            path.lineTo(screenWidth, viewDpToPx(68).toFloat())

            path.lineTo(0f, viewDpToPx(68).toFloat())

            path.close()

            canvas.drawPath(path, paint)

        }

        // Children are drawn later by dispatchDraw, so the bar and button sit on top of this
        // shape.
        super.onDraw(canvas)

    }

    fun setCenterButtonClickListener(l: OnClickListener) {
        binding.centerButton.setOnClickListener(l)
    }

    fun setCenterButtonIcon(resId: Int) {
        binding.centerButton.setImageResource(resId)
    }

    fun setCenterButtonSelected(selected: Boolean) {
        binding.centerButton.isSelected = selected
    }

    fun setItemIconSizeRes(resId: Int) {
        binding.navigationView.setItemIconSizeRes(resId)
    }

    fun setItemIconTintList(tint: ColorStateList?) {
        binding.navigationView.itemIconTintList = tint
    }

    fun setItemTextColor(textColor: ColorStateList?) {

        binding.navigationView.itemTextColor = textColor

    }

    fun setLabelVisibilityMode(labelVisibilityMode: Int) {
        binding.navigationView.labelVisibilityMode = labelVisibilityMode
    }

    fun setOnItemSelectedListener(listener: NavigationBarView.OnItemSelectedListener) {
        binding.navigationView.setOnItemSelectedListener(listener)
    }

}
