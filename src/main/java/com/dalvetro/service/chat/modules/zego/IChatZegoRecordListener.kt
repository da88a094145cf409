package com.dalvetro.service.chat.modules.zego

interface IChatZegoRecordListener {
    fun onRecordStateUpdate(state: RecordState, code: Int)
    /**
     * Progress is current of max, e.g. 30 of 120 is a quarter.
     */
    fun onRecordProgressUpdate(current: Long, max: Long)
}
