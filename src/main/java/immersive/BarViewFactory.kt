package immersive

import android.content.Context
import android.view.View

/**
 * A view found by its tag is reused, and later calls only update its margin.
 */
interface BarViewFactory {
    /** Returns the view tagged with the navigation bar tag, creating it if missing. */
    fun createStatusBar(context: Context, fitWindow: Boolean): View
    /** Returns the view tagged with the status bar tag, creating it if missing. */
    fun createNavigationBar(context: Context, fitWindow: Boolean) : View
}
