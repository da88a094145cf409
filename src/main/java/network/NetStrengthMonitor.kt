package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.heyo.joyme.R
import translate.getString2
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Watches the default network through ConnectivityManager and rates its strength. Started once by
 * the application; pages observe the strength while they are shown.
 */
class NetStrengthMonitor private constructor() {

    private var connectivity: ConnectivityManager? = null
    private var callback: ConnectivityManager.NetworkCallback? = null
    private val observers = CopyOnWriteArrayList<(NetStrength) -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())

    @Volatile
    private var paused = false

    /**
     * Keeps the system's ConnectivityManager; a second start changes nothing.
     */
    fun start(context: Context) {
        if (connectivity != null) return
        connectivity = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    private fun connected(): Boolean {
        // Before start there is no way to tell, so the network counts as connected.
        val manager = connectivity ?: return true
        @Suppress("DEPRECATION")
        return manager.activeNetworkInfo?.isConnected == true
    }

    private fun capabilities(): NetworkCapabilities? {
        val manager = connectivity ?: return null
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return null
        return manager.getNetworkCapabilities(manager.activeNetwork ?: return null)
    }

    /**
     * No connection gives NOT_SIM. Otherwise the signal (Android 10 and later) decides, else the
     * downstream bandwidth; a network that reports neither counts as BEST.
     */
    private fun rate(): NetStrength {
        if (!connected()) return NetStrength.NOT_SIM
        val caps = capabilities() ?: return NetStrength.BEST
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val dbm = caps.signalStrength
            if (dbm != NetworkCapabilities.SIGNAL_STRENGTH_UNSPECIFIED) {
                return when {
                    dbm >= -70 -> NetStrength.BEST
                    dbm >= -90 -> NetStrength.MEDIUM
                    else -> NetStrength.POOR
                }
            }
        }
        val kbps = caps.linkDownstreamBandwidthKbps
        return when {
            kbps <= 0 || kbps >= 2000 -> NetStrength.BEST
            kbps >= 500 -> NetStrength.MEDIUM
            else -> NetStrength.POOR
        }
    }

    private fun status(): String {
        if (!connected()) return "NONE"
        @Suppress("DEPRECATION")
        return connectivity?.activeNetworkInfo?.typeName ?: "UNKNOWN"
    }

    /** Sends the current strength to every observer on the main thread, unless paused. */
    private fun dispatch() {
        if (paused || observers.isEmpty()) return
        val strength = rate()
        mainHandler.post {
            if (!paused) observers.forEach { it(strength) }
        }
    }

    private fun watch() {
        val manager = connectivity ?: return
        if (callback != null) return
        val networkCallback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = dispatch()
            override fun onLost(network: Network) = dispatch()
            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) = dispatch()
        }
        callback = networkCallback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            manager.registerDefaultNetworkCallback(networkCallback)
        } else {
            manager.registerNetworkCallback(NetworkRequest.Builder().build(), networkCallback)
        }
    }

    private fun unwatch() {
        val networkCallback = callback ?: return
        callback = null
        connectivity?.unregisterNetworkCallback(networkCallback)
    }

    companion object {
        val instance = NetStrengthMonitor()

        fun isConnected(): Boolean = instance.connected()

        fun getNetStrength(): NetStrength = instance.rate()

        /** The strength as the number Flutter receives. */
        fun getStrength(): Int = getNetStrength().value

        /** Type of the current network sent with every request: WIFI, MOBILE, ..., or NONE. */
        fun getNetworkStatus(): String = instance.status()

        fun getErrorMessage(): String = getString2(R.string.no_internet_text)

        /**
         * Adds an observer and watches the network for it. The observer gets the current strength
         * at once and every change after it, on the main thread.
         */
        fun observe(observer: (NetStrength) -> Unit) {
            instance.observers.add(observer)
            instance.paused = false
            instance.watch()
            instance.dispatch()
        }

        /** Observers get nothing until the next observe. */
        fun pause() {
            instance.paused = true
        }

        /** Stops watching the network and drops the observers. */
        fun stop() {
            instance.unwatch()
            instance.observers.clear()
        }

        fun release() {
            stop()
            instance.paused = false
        }
    }
}
