/*
 * Holds a user id and two tokens in memory and converts them to and from the Realm-backed
 * TokenCache and to the PbAccountPremise protobuf message. Each conversion builds a new object
 * from the current field values, so later setter calls do not reach a cache row or message already
 * produced. The second token has no getter here and is read back only through these conversions.
 */
package account.cache

import com.dc.pb.proto.local.PbChannelAccount.PbAccountPremise

class PremiseAccount {
    private var userId = 0L
    private var token = ""
    private var rongCloudToken = ""

    fun getToken(): String {
        return this.token
    }

    fun getUserId(): Long {
        return this.userId
    }

    fun setRongCloudToken(rongCloudToken: String) {
        this.rongCloudToken = rongCloudToken
    }

    fun setToken(token: String) {
        this.token = token
    }

    fun setUserId(userId: Long) {
        this.userId = userId
    }

    fun toTokenCache(): TokenCache {
        return TokenCache()
                .apply {
                    // The label makes these reads come from this PremiseAccount rather than from
                    // the TokenCache receiver of apply, which declares fields with the same names.
                    setUserIdValue(this@PremiseAccount.userId)
                    setTokenValue(this@PremiseAccount.token)
                    setRongCloudTokenValue(this@PremiseAccount.rongCloudToken)
                }
    }

    companion object {
        fun fromTokenCache(cache: TokenCache): PremiseAccount {
            return PremiseAccount().apply {
                // Reads go through the Value accessors of TokenCache.
                setUserId(cache.getUserIdValue())
                setToken(cache.getTokenValue())
                setRongCloudToken(cache.getRongCloudTokenValue())
            }
        }
    }

    /**
     * userId is written to the message's uid field; the two tokens keep their names.
     */
    fun toProto(): PbAccountPremise {
        return PbAccountPremise.newBuilder()
                .setUid(userId)
                .setToken(token)
                .setRongCloudToken(rongCloudToken)
                .build()
    }
}
