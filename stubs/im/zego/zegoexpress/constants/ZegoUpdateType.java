// Stand-in for the Zego Express RTC engine (not served): users or streams added or deleted.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
