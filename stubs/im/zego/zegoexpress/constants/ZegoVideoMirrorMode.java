// Stand-in for the Zego Express RTC engine (not served): mirror mode.
package im.zego.zegoexpress.constants;

public enum ZegoVideoMirrorMode {
    ONLY_PREVIEW_MIRROR
}
