// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package colors

import com.heyo.joyme.R

object ColorRes {
    const val shadow = R.color.black_33
}
