/*
 * Shared mutable current call entry and click source, null until set.
 */
package app

import app.analytics.CallEntry
import app.finance.ClickSource

object SessionHolder {
    var activeItem: CallEntry? = null
    var activeSource: ClickSource? = null
}
