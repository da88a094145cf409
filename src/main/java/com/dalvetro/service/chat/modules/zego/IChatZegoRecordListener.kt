package com.dalvetro.service.chat.modules.zego

interface IChatZegoRecordListener {
    fun onRecordStateUpdate(state: RecordState, errorCode: Int)
    /**
     * The recording so far: its duration in milliseconds and its file size in bytes.
     */
    fun onRecordProgressUpdate(duration: Long, fileSize: Long)
}
