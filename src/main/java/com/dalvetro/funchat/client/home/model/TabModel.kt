/*
 * Navigation tab built from a protobuf navigation entry, with the private constructor keeping
 * every instance on the pb2Model path.
 */
package com.dalvetro.funchat.client.home.model

import com.dc.pb.proto.PbNavigation

class TabModel private constructor(
        val id: Int = 0,
        val name: String = "",
        val isSingleBox: Boolean = false,
        val checked: Boolean = false,
){
        companion object{
                /**
                 * isSingleBox is true only when the entry's style equals the recommend style, and
                 * checked stays false unless the caller passes true.
                 */
                fun pb2Model(info: PbNavigation.PbNavigationInfo, checked: Boolean = false):TabModel{
                        return TabModel(
                                info.id,
                                info.name,
                                info.style == PbNavigation.PbNavigationStyle.PbNavigationStyle_recommend,
                                checked
                        )
                }
        }
}
