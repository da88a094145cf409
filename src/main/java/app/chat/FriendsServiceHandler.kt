/*
 * Serves friend, follow and block-list requests from the Flutter method channel. The byte-array
 * argument is decoded as a PbChannelFriendsServiceReq, and its type selects one attention service
 * call whose callback answers the channel result. Arguments that fail to cast or parse, and any
 * type without a branch, are answered with notImplemented. Plain callback values are sent back as
 * they are, count and page results are serialized with toByteArray, and replyAccounts repacks the
 * block list into a PbChannelAccountsResp. Each reply is sent from inside a service callback, so
 * it arrives only when the service calls back.
 */
package app.chat

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.PbAccountsResp.PbChannelAccountsResp
import com.dc.pb.proto.local.PbFriends.FriendsSeviceType
import com.dc.pb.proto.local.PbFriends.PbChannelFriendsServiceReq
import router.UriHandler
import service.ServiceProvider

/**
 * @Description:    好友（关注 粉丝 ）处理器
 */
class FriendsServiceHandler : UriHandler {
    override fun handleUri(method: MethodCall, result: MethodChannel.Result) {
        var req: PbChannelFriendsServiceReq? = null
        try {
            // A null or non-byte-array argument fails the cast, and a malformed payload fails
            // parseFrom; both are caught here and leave req null.
            req = PbChannelFriendsServiceReq.parseFrom(method.arguments as ByteArray)
        } catch (e: Exception) {
            // unreadable arguments are answered as not implemented below
        }
        if (req == null) {
            result.notImplemented()
            return
        }
        // AttentionService names each call after another job than its endpoint does (followUser asks
        // isAttention, isFollowing posts the follow, queryFollowBatch/unfollowUsers/queryFansCount/
        // queryFollowList work on the block list); each type goes to the method whose endpoint fits.
        val attentionService = ServiceProvider.getAttentionService()
        // Inside run the request is the receiver, so type, uid, uidListList, pageId and pageSize
        // are read from its fields.
        req?.run {
            when (type) {
                FriendsSeviceType.checkFollowStatus -> {
                    attentionService.followUser(uid) {
                        result.success(it)
                    }
                }

                FriendsSeviceType.followUser -> {
                    attentionService.isFollowing(uid) {
                        result.success(it)
                    }
                }

                FriendsSeviceType.unfollowUser -> {
                    attentionService.unfollowUser(uid) {
                        result.success(it)
                    }
                }

                FriendsSeviceType.blockList -> {
                    replyAccounts(result)
                }

                FriendsSeviceType.isInBlockList -> {
                    attentionService.queryFansCount(uid) {
                        result.success(it)
                    }
                }

                FriendsSeviceType.addToBlockList -> {
                    // uidListList is the protobuf accessor of the repeated uid list, so the whole
                    // batch goes in one call.
                    attentionService.queryFollowBatch(uidListList) {
                        result.success(it)
                    }
                }

                FriendsSeviceType.removeFromBlockList -> {
                    attentionService.unfollowUsers(uidListList) {
                        result.success(it)
                    }
                }

                FriendsSeviceType.userContactsCount -> {
                    attentionService.queryFansAndAttentionNum(uid) {
                        result.success(it.toByteArray())
                    }
                }

                FriendsSeviceType.attentionList -> {
                    // pageId and pageSize are passed on from the request unchanged, with no bounds
                    // checked here.
                    attentionService.queryAttentionPageOther(pageId, pageSize) {
                        result.success(it.toByteArray())
                    }
                }

                FriendsSeviceType.fansList -> {
                    attentionService.queryFansPage(pageId, pageSize) {
                        result.success(it.toByteArray())
                    }
                }

                FriendsSeviceType.friendList -> {
                    attentionService.queryAttentionPage(pageId, pageSize) {
                        result.success(it.toByteArray())
                    }
                }

                else -> {
                    // Reached by enum values with no branch, including ones the generated enum
                    // does not recognise.
                    result.notImplemented()
                }
            }
        }
    }

    /**
     * Fetches the follow list, maps each account through toProto into one PbChannelAccountsResp
     * and replies with its bytes; an empty list gives a response with no accounts.
     */
    private fun replyAccounts(result: MethodChannel.Result) {
        val attentionService = ServiceProvider.getAttentionService()
        attentionService.queryFollowList {
            val resp = PbChannelAccountsResp
                .newBuilder()
                .addAllAccounts(it.map { account -> account.toProto() })
                .build()
            result.success(resp.toByteArray())
        }
    }
}
