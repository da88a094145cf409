/*
 * Declares the follow contract for users: following and unfollowing one or several users, checking
 * follow state, paged lists of followed users and fans, and follower counts. Implementations get
 * request arguments plus a callback and return nothing.
 */
package app.attention

import account.cache.UserAccount
import com.dc.pb.proto.PbAttention
import service.Protocol

/**
 * Every result arrives through a callback.
 */
interface AttentionService : Protocol {
    fun followUser(userId: Long, callback: (Boolean) -> Unit)

    fun unfollowUser(userId: Long, callback: (Boolean) -> Unit)

    /**
     * Takes many ids but reports one Boolean, so the caller cannot tell which id succeeded.
     */
    fun queryFollowBatch(userIds: List<Long>, callback: (Boolean) -> Unit)

    fun queryAttentionPage(page: Int, size: Int, callback: (PbAttention.PbQueryAttentionResp) -> Unit)

    fun queryAttentionPageOther(
        page: Int,
        size: Int,
        callback: (PbAttention.PbQueryAttentionResp) -> Unit
    )

    fun queryFansPage(page: Int, size: Int, callback: (PbAttention.PbQueryFansResp) -> Unit)

    fun queryFansAndAttentionNum(
        userId: Long,
        callback: (PbAttention.PbGetFansAndAttentionNumResp) -> Unit
    )

    fun queryFollowList(callback: (List<UserAccount>) -> Unit)

    fun isFollowing(userId: Long, callback: (Boolean) -> Unit)

    fun queryFansCount(userId: Long, callback: (Int) -> Unit)

    /**
     * Also reports one Boolean for the whole list.
     */
    fun unfollowUsers(userIds: List<Long>, callback: (Boolean) -> Unit)
}
