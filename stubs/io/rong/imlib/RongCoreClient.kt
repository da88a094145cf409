// Stand-in for the RongCloud IM client (not served; its IM server can't be reached here): connected only as the Flutter side sets it; keeps the blacklist that the calls build and answers on the main thread, with a connection error while unconnected.
package io.rong.imlib

import android.os.Handler
import android.os.Looper

class RongCoreClient private constructor() {

    /** Set by the IM connection that the Flutter side makes with the stored token; none is made here. */
    @Volatile
    var connectionStatus = IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED

    fun getCurrentConnectionStatus() = connectionStatus

    /** The user ids blocked, in the order they were added; read and changed on the main thread only. */
    private val blacklist = LinkedHashSet<String>()

    /** Answers on the main thread, as the SDK does; unconnected, with a connection error. */
    private fun answer(onError: (IRongCoreEnum.CoreErrorCode) -> Unit, onSuccess: () -> Unit) {
        val connected = connectionStatus == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED
        Handler(Looper.getMainLooper()).post {
            if (connected) onSuccess() else onError(IRongCoreEnum.CoreErrorCode.CONNECTION_UNAVAILABLE)
        }
    }

    fun addToBlacklist(userId: String, callback: IRongCoreCallback.OperationCallback?) =
        answer({ callback?.onError(it) }) { blacklist += userId; callback?.onSuccess() }

    fun removeFromBlacklist(userId: String, callback: IRongCoreCallback.OperationCallback?) =
        answer({ callback?.onError(it) }) { blacklist -= userId; callback?.onSuccess() }

    fun getBlacklist(callback: IRongCoreCallback.GetBlacklistCallback?) =
        answer({ callback?.onError(it) }) { callback?.onSuccess(blacklist.toTypedArray()) }

    fun getBlacklistStatus(userId: String, callback: IRongCoreCallback.ResultCallback<IRongCoreEnum.BlacklistStatus>?) =
        answer({ callback?.onError(it) }) {
            callback?.onSuccess(if (userId in blacklist) IRongCoreEnum.BlacklistStatus.IN_BLACK_LIST else IRongCoreEnum.BlacklistStatus.NOT_IN_BLACK_LIST)
        }

    companion object {
        private val instance = RongCoreClient()

        @JvmStatic
        fun getInstance() = instance
    }
}

interface IRongCoreCallback {
    abstract class OperationCallback {
        abstract fun onSuccess()
        abstract fun onError(code: IRongCoreEnum.CoreErrorCode?)
    }

    abstract class GetBlacklistCallback {
        abstract fun onSuccess(userIds: Array<String>?)
        abstract fun onError(code: IRongCoreEnum.CoreErrorCode?)
    }

    abstract class ResultCallback<T> {
        abstract fun onSuccess(value: T?)
        abstract fun onError(code: IRongCoreEnum.CoreErrorCode?)
    }
}

interface IRongCoreEnum {
    enum class CoreErrorCode(val msg: String) {
        CONNECTION_UNAVAILABLE("Not connected to the IM server."),
    }

    enum class BlacklistStatus(val value: Int) {
        IN_BLACK_LIST(0),
        NOT_IN_BLACK_LIST(1),
    }
}

interface IRongCoreListener {
    interface ConnectionStatusListener {
        enum class ConnectionStatus { CONNECTED, UNCONNECTED }
    }
}
