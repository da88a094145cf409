/*
 * Wraps a protobuf payment-type message in a serializable model that can be built only through
 * create, which copies the message fields and starts unselected.
 */
package app.finance

import com.dc.pb.proto.PbFinance
import java.io.Serializable

class PayType private constructor(
    private val id : Int,
    val name : String,
    val type : Int,
    val logo : String,
    private val logo2 : String,
    var isChecked : Boolean,
) : Serializable {

    companion object Factory {
        fun create(pb : PbFinance.PbPayType) : PayType {
            val id = pb.id
            val name = pb.name
            val type = pb.type
            val logo = pb.logo
            val logo2 = pb.logo2
            // Selection is never read from the message; isChecked is a var so it can change after
            // creation.
            val isChecked = false
            return PayType(id,name,type,logo,logo2,isChecked)
        }

    }
}
