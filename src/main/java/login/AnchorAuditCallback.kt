package login

import com.dc.pb.proto.PbAudit

/**
 * Listener registered through LoginService.addAuditCallback and removed with removeAuditCallback.
 */
interface AnchorAuditCallback {

    /**
     * 主播审核结果回调
     * @param resp 审核结果
     */
    fun onAnchorAuditResult(resp: PbAudit.PbGetAnchorAuditResp?)
}
