package app.image

import android.content.ComponentCallbacks2
import android.content.Context
import android.content.res.Configuration
import network.NetworkObserver
import network.NetworkObserverFactory
import network.NoOpNetworkObserver
import loader.ImageLoader
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Forwards memory trim events to an [ImageLoader] and tracks network connectivity.
 *
 * Lifecycle is tied to the ImageLoader instance:
 * - The loader is held through a WeakReference
 * - The next callback after the loader was collected disposes this listener
 * - Call dispose() for explicit cleanup
 */
class MemoryPressureListener(
    imageLoader: ImageLoader,
    private val context: Context,
    isNetworkObserverEnabled: Boolean,
) : ComponentCallbacks2, NetworkObserver.Listener {
    /**
     * Weak reference to ImageLoader, so this listener doesn't keep it alive.
     */
    private val imageLoaderRef = WeakReference(imageLoader)

    /**
     * Network observer for connectivity monitoring.
     */
    private val networkObserver: NetworkObserver = if (isNetworkObserverEnabled) {
        // This runs during construction, and only when the network observer is enabled.
        imageLoader.flush()
        NetworkObserverFactory.create(context, this, null)
    } else {
        NoOpNetworkObserver()
    }
    /**
     * Marked volatile so that writes from the connectivity callback are visible to isOnline()
     * callers on other threads.
     */
    @Volatile
    private var online: Boolean = networkObserver.isOnline

    /**
     * Registration state.
     */
    private val disposed = AtomicBoolean(false)

    /**
     * Called when network connectivity changes.
     */
    override fun onConnectivityChanged(isOnline: Boolean) {
        // Once the loader has been collected, the next event disposes this listener instead of
        // updating state.
        val imageLoader = imageLoaderRef.get()
        if (imageLoader != null) {
            imageLoader.flush()
            // Update online state
            online = isOnline
        } else {
            dispose()
        }
    }

    /**
     * Check if device is currently online.
     *
     * @return true if network is available
     */
    fun isOnline(): Boolean = online

    /**
     * Register ComponentCallbacks2 with Android Context.
     */
    fun register() {
        // Only memory callbacks depend on this call. The network observer already started during
        // construction, so call dispose() to stop both.
        context.registerComponentCallbacks(this)
    }

    /**
     * Unregister from all callbacks and cleanup.
     *
     * After disposal:
     * - Memory callbacks automatically unregistered
     * - Network observer stopped
     */
    fun dispose() {
        // getAndSet makes disposal run once, even when it is called repeatedly or from several
        // callbacks at the same time.
        if (disposed.getAndSet(true)) {
            return
        }
        context.unregisterComponentCallbacks(this)
        networkObserver.shutdown()
    }

    // === ComponentCallbacks2 ===
    override fun onConfigurationChanged(newConfig: Configuration) {
        // Configuration changes are used only to detect a collected loader.
        if (imageLoaderRef.get() == null) {
            // ImageLoader was GC'd, unregister automatically
            dispose()
        }
    }

    /**
     * Low memory is treated as the most severe trim level.
     */
    override fun onLowMemory() {
        // Treat onLowMemory as critical trim memory event.
        onTrimMemory(ComponentCallbacks2.TRIM_MEMORY_COMPLETE)
    }

    override fun onTrimMemory(level: Int) {
        val imageLoader = imageLoaderRef.get()
        if (imageLoader != null) {
            imageLoader.flush()
            imageLoader.trimMemory(level)
        } else {
            // ImageLoader collected, cleanup
            dispose()
        }
    }

    companion object
}
