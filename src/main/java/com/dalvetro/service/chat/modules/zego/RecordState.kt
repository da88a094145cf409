/*
 * Translates Zego data-record states into the app's three-value RecordState, mapping NO_RECORD to
 * NO_OP and each other state to the state of the same name.
 */
package com.dalvetro.service.chat.modules.zego

import im.zego.zegoexpress.constants.ZegoDataRecordState

enum class RecordState(val state: Int) {
    NO_OP(0),
    RECORDING(1),
    SUCCESS(2);

    companion object {
        fun fromZegoState(state: ZegoDataRecordState): RecordState {
            return when(state) {
                ZegoDataRecordState.NO_RECORD -> NO_OP
                ZegoDataRecordState.RECORDING -> RECORDING
                ZegoDataRecordState.SUCCESS -> SUCCESS
            }
        }
    }
}
