/*
 * Reports whether a context still belongs to a live Activity. Null, and any context that is
 * neither an Activity nor a wrapper directly around one, counts as alive.
 */
package ui2

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

fun Context?.isContextAlive(): Boolean {
    // 如果是 Activity 直接判断
    if (this is Activity) {
        return !isActivityDestroyed(this)
    }

    // 如果是 ContextWrapper，尝试获取其底层的 Activity
    if (this is ContextWrapper) {
        // Only one wrapping level is unwrapped. A wrapper around another wrapper falls through to
        // true.
        val baseContext = baseContext
        if (baseContext is Activity) {
            return !isActivityDestroyed(baseContext)
        }
    }

    // 其他类型的 Context（例如 Application）通常认为是"存活"的
    return true
}


fun isActivityDestroyed(activity: Activity?): Boolean {
    if (activity == null) return true
    if (activity.isFinishing || activity.isDestroyed) {
        return true
    }
    return false
}
