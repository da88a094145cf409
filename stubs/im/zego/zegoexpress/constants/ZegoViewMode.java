// Stand-in for the Zego Express RTC engine (not served): how a view fits the video.
package im.zego.zegoexpress.constants;

public enum ZegoViewMode {
    ASPECT_FILL
}
