/*
 * Small Android helpers for colors, clipboard, dp and px conversion, locale, screen size, the soft
 * keyboard, view detaching and throttled clicks. The top-level overloads with JvmName exist so
 * Java can call the Context extensions as plain static functions. The dp helpers round to the
 * nearest pixel by adding 0.5 before truncating.
 */
package ui2

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.os.ConfigurationCompat
import ui3.setDebouncedClickListener
import java.util.Locale

/**
 * A String goes to Color.parseColor, for example "#FF0000". An Int is treated as a color resource
 * id, not as a raw ARGB value. Any other type throws IllegalStateException.
 */
fun Context.colorToInt(color: Any): Int {
    return when (color) {
        is String -> {
            Color.parseColor(color.toString())
        }

        is Int -> {
            ContextCompat.getColor(this, color)
        }

        else -> {
            throw IllegalStateException("colorConvert:Undefined color type $color")
        }
    }
}

@JvmName("colorToIntOf")
fun colorToInt(context: Context, color: Any): Int = context.colorToInt(color)

fun Context.copyToClipboard(url: String) {
    if (contentResolver == null) return
    val clipboard: ClipboardManager? =
        getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
    val clip: ClipData = ClipData.newUri(contentResolver, "Label", Uri.parse(url))
    clipboard?.setPrimaryClip(clip)
}

fun Context.contextDpToPx(dp: Int): Int {
    val displayMetrics: DisplayMetrics = resources.displayMetrics
    // With a density of 2.75, 10 dp gives 27.5 + 0.5 = 28.0, which becomes 28 px.
    return (dp * displayMetrics.density + 0.5f).toInt()
}

@JvmName("contextDpToPxOf")
fun contextDpToPx(context: Context, dp: Int): Int = context.contextDpToPx(dp)

fun View.viewDpToPx(dp: Int): Int {
    return (dp * resources.displayMetrics.density + 0.5f).toInt()
}


fun systemDpToPx(dp: Int): Int {
    // Uses the system display metrics rather than a context's own resources.
    val displayMetrics: DisplayMetrics = Resources.getSystem().displayMetrics
    return (dp * displayMetrics.density + .5).toInt()
}

@JvmName("intSystemDpToPx")
fun Int.systemDpToPx(): Int = systemDpToPx(this)

fun getCurrentLocale(): Locale {
    return try {
        val configuration = Resources.getSystem().configuration
        // The !! throws when the locale list is empty, and the catch then falls back to the JVM
        // default locale.
        ConfigurationCompat.getLocales(configuration).get(0)!!
    } catch (e: Exception) {
        Locale.getDefault()
    }
}

fun pxToDp(px: Int): Int {
    val displayMetrics = Resources.getSystem().displayMetrics
    // For example, 28 px at density 2.75 gives 10.18 + 0.5, which becomes 10 dp.
    return (px / displayMetrics.density + .5).toInt()
}

// 获取屏幕高度（像素）
fun Context.getScreenHeight(): Int {
    return resources.displayMetrics.heightPixels
}

// 获取屏幕宽度（像素）
fun Context.getScreenWidth(): Int {
    return resources.displayMetrics.widthPixels
}


fun hideKeyboard(activity: Activity?) {
    activity?.let {
        // Nothing happens if no view in the activity currently has focus.
        val view = activity.currentFocus
        view?.let {
            val inputMethodManager =
                activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }

}

fun Activity.isActivityActive(): Boolean {
    return !(isDestroyed || isFinishing)
}

// 扩展函数简化调用
fun View.removeFromParent() {
    // The cast throws ClassCastException if the parent is not a ViewGroup.
    parent?.let {
        (it as ViewGroup).removeView(this)
    }
}

fun setThrottledClickListener(
    views: Array<View?>,
    debounceInterval: Long,
    onClick: (View) -> Unit
) {
    // Null entries in the array are skipped.
    views.forEach { view ->
        view?.setDebouncedClickListener(debounceInterval) {
            onClick(it)
        }
    }
}

fun showKeyboard(c: Context?, view: View) {
    // A null context makes this a no-op.
    if (c != null) {
        (c.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
            view,
            0
        )
    }

}
