/*
 * Contract for a queued drift popup: enqueue models, watch visibilityState, then call show with an
 * Activity.
 */
package app.drift

import android.app.Activity
import livedata.LiveEvent
import service.MultiImplementation

// 飘窗显示接口
interface DriftDisplay : MultiImplementation {
    val visibilityState: LiveEvent<Boolean>
    fun show(activity: Activity?)
    fun enqueue(model: DriftModel)
    fun removePopView()
}
