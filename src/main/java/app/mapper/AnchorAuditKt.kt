/*
 * Interprets the four review status codes of an anchor audit response (nick, avatar, picture,
 * video) and builds a rejection text with styled headings. Raw ints map to ReviewStatus by
 * position, and the all-3 state counts as a first visit in which every state getter reports
 * NOT_REVIEW. The builder setters write codes back and clear the matching audit text when
 * resetting to NOT_REVIEW, and fillFirstEnterDefaults puts a builder into the all-3 state.
 */
package app.mapper

import android.graphics.Color
import res.Constants
import com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp
import java.util.Locale
import translate.getString2
import ui2.colorRanges
import ui2.getCurrentLocale

private fun StringBuilder.appendSection(text: String, withGap: Boolean) {
    append(text)
    if (withGap) append("\n\n")
}

/**
 * The heading span is recorded before appending, and the inclusive IntRange ends one past the
 * text: a 7-character heading at offset 0 covers 0..7, which includes the newline.
 */
private fun StringBuilder.appendHeading(ranges: MutableList<IntRange>, text: String) {
    val start = length
    ranges += IntRange(start, start + text.length)
    append(text)
    append("\n")
}

fun PbGetAnchorAuditResp.isFirst(): Boolean {
    // True only when all four statuses are 3: for codes 0..3 each xor term is non-negative, and it
    // is zero only for 3.
    return nickStatus.xor(3) + avatarStatus.xor(3) + picStatus.xor(3) + videoStatus.xor(3) == 0
}

fun PbGetAnchorAuditResp.isUnderReview(): Boolean {
    if (isFirst()) return false
    // xor(0) leaves each code unchanged, so with non-negative codes the sum is zero only when all
    // four are 0 (UNDER_REVIEW).
    return nickStatus.xor(0) + avatarStatus.xor(0) + picStatus.xor(0) + videoStatus.xor(0) == 0
}

fun PbGetAnchorAuditResp.isNotReviewed(): Boolean {
    if (isFirst()) return true
    return avatarState() == ReviewStatus.NOT_REVIEW
            || picState() == ReviewStatus.NOT_REVIEW
            || nickState() == ReviewStatus.NOT_REVIEW
            || videoState() == ReviewStatus.NOT_REVIEW
}

fun PbGetAnchorAuditResp.hasAnyFailed(): Boolean {
    // Checks the raw codes for FAIL (2); a first-visit response has every code at 3, so it returns
    // false.
    return nickStatus == 2 || avatarStatus == 2 || picStatus == 2 || videoStatus == 2
}

fun PbGetAnchorAuditResp.avatarState(): ReviewStatus {
    return if (isFirst()) ReviewStatus.NOT_REVIEW
    else ReviewStatus.entries[avatarStatus]
}

fun PbGetAnchorAuditResp.nickState(): ReviewStatus {
    return if (isFirst()) ReviewStatus.NOT_REVIEW
    else ReviewStatus.entries[nickStatus]
}

fun PbGetAnchorAuditResp.picState(): ReviewStatus {
    return if (isFirst()) ReviewStatus.NOT_REVIEW
    else ReviewStatus.entries[picStatus]
}

fun PbGetAnchorAuditResp.videoState(): ReviewStatus {
    return if (isFirst()) ReviewStatus.NOT_REVIEW
    else ReviewStatus.entries[videoStatus]
}

fun PbGetAnchorAuditResp.Builder.setAvatarState(state: ReviewStatus): PbGetAnchorAuditResp.Builder {
    avatarStatus = state.v
    // Resetting to NOT_REVIEW also clears the stored avatar audit text, and the other three
    // setters follow the same pattern.
    if (state == ReviewStatus.NOT_REVIEW) {
        this.avatarAudit = ""
    }
    return this
}

fun PbGetAnchorAuditResp.Builder.setNickState(state: ReviewStatus): PbGetAnchorAuditResp.Builder {
    nickStatus = state.v
    if (state == ReviewStatus.NOT_REVIEW) {
        this.nickAudit = ""
    }
    return this
}

fun PbGetAnchorAuditResp.Builder.setPicState(state: ReviewStatus): PbGetAnchorAuditResp.Builder {
    picStatus = state.v
    if (state == ReviewStatus.NOT_REVIEW) {
        this.picAudit = ""
    }
    return this
}

fun PbGetAnchorAuditResp.Builder.setVideoState(state: ReviewStatus): PbGetAnchorAuditResp.Builder {
    videoStatus = state.v
    if (state == ReviewStatus.NOT_REVIEW) {
        this.videoAudit = ""
    }
    return this
}

fun PbGetAnchorAuditResp.buildRejectReason(): CharSequence {
    val builder = StringBuilder()
    val textColor = Color.parseColor("#FFFF3D66")
    val spans = mutableListOf<IntRange>()

    if (avatarRebutMemo.isNotEmpty()) {
        builder.appendHeading(spans, "${getString2(Constants.avatarLabel)}:")
        // The blank-line gap is added only when a later section will follow, so the text never
        // ends with empty lines.
        val isLastSection = nickRebutMemo.isEmpty() && picRebutMemo.isEmpty() && videoRebutMemo.isEmpty()
        builder.appendSection(avatarRebutMemo, !isLastSection)
    }
    if (nickRebutMemo.isNotEmpty()) {
        builder.appendHeading(spans, "${getString2(Constants.nicknameLabel)}:")
        val isLastSection = picRebutMemo.isEmpty() && videoRebutMemo.isEmpty()
        builder.appendSection(nickRebutMemo, !isLastSection)
    }
    if (picRebutMemo.isNotEmpty()) {
        builder.appendHeading(spans, "${getString2(Constants.pictureLabel)}:")
        builder.appendSection(picRebutMemo, videoRebutMemo.isNotEmpty())
    }
    if (videoRebutMemo.isNotEmpty()) {
        builder.appendHeading(spans, "${getString2(Constants.videoLabel)}:")
        builder.appendSection(videoRebutMemo, false)
    }

    // If every memo is empty, this yields an empty string with no spans.
    return builder.toString().colorRanges(spans, textColor)
}

fun PbGetAnchorAuditResp.isPicUnderReview(): Boolean {
    return picState() == ReviewStatus.UNDER_REVIEW
}

fun PbGetAnchorAuditResp.isVideoUnderReview(): Boolean {
    return videoState() == ReviewStatus.UNDER_REVIEW
}

fun PbGetAnchorAuditResp.isAvatarUnderReview(): Boolean {
    return avatarState() == ReviewStatus.UNDER_REVIEW
}

/**
 * 是否是第一次进入认证(未进入过这个界面)
 */
val PbGetAnchorAuditResp.isFirstEnter: Boolean get() = nickAudit.isNullOrEmpty() && nickStatus == 0

fun PbGetAnchorAuditResp.Builder.fillFirstEnterDefaults(): PbGetAnchorAuditResp.Builder {
    // Setting all four codes to 3 makes isFirst true, so the state getters report NOT_REVIEW
    // afterwards.
    nickStatus = 3
    videoStatus = 3
    picStatus = 3
    avatarStatus = 3
    age = 22
    // English display name of the current locale's country; for example, country code DE gives
    // Germany.
    country = getCurrentLocale().getDisplayCountry(Locale.ENGLISH)
    return this
}
