// Stand-in for the Zego Express RTC engine (not served): video codec.
package im.zego.zegoexpress.constants;

public enum ZegoVideoCodecID {
    DEFAULT, SVC
}
