// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package app.strings

import com.heyo.joyme.R

object StringRes {
    const val beautyFilter = R.string.beauty_filter
    const val beautyShape = R.string.beauty_shape
    const val beautySkin = R.string.beauty_skin
    const val beautyStyle = R.string.beauty_style
    const val imCallRecords = R.string.im_call_records
    const val imScore = R.string.im_score
    const val imSystem = R.string.im_system
    const val imTimeline = R.string.im_timeline
    const val imVisitors = R.string.im_visitors
}
