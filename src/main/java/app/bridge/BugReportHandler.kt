/*
 * Parses a PbBugReport from the call's byte-array arguments and hands its fields to
 * FeedbackUploader, replying with whatever value the uploader's callback gives.
 */
package app.bridge

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbBugReportOuterClass
import feedback.FeedbackUploader
import router.UriHandler

class BugReportHandler : UriHandler {
    override fun handleUri(params: MethodCall, result: MethodChannel.Result) {
        // A missing, non-byte-array or unparsable payload gets false right away.
        val report = (params.arguments as? ByteArray)?.let {
            try { PbBugReportOuterClass.PbBugReport.parseFrom(it) }
            catch (_: Exception) { null }
        } ?: return result.success(false)

        FeedbackUploader.submitFeedback(
            msg = report.desc,
            contract = report.contact,
            silent = report.silently,
            imageKeys = report.imageKeys,
            feedType = report.feedbackType,
        ) { result.success(it) }
    }
}
