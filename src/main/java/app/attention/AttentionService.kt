package app.attention

import account.cache.UserAccount
import com.dc.pb.proto.PbAttention
import service.Protocol

/**
 * Every result arrives through a callback whose argument is nullable, so callers must handle a
 * null response.
 */
interface AttentionService : Protocol {
    fun followUser(userId: Long, callback: (Boolean?) -> Unit)

    fun unfollowUser(userId: Long, callback: (Boolean?) -> Unit)

    fun queryFollowBatch(userIds: MutableList<Long?>?, callback: (Boolean?) -> Unit)

    fun queryAttentionPage(page: Int, size: Int, callback: (PbAttention.PbQueryAttentionResp?) -> Unit)

    fun queryAttentionPageOther(
        page: Int,
        size: Int,
        callback: (PbAttention.PbQueryAttentionResp?) -> Unit
    )

    fun queryFansPage(page: Int, size: Int, callback: (PbAttention.PbQueryFansResp?) -> Unit)

    fun queryFansAndAttentionNum(
        userId: Long,
        callback: (PbAttention.PbGetFansAndAttentionNumResp?) -> Unit
    )

    fun queryFollowList(callback: (MutableList<UserAccount?>?) -> Unit)

    fun isFollowing(userId: Long, callback: (Boolean?) -> Unit)

    fun queryFansCount(userId: Long, callback: (Int?) -> Unit)

    /**
     * Unlike queryFollowBatch, the list itself is non-null here, though its elements may still be
     * null.
     */
    fun unfollowUsers(userIds: MutableList<Long?>, callback: (Boolean?) -> Unit)
}
