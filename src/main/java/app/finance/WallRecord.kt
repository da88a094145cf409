/*
 * Turns one protobuf rich-list entry into an immutable row through create, taking the sender's
 * uid, avatar and nick; only nick and chargeNum are readable outside the class.
 */
package app.finance

import com.dc.pb.proto.PbFinance

/**
 * 富豪榜队列数据
 */
class WallRecord private constructor(
    private val uid : Long,
    private val avatar : String,
    val nick : String,
    private val aliasNo : Long,
    val chargeNum :Int,
) {
    companion object Factory {
        fun create(pb : PbFinance.PbRichmanWall) : WallRecord {
            val uid = pb.fromUid
            val avatar = pb.fromAvatar
            val nick = pb.fromNick
            val aliasNo = pb.aliasNo
            val chargeNum = pb.chargeNum
            return WallRecord(uid,avatar,nick,aliasNo,chargeNum)
        }

    }
}
