/*
 * Builds five fixed pseudo-accounts, each with its own uid, localized name and bundled icon path,
 * all tagged BindingType.SYSTEM, and looks them up by uid. The uid literals appear in init,
 * isKnownUid and getAccountByUid, so adding or changing an account means editing all three places.
 */
package app.binding

import account.cache.UserAccount
import app.binding.model.BindingType
import app.strings.StringRes
import translate.getString2

class AccountBinding private constructor(val account: UserAccount, private val bindingType: BindingType) {

    companion object {
        val system: AccountBinding
        val visitors: AccountBinding
        val timeline: AccountBinding
        val callRecords: AccountBinding
        val score: AccountBinding

        /**
         * Runs once on first companion access; every binding shares the same bindingType, and each
         * name comes from getString2 at that moment.
         */
        init {
            val uid = 888L
            val factory = UserAccount.Factory
            val bindingType = BindingType.SYSTEM
            system = AccountBinding(
                factory.create(uid, getString2(StringRes.imSystem), "flutter_assets/assets/im/ic_con_system.png"),
                bindingType
            )
            visitors = AccountBinding(
                factory.create(999L, getString2(StringRes.imVisitors), "flutter_assets/assets/im/ic_con_visitors.png"),
                bindingType
            )
            timeline = AccountBinding(
                factory.create(666L, getString2(StringRes.imTimeline), "flutter_assets/assets/im/ic_con_timeline.png"),
                bindingType
            )
            callRecords = AccountBinding(
                factory.create(555L, getString2(StringRes.imCallRecords), "flutter_assets/assets/im/ic_con_call_records.png"),
                bindingType
            )
            score = AccountBinding(
                factory.create(777L, getString2(StringRes.imScore), "flutter_assets/assets/im/ic_con_score.png"),
                bindingType
            )
        }

        /**
         * Returns true only for the five uids used in init; for example 777 gives true and 123
         * gives false.
         */
        fun isKnownUid(uid: Long): Boolean {
            return uid == 555L || uid == 888L || uid == 666L || uid == 999L || uid == 777L
        }

        /**
         * Maps a uid to its binding and returns that binding's account; for example 777 gives
         * score.account, and any uid outside the five gives null.
         */
        fun getAccountByUid(uid: Long): UserAccount? {
            val binding = if (uid == 555L) {
                callRecords
            } else if (uid == 888L) {
                system
            } else if (uid == 999L) {
                visitors
            } else if (uid == 777L) {
                score
            } else if (uid == 666L) {
                timeline
            } else {
                null
            }
            return binding?.account
        }
    }
}
