/*
 * Converts between GiftPanelScene and protobuf scenes: CHAT sends as room chat and IM as private
 * chat, while a request with the call scene becomes CHAT and any other scene becomes IM.
 */
package gift

import com.dc.pb.proto.PbGift
import com.dc.pb.proto.local.LocalGift

fun GiftPanelScene.toPbSendGiftScene(): PbGift.PbSendGiftScene {
    return when (this) {
        GiftPanelScene.CHAT -> PbGift.PbSendGiftScene.PbSendGiftScene_roomchat
        GiftPanelScene.IM -> PbGift.PbSendGiftScene.PbSendGiftScene_privatechat
    }
}

fun LocalGift.PbShowGiftPanelRequest.toGiftScene(): GiftPanelScene {
    return if (this.scene == LocalGift.PbGiftScene.call){
        GiftPanelScene.CHAT
    } else {
        GiftPanelScene.IM
    }
}
