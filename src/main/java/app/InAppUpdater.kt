/*
 * Checks Google Play for a newer app version and starts or resumes the Play update flow. The
 * constructor creates the AppUpdateManager and registers a listener that logs install progress and
 * calls completeUpdate when a download finishes. checkForUpdate sets checkState to CHECKING,
 * queries the update info, and moves back to COMPLETE from the success, failure and complete
 * callbacks, while updateResult records the outcome. Calls made while a query is pending return at
 * once.
 */
package app

import android.content.Context
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallState
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import app.dialogs.ToastUtils
import com.google.android.play.core.install.InstallStateUpdatedListener
import app.logging.AppLogger
import resources.Constants
import com.google.android.gms.tasks.Task

/**
 * Google Play 应用内更新类
 */
class InAppUpdater {
    /**
     * Reset to NONE at the start of each check and set only from the success callback, so it reads
     * NONE while a query is pending or after it fails.
     */
    var updateResult = UpdateResult.NONE
    var checkState = UpdateCheckState.COMPLETE

    private val installListener: InstallStateUpdatedListener

    private val appUpdateManager: AppUpdateManager

    init {
        this.appUpdateManager = AppUpdateManagerFactory.create(getContext())

        installListener = InstallStateUpdatedListener { installState: InstallState ->
            when (installState.installStatus()) {
                1 -> {
                    AppLogger.debug(TAG, "app 更新状态: pending")
                }

                2 -> {
                    val bytesDownloaded = installState.bytesDownloaded()
                    val totalBytesToDownload = installState.totalBytesToDownload()

                    AppLogger.debug(
                        TAG,
                        "app 更新状态: downloading, bytesDownloaded: " + bytesDownloaded + " totalBytesToDownload: " + totalBytesToDownload
                    )
                }

                11 -> {
                    AppLogger.debug(TAG, "app 更新状态: downloaded")

                    // Installs as soon as a download finishes, so a flexible update needs no
                    // further call here.
                    appUpdateManager.completeUpdate()
                }

                3 -> {
                    AppLogger.debug(TAG, "app 更新状态: installing")
                }

                4 -> {
                    AppLogger.debug(TAG, "app 更新状态: installed")
                }

                6 -> {
                    AppLogger.debug(TAG, "app 更新状态: canceled")
                }

                5 -> {
                    AppLogger.debug(TAG, "app 更新状态: failed")
                }

                else -> {}
            }
        }

        this.appUpdateManager.registerListener(this.installListener)
    }

    /**
     * 检查更新
     * @param isBackground 是否是后台更新
     */
    fun checkForUpdate(isBackground: Boolean = false) {
        // 当前显示的, 最顶层的 activity 实例
        val activity = FoundationApplication.instance.activityObserver.topActivity

        // Guards against overlapping queries; the flag is cleared only in the callbacks below.
        if (this.checkState == UpdateCheckState.CHECKING) {
            AppLogger.debug(TAG, "正在检查更新")
            return
        }

        this.checkState = UpdateCheckState.CHECKING
        this.updateResult = UpdateResult.NONE

        // 返回应用更新信息的任务
        val appUpdateInfoQuery: Task<AppUpdateInfo> =
            this.appUpdateManager.appUpdateInfo

        // 添加应用更新的结果监听
        appUpdateInfoQuery.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            checkState = UpdateCheckState.COMPLETE

            // 1, 2 and 3 are handled as: no update, update available, update in progress.
            // Any other value leaves updateResult at NONE.
            when (appUpdateInfo.updateAvailability()) {
                1 -> {
                    // 不可更新
                    AppLogger.debug(TAG, "不可更新")

                    updateResult = UpdateResult.NO_UPDATE

                    // 手动检测时, 提示
                    if (!isBackground) {
                        // Toast 提示
                        ToastUtils.showError(getContext().getString(Constants.noUpdateAvailable))
                    }
                }

                2 -> {
                    updateResult = UpdateResult.NEW_VERSION

                    // 可更新
                    // 是否强制更新: 优先级不低于 4, 或者版本已过期超过 3 天
                    val staleDays = appUpdateInfo.clientVersionStalenessDays()
                    // Example: priority 2 with 5 stale days gives immediate (5 > 3); priority 3
                    // with 3 stale days gives flexible; a null staleness leaves the choice to
                    // priority alone.
                    val isImmediate = (
                            appUpdateInfo.updatePriority() >= 4 || (staleDays != null && staleDays > 3)
                            )
                    // activity was read when checkForUpdate was called, not when this callback
                    // runs; with no activity the result is recorded but no flow starts.
                    if (activity != null) {
                        // 弹出 google play 的更新提示框
                        this.appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            // 1: 立即更新, 0: 灵活更新
                            if (isImmediate) 1 else 0,
                            activity,
                            16
                        )
                    }
                }

                3 -> {
                    // Status 11 is the same downloaded state the install listener reacts to; any
                    // other status resumes the flow as an immediate update.
                    val isDownloaded = appUpdateInfo.installStatus() == 11
                    updateResult = if (isDownloaded) UpdateResult.DOWNLOADED else UpdateResult.NEW_VERSION

                    if (activity != null) {
                        // A finishing activity gets neither the flow nor the install, though
                        // updateResult is already set.
                        if (!activity.isFinishing) {
                            if (isDownloaded) {
                                // 已下载，待安装: 执行安装
                                this.appUpdateManager.completeUpdate()
                            } else {
                                // 恢复进行中的立即更新
                                this.appUpdateManager.startUpdateFlowForResult(
                                    appUpdateInfo,
                                    1,
                                    activity,
                                    16
                                )
                            }
                        }
                    }
                }

                else -> {}
            }
        }

        // Failure only logs and clears the flag; updateResult stays NONE from the reset above.
        appUpdateInfoQuery.addOnFailureListener { error: Exception ->
            this.onUpdateFailure(
                error
            )
        }
        // Runs after both success and failure, so checkState ends COMPLETE either way.
        appUpdateInfoQuery.addOnCompleteListener { appUpdateTask: Task<AppUpdateInfo> ->
            this.onUpdateSuccess(
                appUpdateTask
            )
        }
    }

    /**
     * 应用更新错误
     */
    private fun onUpdateFailure(error: Exception) {
        AppLogger.debug(TAG, "应用更新错误: ${error.message}")

        error.printStackTrace()

        checkState = UpdateCheckState.COMPLETE
    }

    /**
     * 已经完成更新的步骤(所有步骤, 即使失败了)
     */
    private fun onUpdateSuccess(appUpdateTask: Task<AppUpdateInfo>) {
        AppLogger.debug(TAG, "应用更新完成")

        checkState = UpdateCheckState.COMPLETE
    }

    /**
     * Uses the application context, so the manager and string lookups hold no activity.
     */
    private fun getContext(): Context {
        return FoundationApplication.instance.applicationContext
    }

    companion object {
        private const val TAG = "GoogleInAppUpdate"
    }
}
