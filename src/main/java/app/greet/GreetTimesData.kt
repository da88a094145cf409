/*
 * Mutable date string and times count; @Parcelize generates the Parcelable code.
 */
package app.greet

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GreetTimesData(
    var date: String,
    var times: Int
) : Parcelable {

}
