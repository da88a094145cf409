/*
 * Prepares a PGC chat session. A session that cannot use the free chance opens the chat page at
 * once with a timeout. Other sessions start a video download and a delayed readiness check side by
 * side. Whichever of the two runs last sees both the downloaded file path and the elapsed wait. It
 * claims the session number in a shared set and hands off to the call flow, a permission request
 * or the chat page. Each async step drops its result if the manager has moved to another session.
 */
package app.room.events

import android.Manifest
import android.net.Uri
import android.util.Log
import app.MainThread
import app.chat2.ChatCallManager
import app.chat4.SelveRenState
import app.dialogs.LoadingDialog
import app.logging.AppLogger
import app.permission.PermissionUtils
import app.route.Navigator
import app.transfer.Downloader
import chatmessage.chatSession
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import service.ServiceProvider
import java.util.Collections
import amplify.AmplifyManager as StorageManager

/**
 * Session numbers already handed to onPGCResourcePrepared, kept in a synchronized wrapper so that
 * the download callback and the delayed check cannot both claim the same number.
 */
private val preparedPgcSessionNos: MutableSet<Long> = Collections.synchronizedSet(HashSet<Long>())

/**
 * True only for the first caller per session number, because Set.add returns false when the number
 * is already present.
 */
private fun claimPgcPrepared(session: SelveRenState): Boolean = preparedPgcSessionNos.add(session.selveRenNo)

private fun downloadPgc(manager: ChatCallManager, session: SelveRenState) {
    if (!session.canUseFreeChance) return

    // A malformed URL is swallowed and, like a null result, ends preparation without a download.
    val videoUrl = try {
        Uri.parse(session.timer?.videoURL ?: "")
    } catch (e: Throwable) {
        null
    } ?: return

    val objectKey = videoUrl.path?.let { it.removePrefix("/") } ?: return
    // The callback discards its result if the manager now holds another session number, or if a
    // calling session's status no longer matches the manager's.
    Downloader.download(StorageManager.instance.downloader, objectKey) { task ->
        if (manager.chatSession != null && manager.chatSession?.selveRenNo != session.selveRenNo) return@download
        if (session.isCalling && manager.chatSession?.status != session.status) return@download
        if (!task.isSuccess()) {
            AppLogger.instance.warn("PGC", "Download PGC $objectKey failed: ${task.error}")
            return@download
        }

        val timer = session.timer ?: return@download
        // Storing the local file path in tag is how checkPgcSessionReady knows the download has
        // finished.
        timer.tag = task.localFile.path
        if (timer.isWaitElapsed() && claimPgcPrepared(session)) {
            onPGCResourcePrepared(manager, session)
        }
    }
}

/**
 * For example, a calling session with a free chance opens the page without a timeout and still
 * prepares the resource, while one without a free chance only opens the page with a timeout.
 */
fun preparePgcChatSession(manager: ChatCallManager, chatSession: SelveRenState) {
    if (!chatSession.isPgc) return
    if (!chatSession.canUseFreeChance) {
        openPGCChatPage(manager, chatSession, true)
        return
    }
    if (chatSession.isCalling) openPGCChatPage(manager, chatSession, false)
    preparePGCChatSessionResource(manager, chatSession)
}

private fun onPGCResourcePrepared(manager: ChatCallManager, session: SelveRenState) {
    if (manager.chatSession != null && manager.chatSession?.selveRenNo != session.selveRenNo) return
    if (session.isCalling) {
        Log.i("Chat", "session赋值:onPGCResourcePrepared $session")
        manager.chatSession = session
        manager.beginCallFlow()
        return
    }

    // A non-calling session starts the call only after camera and microphone access are granted,
    // and a denial does nothing further.
    if (session.canUseFreeChance && manager.isMatchPoolJoined()) {
        PermissionUtils.requestPermissionList(
            arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)
        ) { isGranted ->
            if (manager.chatSession != null && manager.chatSession?.selveRenNo != session.selveRenNo) return@requestPermissionList
            if (isGranted) {
                openPGCChatPage(manager, session, false)
                manager.beginCallFlow()
            }
        }
        return
    }

    openPGCChatPage(manager, session, true)
}

private fun openPGCChatPage(manager: ChatCallManager, session: SelveRenState, withTimeout: Boolean) {
    Log.i("Chat", "session赋值:openPGCChatPage $session")
    manager.chatSession = session
    LoadingDialog.dismiss()

    val serviceProvider = ServiceProvider
    // Without a connected account the chat is stopped instead of navigating, although the session
    // has already been assigned to the manager.
    if (!serviceProvider.account.isConnected()) {
        manager.stopChat()
        return
    }

    Navigator.navigate(FoundationApplication.instance, "/chat")
    if (withTimeout) {
        manager.scheduleTimeout(30_000L, false)
    }
}

private fun preparePGCChatSessionResource(manager: ChatCallManager, session: SelveRenState) {
    val timer = session.timer ?: return
    if (!session.canUseFreeChance) return

    // Clearing the number lets a fresh preparation of the same session claim it again.
    preparedPgcSessionNos.remove(session.selveRenNo)
    session.timer?.recordActionTime()
    // The readiness check waits for the session's wait time, while the download starts right away.
    MainThread.postDelayed(timer.waitTime.toInt()) {
        checkPgcSessionReady(manager, session)
    }
    downloadPgc(manager, session)
}

private fun checkPgcSessionReady(manager: ChatCallManager, session: SelveRenState) {
    if (manager.chatSession != null && manager.chatSession?.selveRenNo != session.selveRenNo) return
    if (session.isCalling && manager.chatSession?.status != session.status) return
    // A null tag means the download has not finished, so the download callback claims the session
    // later instead.
    if (session.timer?.tag == null) return
    if (!claimPgcPrepared(session)) return
    onPGCResourcePrepared(manager, session)
}
