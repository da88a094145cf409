/*
 * Looks up Android string resources and returns an empty string whenever the lookup throws.
 */
package translate

import android.content.Context
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication

fun getString2(resourceID: Int): String {
    // The first two functions resolve through the tracked top activity, so they return an empty
    // string until some activity is available.
    val context = FoundationApplication.instance.activityObserver.topActivity ?: return ""
    return try {
        context.resources.getString(resourceID)
    } catch (th: Throwable) {
        ""
    }
}

fun getFormattedString(resourceID: Int, vararg formatArgs: Any?): String {
    val context = FoundationApplication.instance.activityObserver.topActivity ?: return ""
    return try {
        context.resources.getString(resourceID, *formatArgs)
    } catch (th: Throwable) {
        ""
    }
}

/**
 * Uses the receiver's own resources instead of the top activity.
 */
fun Context.getStringFromContext(resourceID: Int): String {
    return try {
        this.resources.getString(resourceID)
    } catch (th: Throwable) {
        ""
    }
}
