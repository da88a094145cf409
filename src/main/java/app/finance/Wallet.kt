/*
 * Holds gold and diamond balances; create and toProto convert to and from the protobuf wallet
 * response using the same two fields.
 */
package app.finance

import com.dc.pb.proto.PbFinance

class Wallet(val gold: Int, private val diamond : Int) {

    fun toProto() : PbFinance.PbMyWalletResp {
        return PbFinance.PbMyWalletResp.newBuilder().setGold(gold).setDiamond(diamond).build()
    }

    companion object Factory {
        fun create(resp: PbFinance.PbMyWalletResp): Wallet {
            return Wallet(gold = resp.gold, diamond = resp.diamond)
        }
    }

}
