/*
 * Serves the call screen by picking the runtime permissions a call needs, loading the peer's
 * profile, and reading or changing the follow relation with the call's other user. Profile data
 * goes out through the chat module's call user event. It comes from the current call when already
 * cached, or is fetched as protobuf otherwise. Follow state flows through followStateData, which
 * toggleFollow reads to choose between the relation service's unfollow call and its follow-side
 * call.
 */
package app.selveren

import android.Manifest
import androidx.lifecycle.MutableLiveData
import app.dialogs.ToastUtils
import app.http2.HttpRequest
import chatmessage.getChatModule
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoReq
import com.dc.pb.proto.PbSelveren.PbGetSelveRenUserInfoResp
import com.heyo.joyme.R
import livedata.LiveEvent
import loading.LoadingViewModel
import net.jalvovia.Response
import service.ServiceProvider
import translate.getString2
import ui.InviteType

class SelveRenUserViewModel : LoadingViewModel() {
    private val videoPermissions = arrayListOf(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO)

    private val audioPermissions = arrayListOf(Manifest.permission.RECORD_AUDIO)

    /**
     * Asks for camera and microphone only when the current call is video; with no call, or with an
     * audio call, it asks for the microphone alone. The same list instances are returned every
     * time.
     */
    fun getRequiredPermissions(): ArrayList<String> {
        val callState = ServiceProvider.getChatModule().currentCall()
        if (callState?.isVideo == true) {
            return videoPermissions
        }
        return audioPermissions
    }

    private object UserInfoParser : (ByteArray) -> PbGetSelveRenUserInfoResp {
        override fun invoke(bytes: ByteArray): PbGetSelveRenUserInfoResp {
            return PbGetSelveRenUserInfoResp.parseFrom(bytes)
        }
    }

    private object UserInfoCallback {
        /**
         * Posts the user only on success with a non-null user. Every other case, including success
         * with no user, falls through to an error toast that uses the error's message or a fixed
         * string.
         */
        fun handleUserInfoResponse(response: Response<PbGetSelveRenUserInfoResp>) {
            if (response.isSuccessful()) {
                val data = response.data
                if (data?.user != null) {
                    ServiceProvider.getChatModule().callUserInfoEvent().postValue(data.user)
                    return
                }
            }
            val errorMessage = response.error?.localizedMessage
            ToastUtils.showError(errorMessage ?: getString2(R.string.failed_to_get_user_call_info))
        }
    }

    //获取用户信息
    fun loadUserInfo(uid: Long) {
        val cachedUserInfo = ServiceProvider.getChatModule().currentCall()?.userInfo
        // A cached user with a positive uid skips the request entirely, so the uid argument is not
        // used in that case.
        if (cachedUserInfo != null && cachedUserInfo.uid > 0) {
            ServiceProvider.getChatModule().callUserInfoEvent().postValue(cachedUserInfo)
            return
        }
        val request = PbGetSelveRenUserInfoReq.newBuilder()
            .setUid(uid)
            .build()
        ServiceProvider.getBizRequester().execute(
            HttpRequest.factory.protoRequestWithParser(
                "/funchat-private-call/call/protocolbuf/auth/getSelveRenUserInfo",
                request,
                parser = UserInfoParser
            ),
            callback = UserInfoCallback::handleUserInfoResponse
        )
    }

    val followStateData = LiveEvent<Boolean>()
    val followState = MutableLiveData<Boolean>()

    val userInfoData = LiveEvent<InviteType>()

    /** A recharge started from the call page came back paid. */
    val rechargeResultLiveData = LiveEvent<Boolean>()

    //检查关注状态
    fun checkFollowState() {
        // Without a current call, the uid sent is 0.
        ServiceProvider.relationService.followUser(
            ServiceProvider.getChatModule().currentCall()?.otherUid ?: 0
        ) { isFollow ->
            followStateData.postValue(isFollow)
        }
    }

    //切换关注状态
    fun toggleFollow() {
        // PGC用户不能关注
        val callState = ServiceProvider.getChatModule().currentCall()
        if (callState?.isPgc == true) {
            return
        }
        // Anything other than a known true, including no value yet, takes the follow path.
        if (followStateData.getValue() == true) {
            ServiceProvider.relationService.unfollowUser(
                ServiceProvider.getChatModule().currentCall()?.otherUid ?: 0
            ) { success ->
                if (success) {
                    ToastUtils.showText(getString2(R.string.unfollow_success))
                } else {
                    ToastUtils.showError(getString2(R.string.operation_failed))
                }
                // A successful unfollow posts false and a failed one keeps true, while the follow
                // branch below posts its result unchanged.
                followStateData.postValue(!success)
            }
        } else {
            ServiceProvider.relationService.isFollowing(
                ServiceProvider.getChatModule().currentCall()?.otherUid ?: 0
            ) { success ->
                if (success) {
                    ToastUtils.showText(getString2(R.string.follow_success))
                } else {
                    ToastUtils.showError(getString2(R.string.operation_failed))
                }
                followStateData.postValue(success)
            }
        }
    }
}
