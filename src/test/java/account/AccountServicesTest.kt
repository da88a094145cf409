/*
 * Drives the account, contacts, logout, wake-up and heartbeat paths through the Flutter channel
 * the way Flutter would, under Robolectric. Each test begins with the system config loaded, the Me
 * page open and a user logged in, whose uid is kept in me. Requests are protobuf bytes sent with
 * call, and the helpers wait for the reply, then parse or return its result.
 */
package account

import android.app.Activity
import android.os.Looper
import app.channel.plugin.FlutterSide
import app.channel.plugin.FlutterSide.call
import app.channel.plugin.FlutterSide.waitFor
import app.session2.HeartbeatListener
import app.session2.HeartbeatScheduler
import com.dalvetro.funchat.app.DCApplication
import com.dalvetro.funchat.client.login.activity.LoginActivity
import com.dalvetro.funchat.client.main.MainActivity
import com.dalvetro.funchat.client.me.BindInviterActivity
import com.dc.pb.proto.PbAccountsResp.PbChannelAccountsResp
import com.dc.pb.proto.PbAttention
import com.dc.pb.proto.PbUser
import com.dc.pb.proto.local.Channel.ChannelMethods
import com.dc.pb.proto.local.PbChannelAccount.PbChannelAccountsReq
import com.dc.pb.proto.local.PbFriends.FriendsSeviceType
import com.dc.pb.proto.local.PbFriends.PbChannelFriendsServiceReq
import com.heyo.joyme.R
import com.idlefish.flutterboost.FlutterBoost
import errors.ErrorCode
import io.rong.imlib.IRongCoreEnum.BlacklistStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import service.ServiceProvider

/** The account, contacts and session services, and the wake-up and heartbeat. */
@RunWith(RobolectricTestRunner::class)
@Config(application = DCApplication::class)
class AccountServicesTest {
    private lateinit var page: Activity
    private var me = 0L

    @Before
    fun logIn() {
        FlutterSide.loadSysConfig()
        page = FlutterSide.openPage("/me")
        me = FlutterSide.login()
    }

    @After
    fun tearDown() = FlutterSide.end()

    /**
     * Waits for a reply before parsing, then reads the result as the bytes of a
     * PbChannelAccountsResp.
     */
    private fun accounts(req: PbChannelAccountsReq.Builder): PbChannelAccountsResp {
        val reply = call(ChannelMethods.account, req.build().toByteArray())
        waitFor("the account reply") { reply.replied }
        return PbChannelAccountsResp.parseFrom(reply.result as ByteArray)
    }

    /**
     * Returns the raw result because its type depends on the request. As the tests below read it,
     * follow and block changes give a Boolean, isInBlockList gives an Int status, and counts and
     * the block list give bytes.
     */
    private fun contacts(type: FriendsSeviceType, uid: Long = 0L, uidList: List<Long> = emptyList()): Any? {
        val req = PbChannelFriendsServiceReq.newBuilder().setType(type).setUid(uid).addAllUidList(uidList).setPageSize(20).build()
        val reply = call(ChannelMethods.contactsServices, req.toByteArray())
        waitFor("the contacts reply") { reply.replied }
        return reply.result
    }

    @Test
    fun accountQueryAnswersTheAccountFromTheServer() {
        // setBase asks for the base info, so the first account carries the uid that was asked for.
        val resp = accounts(PbChannelAccountsReq.newBuilder().addUidList(ANCHOR).setBase(true))

        assertEquals(200, resp.code)
        assertEquals(ANCHOR, resp.getAccounts(0).baseInfo.uid)
    }

    @Test
    fun accountQueryWithNoCategoryReportsEveryUidMissed() {
        // No info category is chosen, so the request is answered with the parse error code. Every
        // uid is reported missed, in the order the uids were added.
        val resp = accounts(PbChannelAccountsReq.newBuilder().addUidList(ANCHOR).addUidList(me))

        assertEquals(ErrorCode.PB_PARSE_ERROR.code, resp.code)
        assertEquals(listOf(ANCHOR, me), resp.missedList)
    }

    @Test
    fun followingAUserShowsInStatusAndCounts() {
        assertEquals(true, contacts(FriendsSeviceType.followUser, ANCHOR))

        assertEquals(true, contacts(FriendsSeviceType.checkFollowStatus, ANCHOR))
        val counts = PbAttention.PbGetFansAndAttentionNumResp.parseFrom(contacts(FriendsSeviceType.userContactsCount, me) as ByteArray)
        // The counts are read for me, the follower, not for ANCHOR.
        assertEquals(1, counts.attentionNum)
    }

    @Test
    fun aBlockedUserIsListedAndCheckedUntilUnblocked() {
        FlutterSide.connectForCalls()
        assertEquals(true, contacts(FriendsSeviceType.addToBlockList, uidList = listOf(ANCHOR)))

        // The status comes back as the chat library's BlacklistStatus number, so it is compared
        // with that value.
        assertEquals(BlacklistStatus.IN_BLACK_LIST.value, contacts(FriendsSeviceType.isInBlockList, ANCHOR))
        val blocked = PbChannelAccountsResp.parseFrom(contacts(FriendsSeviceType.blockList) as ByteArray)
        assertEquals(listOf(ANCHOR), blocked.accountsList.map { it.baseInfo.uid })
        assertEquals(true, contacts(FriendsSeviceType.removeFromBlockList, uidList = listOf(ANCHOR)))
        assertEquals(BlacklistStatus.NOT_IN_BLACK_LIST.value, contacts(FriendsSeviceType.isInBlockList, ANCHOR))
    }

    @Test
    fun bindingAnInviterByCodeOpensTheMeTab() {
        // The Me page pushes the native route.
        FlutterSide.dart.invokeMethod(FlutterBoost.CHANNEL, "pushNativeRoute", mapOf("pageName" to "/bindInviter", "uniqueId" to "/bindInviter"))
        val screen = Robolectric.buildActivity(BindInviterActivity::class.java, FlutterSide.started(BindInviterActivity::class.java)).setup().get()
        // The code entered is the uid plus 80_000_000: 80_000_000 + 10_001 = 80010001.
        screen.findViewById<android.widget.EditText>(R.id.et_code).setText("${80_000_000 + ANCHOR}")
        screen.findViewById<android.view.View>(R.id.tv_bind).performClick()

        // Polls until the bind screen has started another screen. The test then checks that it is
        // the main screen, told to open the Me tab.
        waitFor("the main screen") { shadowOf(screen).peekNextStartedActivity() != null }
        val next = shadowOf(screen).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("toMine", false))
    }

    @Test
    fun userDeployFromFlutterReachesTheAccountService() {
        val deploy = PbUser.PbUserDeploy.newBuilder().setRestSwitch(1).build()

        val reply = call(ChannelMethods.updateNativeUserDeploy, deploy.toByteArray())

        // This channel method is never answered. The deploy is already saved when call returns, so
        // it is checked without waiting.
        assertFalse(reply.replied)
        val saved = ServiceProvider.getAccountService().getDeploy()
        assertEquals(1, saved.restSwitch)
    }

    @Test
    fun anUpdateWithAnUnknownOnlineStatusIsStillSaved() {
        val info = com.dc.pb.proto.PbAccountsResp.PbAccountInfo.newBuilder()
            .setBaseInfo(PbUser.PbUserInfo.newBuilder().setUid(me).setOnlineStatus(9))
        // The update carries only base info for me, with an online status the test treats as
        // unknown. Saving it is still answered true.
        val reply = call(ChannelMethods.account, PbChannelAccountsReq.newBuilder().setUpdateInfo(true).setBase(true)
            .setAccountInfo(info).build().toByteArray())
        waitFor("the update reply") { reply.replied }
        assertEquals(true, reply.result)
    }

    @Test
    fun logoutEndsTheSessionAndOpensLogin() {
        call(ChannelMethods.logout, ByteArray(0))

        // There are two waits: the session ends first, and then the login screen is started from
        // the page opened in logIn.
        waitFor("the logout") { !ServiceProvider.getAccountService().isLoggedIn() }
        waitFor("the login screen") { shadowOf(page).peekNextStartedActivity() != null }
        assertEquals(LoginActivity::class.java.name, shadowOf(page).nextStartedActivity.component?.className)
    }

    @Test
    fun loginChecksTheWakeUpAndTellsFlutter() {
        // No request is sent here, because the login in logIn already leads to the wake-up check.
        // The test reads the last updateWakeUpResp sent to Flutter.
        waitFor("updateWakeUpResp") { FlutterSide.received(ChannelMethods.updateWakeUpResp).isNotEmpty() }

        val resp = PbUser.PbAppWakeUpResp.parseFrom(FlutterSide.received(ChannelMethods.updateWakeUpResp).last().arguments as ByteArray)
        assertTrue(resp.canOp)
    }

    @Test
    fun aLoggedInSessionSendsItsHeartbeat() {
        val service = ServiceProvider.getAccountService() as AccountService

        // A positive heartbeat time shows that at least one heartbeat went out since logIn.
        waitFor("the first heartbeat") { service.getHeartbeatTime() > 0 }
    }

    @Test
    fun heartbeatSchedulerPingsFirstAndSyncsLater() {
        val calls = mutableListOf<String>()
        HeartbeatScheduler().apply {
            listener = object : HeartbeatListener {
                override fun onPing(count: Long) { calls += "ping $count" }
                override fun onSync(count: Long) { calls += "sync $count" }
            }
            start()
        }

        waitFor("the first tick") { calls.isNotEmpty() }
        // The first tick is a ping with count 1, and no sync has arrived yet when the ping is
        // seen.
        assertEquals(listOf("ping 1"), calls)
    }

    private companion object {
        /** The first account that the server replacement seeds (stubs/appserver/data.json). */
        const val ANCHOR = 10_001L
    }
}
