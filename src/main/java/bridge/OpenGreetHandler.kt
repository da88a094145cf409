package bridge

import bm.i_2
import bm.j_2
import com.dalvetro.funchat.client.greet.activity.GreetActivity
import router.UriHandler
import tracker.ActivityTracker

class OpenGreetHandler : UriHandler {
    override fun handleUri(method: i_2, result: j_2.d_2) {
        // No activity means no launch; result is left untouched on every path.
        val curActivity =  ActivityTracker.instance().currentActivity()
        if(curActivity != null){
            GreetActivity.Launcher.start(curActivity, -1L)
        }

    }
}
