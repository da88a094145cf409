/*
 * Runs a timed sequence of automatic text messages for each PGC bot, keyed by its UID.
 * startAutoTask stores the bot's config and a dedicated HandlerThread in two maps. SendHandler
 * then sends msgs one by one every timeStep seconds through sendTextMsg, carrying the next index
 * in arg1. When the list is used up, cancelTask quits the thread and drops both map entries.
 * sendLastMsg cuts a run short: it reads the last non-empty message, cancels the task and sends
 * that message at once. Writes to the two maps happen inside MainThread.runOnMainThread blocks.
 */
package app.chat3

import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import androidx.collection.ArrayMap
import com.dc.pb.proto.PbBiznotice
import com.dc.pb.proto.PbSelveren
import app.http2.HttpRequest
import app.logging.AppLogger
import service.ServiceProvider
import app.MainThread

/**
 * PGC机器人自动发消息的处理类，这个类会管理所有PGC机器人的自动消息，
 * 因为所有的任务都会按照设定的时间间隔发消息。 sendLastMsg的时候会取消当前的延时任务，
 * 并且发消息。
 * */
class PgcAutoMsgHandler {

    //每个PGC机器人，自动发消息的任务线程
    private val handlerThreads = ArrayMap<Long, HandlerThread>()
    //每个PGC机器人，自动发送消息的配置
    private val autoMsgConfigs = ArrayMap<Long, PbSelveren.PbCalledAutoMsg>()

    companion object {

        //注意这里有使用synchronized加锁的代码
        @Volatile
        private var instance: PgcAutoMsgHandler? = null

        // Double-checked locking: the second null check inside synchronized stops two threads that
        // both saw null from creating two instances, and @Volatile publishes the assignment to
        // other threads.
        fun getInstance(): PgcAutoMsgHandler {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance =
                            PgcAutoMsgHandler()
                    }
                }
            }
            return instance!!
        }
    }

    /**
     * 取到最后一条不为空的文本消息，如果没有文本消息，那么不能进行后面的发送，在外部检查后
     * 再取消任务
     * */
    private fun findLastMessage(pgcUID: Long): String? {
        AppLogger.instance.info("PGCAutoMsgHandler", "getLastMsg:pgcUID:$pgcUID")
        AppLogger.instance.info("PGCAutoMsgHandler", "getLastMsg:configMap:${autoMsgConfigs[pgcUID]}")
        var lastMsg: String? = null
        // Returns null when no config is stored for pgcUID; otherwise it returns the last
        // non-empty entry, so ["a", "b", ""] gives "b" and a list of only empty strings gives
        // null.
        autoMsgConfigs[pgcUID]?.apply {
            val list = msgsList
            if (list != null) {
                lastMsg = list.lastOrNull { it.isNotEmpty() }
                return lastMsg
            }
        }
        return lastMsg
    }

    /**
     * 发送消息
     * */
    private fun sendTextMsg(botUID: Long, msg: String, callback: (Boolean) -> Unit) {
        // Builds the proto request with the bot UID as sender and posts it to the fixed send-text
        // endpoint; the caller only learns the outcome as a success flag passed to callback.
        PbBiznotice.PbSendBizTextMsgReq.newBuilder()
            .apply {
                this@apply.sendUid = botUID
                content = msg
            }.build().also { sendMsgRequest ->

                ServiceProvider.instance.getHttpService().send(
                    HttpRequest.HttpRequestFactory.protoRequest(
                        "/demo-biz-notice/bizMsg/protocolbuf/auth/sendTextMsg",
                        sendMsgRequest
                    )
                ) {
                    callback(it.isSuccessful())
                }
            }
    }

    /**
     * If no thread is recorded for pgcUID, the block returns early and leaves any stored config in
     * place.
     */
    private fun cancelTask(pgcUID: Long) {
        MainThread.runOnMainThread {
            AppLogger.instance.info("PGCAutoMsgHandler", "stopAutoTask")
            val handlerThread = handlerThreads[pgcUID] ?: return@runOnMainThread
            handlerThread.quit()
            //任务线程结束后，移除配置.
            autoMsgConfigs.remove(pgcUID)
            //任务线程结束后，移除持有的Thread.
            handlerThreads.remove(pgcUID)
        }
    }

    fun sendLastMsg(pgcUID: Long) {
        // Looked up before cancelTask, which removes this config. With no config or no non-empty
        // message, the method returns and any running task continues.
        val lastMsg = findLastMessage(pgcUID)
        AppLogger.instance.info("PGCAutoMsgHandler", "sendLastMsg:$lastMsg")
        lastMsg ?: let {
            AppLogger.instance.info("PGCAutoMsgHandler", "lastMsg == null :$lastMsg")
            return
        }
        cancelTask(pgcUID)

        //取到lastMsg，并且通知到服务器.
        sendTextMsg(pgcUID, lastMsg!!) {
            AppLogger.instance.info(
                "PGCAutoMsgHandler",
                "sendMsg接口会掉:$lastMsg,isSuccess:$it , pgcUID=$pgcUID,lastMsg=$lastMsg"
            )
        }
    }


    fun startAutoTask(pgcUID: Long, autoMsgConfig: PbSelveren.PbCalledAutoMsg) {
        // The elvis operator binds tighter than <=, so this reads (timeStep ?: 0) <= 0 and aborts
        // before any thread is created.
        if (autoMsgConfig?.timeStep ?: 0 <= 0) {
            AppLogger.instance.info("PGCAutoMsgHandler", "startExecute:config.timeStep <= 0 ")
            return
        }
        AppLogger.instance.info("PGCAutoMsgHandler", "startExecute:${autoMsgConfig} ")
        val handleThread = HandlerThread(pgcUID.toString())
        handleThread.start()
        // put returns any thread already stored for this pgcUID, which is quit, so a restart
        // replaces the old run; the config is overwritten the same way.
        MainThread.runOnMainThread {
            //开始任务线程时，持有配置.
            autoMsgConfigs.put(pgcUID, autoMsgConfig)
            //开始任务线程时，持有创建线程Thread.
            handlerThreads.put(pgcUID, handleThread)?.quit()
            AppLogger.instance.info("PGCAutoMsgHandler", "pgcUID:" + pgcUID)

            val looper = handleThread.looper
            val sendHandler =
                SendHandler(looper, autoMsgConfig)
            Message.obtain()
                .apply {
                    // arg1 is the index of the message to send and obj is the bot UID;
                    // handleMessage does not look at what.
                    what = 17
                    arg1 = 0
                    obj = pgcUID
                }.also {
                    // The first send waits one full interval: timeStep 5 with three msgs sends at
                    // about 5, 10 and 15 seconds.
                    sendHandler.sendMessageDelayed(it, autoMsgConfig.timeStep * 1000L)
                }
        }
    }

    inner class SendHandler(looper: Looper, private var config: PbSelveren.PbCalledAutoMsg) :
        Handler(looper) {

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val index = msg.arg1
            val pgcUID = msg.obj as Long
            // An index outside 0 until msgsCount ends the run, so an empty msgs list ends it at
            // the first step.
            if (index !in 0 until config.msgsCount) {
                cancelTask(pgcUID)
                return
            }
            //发送index对应的消息
            config.getMsgs(index).apply {
                AppLogger.instance.info(
                    "PGCAutoMsgHandler",
                    "handleMessage pgcUID=${pgcUID} index= $index" + " msg= $this"
                )
                // The send result is ignored, so a failed send neither stops nor retries the
                // sequence.
                sendTextMsg(pgcUID, this) {}
            }

            //因为信息发完，需要继续发送新的后续的信息. 所以创建新的Message.并且再延时发送.
            val finishIndex = index + 1
            // Scheduled before the end check. On the last step this message is dropped when the
            // looper quits; if it is delivered anyway, it fails the range check above and cancels
            // again.
            Message.obtain().apply {
                what = 17
                obj = pgcUID
                arg1 = finishIndex
            }.also {
                sendMessageDelayed(it, config.timeStep * 1000L )
            }
            // Example: msgsCount 3 and index 2 give finishIndex 3, ending the run right after the
            // third message.
            if (config.msgsCount <= finishIndex) {
                AppLogger.instance.info(
                    "PGCAutoMsgHandler", "finish handleMessage index= $index "
                )
                cancelTask(pgcUID)
            }
        }
    }
}
