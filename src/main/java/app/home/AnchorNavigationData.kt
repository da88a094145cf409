/*
 * Holds one anchor-page navigation response as suffix, id, cards and banners; applyResponse clears
 * the lists and refills them from a protobuf response, so they hold only the latest response.
 */
package app.home

import com.dc.pb.proto.PbNavigation
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel

/**
 * 主播导航数据管理器
 */
class AnchorNavigationData {

    // 1. 数据存储
    var suffix: String = ""
    var id: Long = 0L
    val banners: MutableList<BannerModel> = mutableListOf()
    val cards:MutableList<CardModel> = mutableListOf()


    /**
     * 应用 Protobuf 响应数据
     */
    fun applyResponse(pb: PbNavigation.PbPageAnchorResp) {

        // 清空旧数据
        cards.clear()
        banners.clear()

        suffix = pb.suffix
        id = pb.id

        // The ?: fallback turns a null row or banner list into an empty list, which leaves cards
        // or banners empty.
        val rowsList = pb.rowsList ?: mutableListOf()
        val bannerList = pb.banners.bannerListList ?: mutableListOf()

        // Cards and banners keep the order of the response's rows and banner entries.
        rowsList.forEach { anchor ->
            this.cards.add(CardModel.anchorPb2Model(anchor))
        }

        bannerList.forEach { banner ->
            this.banners.add(BannerModel.pb2Banner(banner))
        }
    }
}
