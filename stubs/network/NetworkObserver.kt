// Stand-in for the image library's internal connectivity observer that app/image/MemoryPressureListener.kt (a copy of its code) uses (internal there, so not reachable).
package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import app.image.ImageLogger

interface NetworkObserver {
    val isOnline: Boolean

    fun shutdown()

    fun interface Listener {
        fun onConnectivityChanged(isOnline: Boolean)
    }
}

/** Always online and never reports a change; used while observing is off. */
class NoOpNetworkObserver : NetworkObserver {
    override val isOnline: Boolean get() = true

    override fun shutdown() {}
}

object NetworkObserverFactory {
    /**
     * Watches the system's internet-capable networks and tells listener whenever being online
     * changes. Without the connectivity service or the permission to watch it, the observer stays
     * online and silent.
     */
    fun create(context: Context, listener: NetworkObserver.Listener, logger: ImageLogger?): NetworkObserver {
        val manager = context.getSystemService(ConnectivityManager::class.java) ?: return NoOpNetworkObserver()
        return try {
            ConnectivityObserver(manager, listener).also { it.start() }
        } catch (e: SecurityException) {
            logger?.log("NetworkObserver", android.util.Log.WARN, "Cannot watch connectivity", e)
            NoOpNetworkObserver()
        }
    }

    private class ConnectivityObserver(
        private val manager: ConnectivityManager,
        private val listener: NetworkObserver.Listener,
    ) : NetworkObserver {
        private val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = changed()

            override fun onLost(network: Network) = changed()
        }

        fun start() {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            manager.registerNetworkCallback(request, callback)
        }

        override val isOnline: Boolean
            get() = manager.allNetworks.any {
                manager.getNetworkCapabilities(it)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
            }

        private fun changed() = listener.onConnectivityChanged(isOnline)

        override fun shutdown() {
            manager.unregisterNetworkCallback(callback)
        }
    }
}
