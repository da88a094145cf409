/*
 * Gives process-wide access to app facts: version name, package name, device model and the current
 * process name, plus a way to restart the app. Version and package names come from PackageManager
 * through two provider objects used as lazy initializers, so each is looked up once. The process
 * name is found by trying three sources in turn and is cached once any of them gives a non-empty
 * result. All lookups read the context from FoundationApplication.instance, so the application
 * must exist before the first call.
 */
package app

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.dalvetro.foundation.mvvm_infrastructure.activity.ActivityTracker
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import app.logging.AppLogger

/**
 * Android 应用程序相关信息
 */
object AppInfo {
    val instance get() = this

    /**
     * A getter, not a stored field: FoundationApplication.instance is read again on every access.
     */
    private val context: Context
        get() = FoundationApplication.instance

    /**
     * Computed on first read and then kept; a null from a failed lookup is kept too, so the lookup
     * is not retried.
     */
    private val versionNameLazy: String? by lazy(
        VersionNameProvider
    )

    fun getVersionName(): String? {
        return this.versionNameLazy
    }

    private val packageNameLazy: String? by lazy(
        PackageNameProvider
    )

    fun getPackageName(): String? {
        return packageNameLazy
    }

    /**
     * 获取设备型号
     */
    val deviceModel: String = Build.MODEL.orEmpty()

    /**
     * Empty means not yet found; once a non-empty name is set, it is returned for the life of the
     * process.
     */
    private var cachedProcessName = ""

    /**
     * 获取 Android 应用程序进程名
     * android:process=":remote"
     */
    val currentProcessName: String
        get() {
            if (cachedProcessName.isNotEmpty()) {
                return cachedProcessName
            }

            return findProcessName()
        }

    /**
     * Each source's result is written to the cache before it is checked, so the first non-empty
     * one wins. If all three give empty, the cache stays empty and the next read runs the whole
     * chain again.
     */
    private fun findProcessName(): String {
        if (cachedProcessName.isNotEmpty()) {
            return cachedProcessName
        }

        // 优先使用 Application#getProcessName
        cachedProcessName = getProcessNameFromApplication()
        if (cachedProcessName.isNotEmpty()) {
            return cachedProcessName
        }

        // 反射调用 android.app.ActivityThread#currentProcessName
        cachedProcessName = getProcessNameFromActivityThread()
        if (cachedProcessName.isNotEmpty()) {
            return cachedProcessName
        }

        // 最后一招，使用 ActivityManager 查询
        cachedProcessName = getProcessNameFromActivityManager()
        if (cachedProcessName.isNotEmpty()) {
            return cachedProcessName
        }

        return cachedProcessName
    }

    // 最后一招，使用 ActivityManager 查询 ActivityManager.getRunningAppProcesses()
    private fun getProcessNameFromActivityManager(): String {
        // Gives empty when the service is missing, when no running process has this pid, or when
        // any call throws.
        return context.run {
            try {
                val activityManager =
                    this.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return ""

                activityManager.runningAppProcesses.firstOrNull { processInfo ->
                    processInfo.pid == Process.myPid()
                }?.processName.orEmpty()
            } catch (tr: Throwable) {
                return ""
            }
        }
    }

    // 反射调用 android.app.ActivityThread#currentProcessName
    @SuppressLint("PrivateApi")
    private fun getProcessNameFromActivityThread(): String {
        return context.run {
            try {
                val clazz = Class.forName(
                    "android.app.ActivityThread",
                    false,
                    Application::class.java.classLoader
                )

                val method = clazz.getDeclaredMethod("currentProcessName", *arrayOf<Class<*>>())

                // currentProcessName is static, hence the null receiver; a null or non-String
                // result becomes empty.
                method.invoke(null)?.let { it as? String } ?: ""
            } catch (tr: Throwable) {
                return ""
            }
        }
    }

    // 优先使用 Application#getProcessName
    private fun getProcessNameFromApplication(): String {
        // Only API levels above P take this path; on P and below it gives empty and the chain
        // falls through to reflection.
        val isAboveP = Build.VERSION.SDK_INT > Build.VERSION_CODES.P
        return if (isAboveP) {
            Application.getProcessName()
        } else {
            ""
        }
    }

    /**
     * 重启应用
     */
    fun restartApp() {
        // Does nothing when no activity is on top; otherwise the process is killed even when no
        // launch intent is found.
        ActivityTracker.topActivity?.also { activity ->
            AppLogger.error(javaClass.name, "重启应用")

            val packageManager: PackageManager = activity.packageManager
            val intent = packageManager.getLaunchIntentForPackage(activity.packageName)
            if (intent != null) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                activity.startActivity(intent)
            }

            Process.killProcess(Process.myPid())
        }
    }

    /**
     * Implements the function type so it can be passed straight to lazy; any throwable, such as a
     * missing package, is printed and yields null.
     */
    private object VersionNameProvider : () -> String? {
        override fun invoke(): String? =
            try {
                val packageInfo = context.packageManager?.getPackageInfo(
                    context.packageName,
                    0
                )

                packageInfo?.versionName
            } catch (tr: Throwable) {
                tr.printStackTrace()

                null
            }
    }

    /**
     * Same lookup as VersionNameProvider, but only Exception is caught, so an Error would
     * propagate out of the lazy read.
     */
    private object PackageNameProvider : () -> String? {
        override fun invoke(): String? {
            try {
                val packageInfo = context.packageManager?.getPackageInfo(
                    context.packageName,
                    0
                )

                return packageInfo?.packageName
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                return null
            }
        }
    }
}
