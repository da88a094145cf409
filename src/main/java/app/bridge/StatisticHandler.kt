/*
 * Logs an analytics event requested from Flutter. The bytes in call.arguments are decoded as
 * PbStatisticInfo, and for the onEvent type its event id and parameters are passed to
 * Analytics.logEvent.
 */
package app.bridge

import app.analytics.Analytics
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import com.dc.pb.proto.local.PbStatistic.PbStatisticInfo
import com.dc.pb.proto.local.PbStatistic.PbStatisticType
import router.UriHandler

class StatisticHandler : UriHandler {
    override fun handleUri(call: MethodCall, result: MethodChannel.Result) {
        val data: ByteArray = call.arguments as ByteArray
        val statisticInfo = PbStatisticInfo.parseFrom(data)
        val type = statisticInfo.type
        // Only onEvent is logged. Other types are ignored, and result.success is never called in
        // either case.
        when (type) {
            PbStatisticType.onEvent -> {
                Analytics.logEvent(
                    eventID = statisticInfo.eventId,
                    map = (if (!statisticInfo.paramsMap.isNullOrEmpty()) {
                        statisticInfo.paramsMap
                    } else {
                        null
                    })
                )
            }

            else -> {

            }
        }
    }
}
