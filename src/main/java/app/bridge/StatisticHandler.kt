package app.bridge

import app.analytics.Analytics
import bm.i_2
import bm.j_2
import com.dc.pb.proto.local.PbStatistic.PbStatisticInfo
import com.dc.pb.proto.local.PbStatistic.PbStatisticType
import router.UriHandler

class StatisticHandler : UriHandler {
    override fun handleUri(call: i_2, result: j_2.d_2) {
        val data: ByteArray = call.b as ByteArray
        val statisticInfo = PbStatisticInfo.parseFrom(data)
        val type = statisticInfo.type
        // Only onEvent is logged. Other types are ignored, and result.a is never called in either
        // case.
        when (type) {
            PbStatisticType.onEvent -> {
                Analytics.logEvent(
                    eventId = statisticInfo.eventId,
                    params = (if (!statisticInfo.paramsMap.isNullOrEmpty()) {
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
