// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package common

import com.heyo.joyme.R

object Constants {
    const val requestFailed = R.string.request_failed
}
