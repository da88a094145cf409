package app.recharge

import app.finance.Wallet

/**
 * Observer of wallet, recharge and VIP changes, registered with the recharge service
 * (RechargeManager). All bodies are empty, so an observer overrides only the changes it follows.
 */
interface RechargeListener {

    fun onWalletUpdate(wallet: Wallet) {}

    fun onVIPUpdate() {}

    /** A gold recharge arrived; amount is the gold the wallet holds now. */
    fun onRechargeSuccess(amount: Int) {}

    /** The user recharged in order to go on with a chat. */
    fun onRechargeToChat() {}

    fun onTvWallUpdate() {}
}
