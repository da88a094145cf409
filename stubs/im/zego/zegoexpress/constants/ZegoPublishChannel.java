// Stand-in for the Zego Express RTC engine (not served): publish channel.
package im.zego.zegoexpress.constants;

public enum ZegoPublishChannel {
    MAIN
}
