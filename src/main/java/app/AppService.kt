package app

import network.NetStrengthMonitor
import service.Protocol

/**
 * The app as a whole, for Flutter's restartApp: [shutdown] stops the network watch that the
 * application started, then calls back so that the app can be started again.
 */
class AppService : Protocol {

    fun shutdown(onDone: () -> Unit) {
        NetStrengthMonitor.release()
        MainThread.runOnMainThread(onDone)
    }
}
