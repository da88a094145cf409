// Typed views of the app's one R (com.heyo.joyme.R) under the names that the code in this package
// reads: each member is the R field it stands for.
package resources

import com.heyo.joyme.R

/**
 * String ids under task names. confirmText reads the same R.string.confirm as StringRes.confirm
 * below and res.Constants.confirm. defaultErrorMessage reads the same error_default as
 * res.Constants.defaultErrorMessage. This object and res.Constants share a simple name, so the
 * import decides which one a file reads.
 */
object Constants {
    const val confirmText = R.string.confirm
    const val defaultErrorMessage = R.string.error_default
    /**
     * dialogTitle reads friendly_reminder, which res.StringRes exposes as warm_prompt.
     */
    const val dialogTitle = R.string.friendly_reminder
    const val networkUnavailable = R.string.net_unavailable
    /**
     * noUpdateAvailable reads str_none_to_update, a resource whose name is unlike the member's.
     */
    const val noUpdateAvailable = R.string.str_none_to_update
    const val productUnavailable = R.string.product_unavailable
}

/**
 * String ids for the account notices, the face_ strings and the numbered series. The members are
 * sorted by name, from accountBlockedTip to ziran8, and a new member goes where its name sorts.
 * This object and res.StringRes share a simple name, so the import decides which one a file reads.
 */
object StringRes {
    const val accountBlockedTip = R.string.account_blocked_tip
    const val accountDeletedTip = R.string.account_deleted_tip
    const val accountNoticeTitle = R.string.account_notice_title
    /**
     * bailiang1 through ziran8 form numbered series. Each member reads the R string of the same
     * name and number, so a series grows by adding both the resource and the member. Series
     * lengths differ: nuansediao has 2 members, xiaoqingxin 4, bailiang, fennen and lengsediao 7,
     * and gexing, mitao, zhiganhui and ziran 8.
     */
    const val bailiang1 = R.string.bailiang1
    const val bailiang2 = R.string.bailiang2
    const val bailiang3 = R.string.bailiang3
    const val bailiang4 = R.string.bailiang4
    const val bailiang5 = R.string.bailiang5
    const val bailiang6 = R.string.bailiang6
    const val bailiang7 = R.string.bailiang7
    const val confirm = R.string.confirm
    /**
     * Each face member is face_ plus snake_case turned to camelCase. For example, faceCheekV reads
     * face_cheek_v and faceLowJaw reads face_low_jaw.
     */
    const val faceCanthus = R.string.face_canthus
    const val faceCheekBone = R.string.face_cheek_bone
    const val faceCheekThinning = R.string.face_cheek_thinning
    const val faceCheekV = R.string.face_cheek_v
    const val faceChin = R.string.face_chin
    const val faceEyeEnlarge = R.string.face_eye_enlarge
    const val faceEyeRotate = R.string.face_eye_rotate
    const val faceEyeRound = R.string.face_eye_round
    const val faceEyeSpace = R.string.face_eye_space
    const val faceForehead = R.string.face_forehead
    const val faceLowJaw = R.string.face_low_jaw
    const val faceMouth = R.string.face_mouth
    const val faceNarrow = R.string.face_narrow
    const val faceNoseLengthen = R.string.face_nose_lengthen
    const val faceNoseThinning = R.string.face_nose_thinning
    const val facePhiltrum = R.string.face_philtrum
    const val faceSmall = R.string.face_small
    const val faceSmile = R.string.face_smile
    const val fennen1 = R.string.fennen1
    const val fennen2 = R.string.fennen2
    const val fennen3 = R.string.fennen3
    const val fennen4 = R.string.fennen4
    const val fennen5 = R.string.fennen5
    const val fennen6 = R.string.fennen6
    const val fennen7 = R.string.fennen7
    const val gexing1 = R.string.gexing1
    const val gexing2 = R.string.gexing2
    const val gexing3 = R.string.gexing3
    const val gexing4 = R.string.gexing4
    const val gexing5 = R.string.gexing5
    const val gexing6 = R.string.gexing6
    const val gexing7 = R.string.gexing7
    const val gexing8 = R.string.gexing8
    const val lengsediao1 = R.string.lengsediao1
    const val lengsediao2 = R.string.lengsediao2
    const val lengsediao3 = R.string.lengsediao3
    const val lengsediao4 = R.string.lengsediao4
    const val lengsediao5 = R.string.lengsediao5
    const val lengsediao6 = R.string.lengsediao6
    const val lengsediao7 = R.string.lengsediao7
    const val memberJoinTimeout = R.string.member_join_timeout
    const val mitao1 = R.string.mitao1
    const val mitao2 = R.string.mitao2
    const val mitao3 = R.string.mitao3
    const val mitao4 = R.string.mitao4
    const val mitao5 = R.string.mitao5
    const val mitao6 = R.string.mitao6
    const val mitao7 = R.string.mitao7
    const val mitao8 = R.string.mitao8
    const val nuansediao1 = R.string.nuansediao1
    const val nuansediao2 = R.string.nuansediao2
    /**
     * origin reads filter_origin. It is the only member here whose name drops its resource's
     * prefix.
     */
    const val origin = R.string.filter_origin
    const val reconnectTimeout = R.string.reconnect_timeout
    const val screenRecordNotice = R.string.screen_record_notice
    const val xiaoqingxin1 = R.string.xiaoqingxin1
    const val xiaoqingxin2 = R.string.xiaoqingxin2
    const val xiaoqingxin3 = R.string.xiaoqingxin3
    const val xiaoqingxin4 = R.string.xiaoqingxin4
    const val zhiganhui1 = R.string.zhiganhui1
    const val zhiganhui2 = R.string.zhiganhui2
    const val zhiganhui3 = R.string.zhiganhui3
    const val zhiganhui4 = R.string.zhiganhui4
    const val zhiganhui5 = R.string.zhiganhui5
    const val zhiganhui6 = R.string.zhiganhui6
    const val zhiganhui7 = R.string.zhiganhui7
    const val zhiganhui8 = R.string.zhiganhui8
    /**
     * The ziran series runs from ziran1 to ziran8 and closes the object. A member added past it
     * must still keep the sorted order.
     */
    const val ziran1 = R.string.ziran1
    const val ziran2 = R.string.ziran2
    const val ziran3 = R.string.ziran3
    const val ziran4 = R.string.ziran4
    const val ziran5 = R.string.ziran5
    const val ziran6 = R.string.ziran6
    const val ziran7 = R.string.ziran7
    const val ziran8 = R.string.ziran8
}
