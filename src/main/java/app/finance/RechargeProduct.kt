/*
 * Builds a serializable recharge product from a protobuf charge product through create, the only
 * way to construct one. Most fields are copied as they are, payAmount is widened to Double, and
 * preselection and the first-recharge marker are derived from the message.
 */
package app.finance

import com.dc.pb.proto.PbFinance
import java.io.Serializable
import ui2.toIntOrZero

/**
 * 充值SKU
 */
class RechargeProduct private constructor(
    val id : String,
    private val chargeDesc : String,
    val payAmount : Double,
    val showPayAmount : Double,
    private val payAmountType : Int,
    private val getNumType : Int,
    val num : Int,
    val thirdPartProductId : String,
    var isChecked : Boolean,

    // 取自 pb.icon
    val currency: String,
    val extraType: Int,
    val firstPayAddNum: Int,
    // 是否是首冲项目
    val firstRechargeItem: Boolean
) : Serializable {

    companion object Factory {
        fun create(pb : PbFinance.PbChargeProd) : RechargeProduct{
            val id = pb.id
            val chargeDesc = pb.chargeDesc
            val payAmount = pb.payAmount.toDouble()
            val showPayAmount = pb.showPayAmount
            val payAmountType = pb.payAmountType
            val getNumType = pb.getNumType
            val getNum = pb.getNum
            val productId = pb.thirdPartProductId
            // Only a recommend value that toIntOrZero turns into exactly 1 preselects the product.
            val isChecked = pb.recommend.toIntOrZero() == 1
            val icon = pb.icon
            val extraType = pb.extraType
            val firstPayAddNum = pb.firstPayAddNum
            //pb.type == 5 为首充项目
            val firstRechargeItem = pb.type == 5
            // Arguments are positional and must match the constructor order; icon goes into
            // currency and getNum into num.
            return RechargeProduct(id,chargeDesc,payAmount,showPayAmount,payAmountType,getNumType,getNum,productId,isChecked, icon, extraType, firstPayAddNum, firstRechargeItem)
        }

    }

}
