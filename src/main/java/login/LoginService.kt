package login

import app.http2.ApiResponse
import com.dc.pb.proto.PbAudit
import com.dc.pb.proto.PbConfig
import com.dc.pb.proto.PbUser
import net.jalvovia.Response
import service.Protocol

/**
 * 应用内部已登录系统的流程方法定义
 */
interface LoginService: Protocol {

    /**
     * 获取国家列表
     */
    fun getCountries(callback: (PbConfig.PbQueryCountriesResp) -> Unit)

    /**
     * 随机昵称
     */
    fun getRandomNickname(callback: (PbUser.PbRandomNickResp) -> Unit)

    /**
     * 主播审核状态
     */
    fun getAnchorAudit(callback: (PbAudit.PbGetAnchorAuditResp) -> Unit)

    /**
     * 主播审核状态轮循推送
     */
    fun notifyAnchorAudit(resp: PbAudit.PbGetAnchorAuditResp?)

    /**
     * 主播审核状态轮循回调
     */
    fun addAuditCallback(oc: AnchorAuditCallback)

    /**
     * 删除主播审核状态轮循回调
     */
    fun removeAuditCallback(oc: AnchorAuditCallback)

    /**
     * 子主播审核
     */
    fun submitSubAnchorAudit(req: PbAudit.PbSubAnchorAuditReq, callback: (Boolean) -> Unit)

    /**
     * 缓存用户信息
     */
    fun cacheUserInfo(info: PbUser.PbUserInfo, callback: (Boolean) -> Unit)

    /**
     * 获取用户信息
     */
    fun getUserInfo(id: Long, callback: (Response<PbUser.PbGetUserInfoResp>) -> Unit)

    /**
     * 获取用户状态
     */
    fun getUserStatus(uid: Long, callback: (Response<Any>) -> Unit)

    /**
     * 更新已登录用户信息 默认触发用户信息更新事件
     * @param notifyListeners 是否触发用户信息更新事件
     */
    fun updateLoginUserInfo(info: PbUser.PbUserInfo, notifyListeners: Boolean = true, callback: (Boolean) -> Unit)

    /**
     * 保存用户名密码
     */
    fun saveCredentials(username: String?, password: String?)

    /**
     * 退出登录
     */
    fun logout()

    /**
     * 快捷登录
     */
    fun quickLogin(req: PbUser.PbQuickLoginReq, callback: (ApiResponse<PbUser.PbLoginResp>) -> Unit)

    /**
     * 第三方登录后接口
     */
    fun thirdPartLogin(req: PbUser.PbThirdPartLoginReq, callback: (ApiResponse<PbUser.PbLoginResp>) -> Unit)

}
