/*
 * Describes a user built from a protobuf user record and paces actions on that user.
 * recordActionTime stamps the current time. isWaitElapsed then reports whether waitTime
 * milliseconds have passed since that stamp.
 */
package app.chat4

import com.dc.pb.proto.PbSelveren

/**
 * PGC user model
 */
data class PGCModel(
    var uid: Long,
    val nickName: String,
    val avatar: String,
    val videoURL: String,
    val videoCover: String?,
    val photoCover: String?
) {
    var tag: String? = null
    var randomWait: Boolean = false
    
    /**
     * Drawn once per instance, from 3000 to 7999 ms, and used only while randomWait is true.
     */
    private var randomDelay: Long = kotlin.random.Random.nextLong(3000L, 8000L)
    private var lastActionTime: Long = 0

    val waitTime: Long
        get() = if (randomWait) randomDelay else 3000L

    /**
     * While lastActionTime is still 0, this is true until the first recordActionTime.
     */
    fun isWaitElapsed(): Boolean = System.currentTimeMillis() - lastActionTime >= waitTime

    fun recordActionTime() {
        lastActionTime = System.currentTimeMillis()
    }

    constructor(data: PbSelveren.PbSelveRenUserInfo) : this(
        uid = data.uid,
        nickName = data.nick,
        avatar = data.avatar,
        videoURL = data.callVideo,
        videoCover = data.video,
        photoCover = data.photo
    )
}
