// Stand-in for the RongCloud IM client (not served; its IM server can't be reached here): connected only as the Flutter side sets it; blacklist calls answer with a connection error.
package io.rong.imlib

class RongCoreClient private constructor() {

    /** Set by the IM connection that the Flutter side makes with the stored token; none is made here. */
    @Volatile
    var connectionStatus = IRongCoreListener.ConnectionStatusListener.ConnectionStatus.UNCONNECTED

    fun getCurrentConnectionStatus() = connectionStatus

    fun addToBlacklist(userId: String, callback: IRongCoreCallback.OperationCallback?) {
        callback?.onError(IRongCoreEnum.CoreErrorCode.CONNECTION_UNAVAILABLE)
    }

    fun removeFromBlacklist(userId: String, callback: IRongCoreCallback.OperationCallback?) {
        callback?.onError(IRongCoreEnum.CoreErrorCode.CONNECTION_UNAVAILABLE)
    }

    fun getBlacklist(callback: IRongCoreCallback.GetBlacklistCallback?) {
        callback?.onError(IRongCoreEnum.CoreErrorCode.CONNECTION_UNAVAILABLE)
    }

    fun getBlacklistStatus(userId: String, callback: IRongCoreCallback.ResultCallback<IRongCoreEnum.BlacklistStatus>?) {
        callback?.onError(IRongCoreEnum.CoreErrorCode.CONNECTION_UNAVAILABLE)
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
