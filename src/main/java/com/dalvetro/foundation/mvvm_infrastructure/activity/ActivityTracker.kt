/*
 * Records live activities as lifecycle callbacks arrive. Each created activity is pushed on a
 * stack and removed when it is destroyed, and started class names are listed until they stop.
 * Every event is passed to observers held through weak references. Observers are told before the
 * stack changes, so the new activity is not yet topActivity in onActivityCreated. When a destroy
 * empties the stack outside a configuration change, the process exits.
 */
package com.dalvetro.foundation.mvvm_infrastructure.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.dalvetro.foundation.base_services.route_service.activity.DCFlutterBoostActivity
import java.lang.ref.WeakReference
import java.util.Stack
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.system.exitProcess

object ActivityTracker : Application.ActivityLifecycleCallbacks {
    /**
     * Activity栈
     **/
    private val activityStack = Stack<Activity>()


    /**
     * The most recently created activity still alive, or null while the stack is empty.
     */
    val topActivity: Activity?
        get() = if (activityStack.empty()) {
            null
        } else {
            activityStack.last()
        }

    fun getTopFlutterActivity(): Activity? {
        // Searches from the newest activity down, so the Flutter activity nearest the top is
        // returned, or null if none is alive.
        return activityStack.lastOrNull { it is DCFlutterBoostActivity }
    }


    /**
     * Class names of the started activities not yet stopped, once per instance.
     */
    private val visibleActivities = mutableListOf<String>()

    /**
     * A name is added once per start and one copy is removed per stop. So with two started
     * instances of one class, a single stop leaves the class still visible.
     */
    fun isActivityVisible(javaClassName: String): Boolean = javaClassName in visibleActivities

    fun containsActivity(javaClassName: String): Boolean {
        return activityStack.any { it::class.java.name == javaClassName }
    }

    fun finishActivitiesExcept(routeImpl: Class<Any>) {
        activityStack.forEach {
            // Activities whose localClassName equals routeImpl.name are kept. finish() only asks
            // the activity to close; it leaves the stack later, in onActivityDestroyed.
            if (it.localClassName != routeImpl.name) {
                it.finish()
            }
        }
    }

    /**
     * 观察者列表
     */
    private val observers = LinkedBlockingQueue<WeakReference<ActivityObserver>>()

    /**
     * 锁
     */
    private val lock = ReentrantLock()

    fun addObserver(observer: ActivityObserver) {
        lock.withLock {
            observers.add(WeakReference(observer))
        }
    }

    fun removeObserver(observer: ActivityObserver) {
        lock.withLock {
            // This also drops references whose observer was already collected.
            observers.removeIf { it.get() == null || it.get() == observer }
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Iterating here does not take the lock. The queue's iterator is weakly consistent, so an
        // observer added or removed during a callback may or may not be called.
        observers.forEach {
            it.get()?.onActivityCreated(activity, savedInstanceState)
        }
        activityStack.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        visibleActivities.add(activity::class.java.name)
        observers.forEach {
            it.get()?.onActivityStarted(activity)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        observers.forEach {
            it.get()?.onActivityResumed(activity)
        }
    }

    override fun onActivityPaused(activity: Activity) {
        observers.forEach {
            it.get()?.onActivityPaused(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        visibleActivities.remove(activity::class.java.name)
        observers.forEach {
            it.get()?.onActivityStopped(activity)
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, bundle: Bundle) {
        observers.forEach {
            it.get()?.onActivitySaveInstanceState(activity, bundle)
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        try {
            observers.forEach {
                it.get()?.onActivityDestroyed(activity)
            }
            observers.removeIf {
                it.get() == null
            }
            activityStack.remove(activity)
            // isChangingConfigurations is true while the activity is being recreated, for example
            // on rotation. That keeps the short empty-stack gap between destroy and recreate from
            // exiting.
            if (activityStack.isEmpty() && !activity.isChangingConfigurations) {
                exitProcess(0)
            }

        } catch (e: Exception) {
            // Reached when an observer throws. Removal and the exit check still run, so a
            // destroyed activity is not left on the stack.
            activityStack.remove(activity)
            if (activityStack.isEmpty() && !activity.isChangingConfigurations) {
                exitProcess(0)
            }
        }
    }


    /**
     * Empty default bodies let an observer override only the callbacks it needs.
     */
    interface ActivityObserver : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

        override fun onActivityStarted(activity: Activity) {}

        override fun onActivityResumed(activity: Activity) {}

        override fun onActivityPaused(activity: Activity) {}

        override fun onActivityStopped(activity: Activity) {}

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle?) {}

        override fun onActivityDestroyed(activity: Activity) {}

    }
}
