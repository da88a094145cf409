package app.bridge

import channel.MethodCall
import channel.MethodChannel
import com.dc.pb.proto.local.PbBugReportOuterClass
import feedback.FeedbackUploader
import router.UriHandler

class BugReportHandler : UriHandler {
    override fun handleUri(params: MethodCall, result: MethodChannel.MethodResult) {
        // Missing or unparsable arguments answer false. Otherwise the uploader's outcome is passed
        // through unchanged.
        val report = (params.arguments as? ByteArray)?.let {
            try { PbBugReportOuterClass.PbBugReport.parseFrom(it) }
            catch (_: Exception) { null }
        } ?: return result.success(false)

        FeedbackUploader.submitFeedback(
            desc = report.desc,
            contact = report.contact,
            preferSilent = report.silently,
            imageKeys = report.imageKeys,
            feedbackType = report.feedbackType,
        ) { result.success(it) }
    }
}
