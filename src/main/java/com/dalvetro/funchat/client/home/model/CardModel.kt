/*
 * Turns anchor and regular-user protobuf records into one card shape: the private constructor
 * takes the five shared identity fields, then each factory fills the mutable extras its record
 * carries.
 */
package com.dalvetro.funchat.client.home.model

import com.dc.pb.proto.PbNavigation

class CardModel private constructor(
    val uid: Long = 0L,
    val nick: String = "",
    val avatar: String = "",
    val status: Int = 0,
    val sex: Int = 1,
){
    var age: Int = 0
    var pgc:Boolean = false
    var privateChat:Boolean = false
    var star:Int = 0
    var vip:Boolean = false
    var sign:String = ""
    var countryImg:String = ""

    //头标签
    var tails:List<String> = arrayListOf()


    companion object{

        // Copies star and pgc on top of the shared extras, while vip, privateChat and tails keep
        // their defaults.
        fun anchorPb2Model(anchorInfo: PbNavigation.PbPageAnchorInfo):CardModel{
            val b =  CardModel(anchorInfo.uid, anchorInfo.nick, anchorInfo.avatar,
                anchorInfo.status, anchorInfo.sex)
            b.countryImg = anchorInfo.countryImg
            b.age = anchorInfo.age
            b.star = anchorInfo.star
            b.sign = anchorInfo.sign
            b.pgc = anchorInfo.pgc
            return b
        }


        // Copies vip on top of the shared extras, so star stays 0 and pgc false for user cards.
        fun userPb2Model(userInfo: PbNavigation.PbPageHomeUserInfo):CardModel{
            val b =  CardModel(userInfo.uid, userInfo.nick, userInfo.avatar,
                userInfo.status, userInfo.sex)
            b.countryImg = userInfo.countryImg
            b.age = userInfo.age
            b.sign = userInfo.sign
            b.vip = userInfo.vip
            return b
        }
    }



}
