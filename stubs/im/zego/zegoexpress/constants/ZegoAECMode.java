// Stand-in for the Zego Express RTC engine (not served): echo cancellation mode.
package im.zego.zegoexpress.constants;

public enum ZegoAECMode {
    MEDIUM
}
