/*
 * Holds the four display strings of a PbBodyShowConfig. The private constructor leaves fromProto
 * as the only way to build one, and the getters only read the copied values.
 */
package app.selveren.model

import com.dc.pb.proto.PbSelveren
import java.io.Serializable

class ShowConfig private constructor(
    private val showName: String,
    private val showImg: String,
    private val showPag: String,
    private val showMsg: String,
) : Serializable {
    companion object {
        fun fromProto(pb: PbSelveren.PbBodyShowConfig): ShowConfig {
            return ShowConfig(pb.showName, pb.showImg, pb.showPag, pb.showMsg)
        }
    }

    fun getShowImg(): String {
        return showImg
    }

    fun getShowMsg(): String {
        return showMsg
    }

    fun getShowName(): String {
        return showName
    }

    fun getShowPag(): String {
        return showPag
    }
}
