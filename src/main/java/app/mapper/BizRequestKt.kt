/*
 * Fills the common header of a business request from device, locale, network, app and session
 * sources, then reads a subset of those fields back as strings for signing. applyCommonFields must
 * run before toSignMap so that the map reflects the values actually sent.
 */
package app.mapper

import android.os.Build
import app.AppInfo
import app.ChannelManager
import app.DeviceId
import app.ParamSigner
import app.PrefsStore
import app.SignInProvider
import flags.FeatureFlags
import com.dc.pb.proto.PbCommon.PbHttpBizReq
import language.LanguageManager
import ui2.getCurrentLocale
import network.NetStrengthMonitor
import java.util.UUID

fun PbHttpBizReq.Builder.applyCommonFields(): PbHttpBizReq.Builder {
    // uuid and timestamp are new on each call, callNumber falls back to 0 when the preference is
    // unset, and roomId is always 0.
    return this
        .setOs("Android")
        .setChannel(SignInProvider.getProviderName())
        .setDeviceId(DeviceId.getDeviceId())
        .setMachine(Build.MODEL)
        .setOsVersion(Build.VERSION.RELEASE)
        .setCou(ui2.getCurrentLocale().country)
        .setSlan(ui2.getCurrentLocale().language)
        .setUuid(UUID.randomUUID().toString())
        .setNetWorkStatus(NetStrengthMonitor.getNetworkStatus())
        .setTimestamp(System.currentTimeMillis())
        .setAppName(AppInfo.getPackageName())
        .setAppVersion(AppInfo.getVersionName())
        .setAdvertiseChannel(ChannelManager.getChannelCode())
        .setAnchorPkg(FeatureFlags.getAnchorPkg())
        .setLan(LanguageManager.getSavedLanguageCode())
        .setCallNumber(PrefsStore.getLong("com.dalvetro.chat.sessionID", 0L))
        .setTicket(ParamSigner.getTicket())
        .setUid(ParamSigner.getUid())
        .setRoomId(0)
}

fun PbHttpBizReq.Builder.toSignMap(): Map<String, String> {
    // Covers 14 fields and leaves out cou, slan, lan, advertiseChannel and anchorPkg; numeric
    // fields become decimal strings.
    return mapOf(
        "os" to getOs(),
        "osVersion" to getOsVersion(),
        "netWorkStatus" to getNetWorkStatus(),
        "machine" to getMachine(),
        "deviceId" to getDeviceId(),
        "appVersion" to getAppVersion(),
        "appName" to getAppName(),
        "ticket" to getTicket(),
        "channel" to getChannel(),
        "uid" to getUid().toString(),
        "roomId" to getRoomId().toString(),
        "timestamp" to getTimestamp().toString(),
        "uuid" to getUuid(),
        "callNumber" to getCallNumber().toString()
    )
}
