/*
 * Tracks whether the app is in the foreground by observing process lifecycle events. ON_CREATE and
 * ON_PAUSE record false and ON_RESUME records true; each writes FoundationApplication.isForeground
 * and then pushes the value to registered observers. ON_START, ON_STOP and ON_DESTROY only log.
 * Observers are held weakly, keyed by hash code, and entries whose observer has been collected are
 * dropped during the next notification.
 */
package com.dalvetro.foundation.mvvm_infrastructure.application

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.logging.AppLogger
import java.lang.ref.WeakReference

class ApplicationState : LifecycleObserver {


    interface StateObserver {
        fun onApplicationStateUpdated(foreground: Boolean)
    }

    companion object {
        /**
         * NONE means no locking, so the first read must not race across threads;
         * FoundationApplication.onCreate makes the first read on the main thread.
         */
        private val instanceLazy = lazy(LazyThreadSafetyMode.NONE, { ApplicationState() })

        val instance: ApplicationState get() = instanceLazy.value
    }

    /**
     * Keyed by hashCode, so two distinct observers with equal hash codes replace each other. Weak
     * references mean being in this map does not keep an observer alive.
     */
    private val observers = mutableMapOf<Int, WeakReference<StateObserver>>()

    private fun notifyObservers(foreground: Boolean) {
        // Iterates over a copy so that removing cleared entries, or an observer adding or removing
        // itself in its callback, does not disturb the loop.
        for ((key, observerRef: WeakReference<StateObserver>) in observers.toMap()) {
            val observer = observerRef.get()
            if (observer == null) {
                observers.remove(key)
            }

            observer?.onApplicationStateUpdated(foreground)
        }
    }

    fun addObserver(observer: StateObserver) {
        // Registering the same observer twice leaves one entry, so it is notified once per event.
        observers[observer.hashCode()] = WeakReference(observer)
    }

    fun removeObserver(observer: StateObserver) {
        // Removes whatever entry shares this hash code, even a different observer that collided.
        observers.remove(observer.hashCode())
    }

    /**
     * Registering on ProcessLifecycleOwner replays ON_CREATE at once, so isForeground starts false
     * during Application.onCreate, until an activity resumes.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        FoundationApplication.isForeground = false
        notifyObservers(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        AppLogger.instance.info("ApplicationState", "application on destroy.")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        AppLogger.instance.info("ApplicationState", "application on pause.")
        FoundationApplication.isForeground = false
        notifyObservers(false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        AppLogger.instance.info("ApplicationState", "application on resume.")
        FoundationApplication.isForeground = true
        notifyObservers(true)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        AppLogger.instance.info("ApplicationState", "application on start.")
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        AppLogger.instance.info("ApplicationState", "application on stop.")
    }
}
