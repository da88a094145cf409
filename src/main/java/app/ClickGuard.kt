/*
 * Sets a click listener that disables the view during the action and re-enables it 1000 ms later.
 */
package app

import android.view.View

/**
 * 点击防抖 (防止误操作)
 */
object ClickGuard {
    /**
     * 设置元素的点击事件监听
     */
    @JvmStatic
    fun setDebouncedClickListener(v: View, click: () -> Unit) {
        // 匿名点击事件
        v.setOnClickListener {
            v.isClickable = false

            click()

            v.postDelayed({
                v.isClickable = true
            }, 1000)
        }
    }
}
