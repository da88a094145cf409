/*
 * Immutable banner entry that can only be built from a protobuf banner item, since the private
 * constructor leaves pb2Banner as the one path, copying every field across.
 */
package com.dalvetro.funchat.client.home.model

import com.dc.pb.proto.PbNavigation

class BannerModel private constructor(
        val id: Long = 0,
        val picUrl: String = "",
        val routerValue: String = "",
        val svgaUrl: String = "",
        val position: Int = 0,
        val contentIndex: Int = 0,
        val jumpTime: Int = 0,  //跳转时间
){
        companion object {
                fun pb2Banner(pb: PbNavigation.PbBannerItem): BannerModel =
                        BannerModel(pb.id, pb.picUrl, pb.routerValue,pb.svgaUrl, pb.position, pb.contentIndex, pb.jumpTime)
        }
}
