/*
 * Loads a home user-page navigation response the same way: applyResponse clears and refills
 * suffix, id, cards and banners from the protobuf response, and also keeps each row's uid in a
 * private list.
 */
package app.home

import com.dc.pb.proto.PbNavigation
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel

/**
 * 首页用户导航数据管理器
 * 策略：存储包含 UID 的 List。
 */
class HomeNavigationData {

    // 1. 数据存储
    var suffix: String = ""
    var id: Long = 0L
    val banners: MutableList<BannerModel> = mutableListOf()
    val cards:MutableList<CardModel> = mutableListOf()

    // 2. 内部存储
    private val userIds: MutableList<Long> = mutableListOf()

    /**
     * 应用 Protobuf 响应数据
     */
    fun applyResponse(pb: PbNavigation.PbPageHomeUserResp) {

        // 清空旧数据
        cards.clear()
        banners.clear()
        userIds.clear()

        suffix = pb.suffix
        id = pb.id
        val rowsList = pb.rowsList ?: mutableListOf()
        // A null banners message or banner list falls back to an empty list, leaving banners
        // empty.
        val bannerList = pb.banners?.bannerListList ?: mutableListOf()

        // cards and userIds grow together, so userIds[i] is the uid of the row behind cards[i].
        for (user in rowsList) {
            cards.add(CardModel.userPb2Model(user))
            userIds.add(user.uid)
        }

        for (banner in bannerList) {
            banners.add(BannerModel.pb2Banner(banner))
        }
    }
}
