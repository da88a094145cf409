// Stand-in for the app's server (not the app's code): the replacement server's in-memory state,
// accounts with their tickets, wallets, follows and greetings, calls, the match pool and orders.
package appserver

import com.dc.pb.proto.PbCommon.PbHttpBizReq
import com.dc.pb.proto.PbFinance.PbChargeProd
import com.dc.pb.proto.PbFinance.PbRichmanWall
import com.dc.pb.proto.PbSelveren.PbSelveRenInfo
import com.dc.pb.proto.PbSelveren.PbSelveRenType
import com.dc.pb.proto.PbSelveren.PbSelveRenUserInfo
import com.dc.pb.proto.PbUser.PbUserExtendInfo
import com.dc.pb.proto.PbUser.PbUserInfo
import com.dc.pb.proto.PbUser.PbUserLevelInfo
import com.dc.pb.proto.PbUser.PbUserRole
import java.util.UUID

/** A refused request: the answer carries [code] and the message. */
class ApiError(val code: Int, message: String) : Exception(message)

/** Business codes of the answers besides 200; the app's ErrorCode constants carry the same numbers. */
object Codes {
    const val OK = 200
    const val BAD_REQUEST = 400
    const val NOT_LOGGED_IN = 401
    const val NOT_PAID = 402
    const val FORBIDDEN = 403
    const val NOT_FOUND = 404
    const val CONFLICT = 409
    const val LIMIT_REACHED = 429
    /** The ticket was replaced by a login of the same account elsewhere (UserApi's kick dialog). */
    const val KICKED_BY_OTHER_CLIENT = -300008
    const val UNQUALIFIED_USER = -300009
    const val INSUFFICIENT_BALANCE = -300010
    const val PAY_TYPE_NOT_EXIST = -300011
}

class Account(val uid: Long, val key: String) {
    val aliasNo = 80_000_000 + uid
    val info: PbUserInfo.Builder = PbUserInfo.newBuilder().setRole(PbUserRole.PbUserRole_user)
    val ext: PbUserExtendInfo.Builder = PbUserExtendInfo.newBuilder().setUid(uid)
    var ticket = ""
    var profileSet = false
    var seeded = false
    var pgc = false
    /** A hosted anchor's recorded video, which plays in her calls. */
    var callVideo = ""
    var star = 0
    var videoPrice = 0L
    var voicePrice = 0L
    var gold = 0L
    var diamond = 0L
    var spent = 0L
    var earned = 0L
    var paid = false
    var nobleEnd = 0L
    var freeChances = 0
    var inviter = 0L
    var childChannel = ""
    var lastBeat = System.currentTimeMillis()
    val follows = linkedSetOf<Long>()
    /** Picture wall: url to audit status (0 under review, 1 passed). */
    val pictures = linkedMapOf<String, Int>()
    val quickChats = mutableListOf<String>()
    val greetDays = mutableMapOf<String, Int>()
    var audit: com.dc.pb.proto.PbAudit.PbGetAnchorAuditResp.Builder? = null

    val isAnchor get() = info.role == PbUserRole.PbUserRole_anchor
}

class CallRecord(
    val no: Long, val caller: Long, val callee: Long, val payer: Long, val anchor: Long,
    val type: PbSelveRenType, val price: Long, val free: Boolean,
) {
    var accepted = false
    var ended = false
}

class Order(val chargeId: String, val uid: Long, val product: PbChargeProd) {
    var paid = false
}

class ServerState(val data: ServerData) {
    val accounts = linkedMapOf<Long, Account>()
    private val byKey = mutableMapOf<String, Account>()
    private val tickets = mutableMapOf<String, Long>()
    private val replacedTickets = mutableSetOf<String>()
    val calls = linkedMapOf<Long, CallRecord>()
    /** Match pool: uid to its entry number, which an anchor's quick call accepts. */
    val pool = linkedMapOf<Long, Long>()
    val orders = mutableMapOf<String, Order>()
    val wall = mutableListOf<PbRichmanWall>()
    val feedback = mutableListOf<String>()
    val messages = mutableListOf<String>()
    private var nextUid = 10_001L
    private var nextNo = 1L

    init {
        for (o in data.json["anchors"].asJsonArray.map { it.asJsonObject }) {
            // Each anchor signs in with a quick login from her own phone, device id "anchor-<nick>".
            val a = create("device:anchor-${o["info"].asJsonObject["nick"].asString}")
            ServerData.fill(a.info, o["info"].asJsonObject)
            a.ext.sign = o["sign"].asString
            a.star = o["star"].asInt
            a.pgc = o["pgc"].asBoolean
            a.callVideo = o["callVideo"]?.asString ?: ""
            a.seeded = true
            a.profileSet = true
        }
    }

    fun number() = nextNo++

    fun create(key: String): Account {
        val a = Account(nextUid++, key)
        a.info.nick = randomNick()
        a.freeChances = data.int("freeChances")
        a.quickChats += data.strings("quickChats")
        val prices = data.obj("prices")
        a.videoPrice = prices["video"].asLong
        a.voicePrice = prices["voice"].asLong
        accounts[a.uid] = a
        byKey[key] = a
        return a
    }

    fun byKey(key: String) = byKey[key]

    fun account(uid: Long) = accounts[uid] ?: throw ApiError(Codes.NOT_FOUND, "User $uid not found")

    fun byAlias(aliasNo: Long) = accounts.values.firstOrNull { it.aliasNo == aliasNo }

    /** Gives [a] a new ticket; a ticket it had before now answers as kicked. */
    fun issueTicket(a: Account): String {
        if (a.ticket.isNotEmpty()) {
            tickets.remove(a.ticket)
            replacedTickets += a.ticket
        }
        a.ticket = UUID.randomUUID().toString()
        tickets[a.ticket] = a.uid
        return a.ticket
    }

    fun dropTicket(a: Account) {
        tickets.remove(a.ticket)
        a.ticket = ""
    }

    /** The account whose ticket and uid the request carries, or null when it carries none. */
    fun caller(req: PbHttpBizReq): Account? {
        if (req.ticket.isEmpty()) return null
        if (req.ticket in replacedTickets) throw ApiError(Codes.KICKED_BY_OTHER_CLIENT, "Your account has logged in on another device")
        val uid = tickets[req.ticket] ?: throw ApiError(Codes.NOT_LOGGED_IN, "Please log in again")
        if (uid != req.uid) throw ApiError(Codes.NOT_LOGGED_IN, "Please log in again")
        return accounts[uid]
    }

    fun randomNick(): String {
        val words = data.strings("nickWords")
        while (true) {
            val nick = words.random() + (100..999).random()
            if (accounts.values.none { it.info.nick == nick }) return nick
        }
    }

    fun activeCall(uid: Long) = calls.values.firstOrNull { it.accepted && !it.ended && (it.caller == uid || it.callee == uid) }

    /** A PbUserStatus number: calling, free while seen in the last two minutes, else offline. */
    fun status(a: Account) = when {
        activeCall(a.uid) != null -> 2
        a.seeded || System.currentTimeMillis() - a.lastBeat < 120_000 -> 1
        else -> 5
    }

    fun userInfo(a: Account): PbUserInfo = a.info.clone().setUid(a.uid).setAliasNo(a.aliasNo)
        .setNoble(a.nobleEnd > System.currentTimeMillis()).setNobleEtime(a.nobleEnd)
        .setOnlineStatus(status(a)).build()

    fun callUser(a: Account): PbSelveRenUserInfo = PbSelveRenUserInfo.newBuilder().setUid(a.uid)
        .setAliasNo(a.aliasNo).setNick(a.info.nick).setAvatar(a.info.avatar).setAnchor(a.isAnchor)
        .setVideoPrice(a.videoPrice).setVoicePrice(a.voicePrice).setCallVideo(a.callVideo).build()

    fun callInfo(c: CallRecord): PbSelveRenInfo = PbSelveRenInfo.newBuilder().setSelveRenNo(c.no)
        .setUid(c.caller).setBeInvitedUid(c.callee).setPayUid(c.payer).setCallType(c.type)
        .setPrice(c.price).setFreeChance(c.free).build()

    /** Level [type] 1 counts diamonds earned, any other type gold spent, over the file's thresholds. */
    fun level(a: Account, type: Int): PbUserLevelInfo {
        val steps = data.json["levels"].asJsonArray.map { it.asLong }
        val exp = if (type == 1) a.earned else a.spent
        val level = steps.count { exp >= it }
        return PbUserLevelInfo.newBuilder().setLevel(level).setName("Lv.$level").setEmpValue(exp)
            .setCurrentLevelEmpValue(steps[level - 1]).setNextLevelEmpValue(steps.getOrElse(level) { steps.last() })
            .setNextLevel(minOf(level + 1, steps.size)).setImgUrl(levelIcon(level))
            .setNextImgUrl(levelIcon(minOf(level + 1, steps.size))).build()
    }

    fun levelIcon(level: Int) = data.string("levelIcon").replace("{level}", "$level")

    /** Starts [c]: takes the payer's free chance or the price, and pays the anchor. */
    fun accept(c: CallRecord) {
        if (c.ended || c.accepted) throw ApiError(Codes.CONFLICT, "The call has ended")
        val payer = account(c.payer)
        if (c.free && payer.freeChances > 0) {
            payer.freeChances--
        } else {
            if (payer.gold < c.price) throw ApiError(Codes.INSUFFICIENT_BALANCE, "Not enough coins")
            payer.gold -= c.price
            payer.spent += c.price
            if (c.anchor != 0L) account(c.anchor).apply { diamond += c.price; earned += c.price }
        }
        c.accepted = true
        pool.remove(c.caller)
        pool.remove(c.callee)
    }

    /** Credits a paid order: coins (and the first-recharge bonus) or VIP days. */
    fun credit(o: Order) {
        val a = account(o.uid)
        val p = o.product
        if (p.getNumType == 2) {
            a.nobleEnd = maxOf(a.nobleEnd, System.currentTimeMillis()) + p.getNum * 86_400_000L
        } else {
            a.gold += p.getNum + if (a.paid) 0 else p.firstPayAddNum
        }
        a.paid = true
        o.paid = true
        wall += PbRichmanWall.newBuilder().setFromUid(a.uid).setFromAvatar(a.info.avatar)
            .setFromNick(a.info.nick).setAliasNo(a.aliasNo).setChargeNum(p.getNum).build()
    }
}
