package app.chat2

import app.chat4.SelveRenState

// The chat module asks a session these questions in call form; each answers from the session's
// own state.

fun SelveRenState.isCalling() = isCalling
fun SelveRenState.isAnswering() = isAnswering
fun SelveRenState.isChatting() = isChatting
fun SelveRenState.isVideo() = isVideo
fun SelveRenState.isQuickMatch() = isQuickMatch
fun SelveRenState.isPgc() = isPgc
fun SelveRenState.isFake() = isFake

/** A random match is answered by the server already, so it starts without waiting. */
fun SelveRenState.isAutoAnswer() = isRandomMatch

/** A PGC call that this side places is taken at once; an offered one once the user answers. */
fun SelveRenState.isAccepted() = isCalling || ready

/** A hidden session (a fake call) is kept out of the call pop box. */
fun SelveRenState.isMinimized() = hidden

/** The balance ran out during the call: the settlement page offers a recharge. */
fun SelveRenState.isReady() = hidden

/** The server asked for VIP during the call: the settlement page says so. */
fun SelveRenState.isShowNeedVip() = started

var SelveRenState.isHidden: Boolean
    get() = hidden
    set(value) {
        hidden = value
    }

/** The quick call's id, which accepting the quick call answers with. */
val SelveRenState.quickMatchUid: Long? get() = quickId
