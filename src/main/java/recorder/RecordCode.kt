/*
 * Recorder result codes, each pairing a number with a localized message. The messages are resolved
 * once, when the enum class is first initialized, so later language changes do not alter them. OK
 * carries an empty message.
 */
package recorder

import res.StringRes
import translate.getString2

enum class RecordCode(val code: Int, val message : String) {
    OK(0,""),
    NONE(-10000, getString2(StringRes.recordNone) ),
    BUSY_RECORD(10001, getString2(StringRes.recordBusy) ),
    BUSY_CHAT(10002, getString2(StringRes.recordBusyChat)),
    INVALID_SIZE(10100, getString2(StringRes.recordInvalidSize)),
    INVALID_DURATION(10101, getString2(StringRes.recordInvalidDuration)),
    INVALID_OUTPUT_PATH(10102, getString2(StringRes.recordInvalidOutputPath)),
    START_PREVIEW_FAILED(10200, getString2(StringRes.recordStartPreviewFailed)),

}
