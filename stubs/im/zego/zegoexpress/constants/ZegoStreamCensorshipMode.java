// Stand-in for the Zego Express RTC engine (not served): what of a published stream is reviewed.
package im.zego.zegoexpress.constants;

public enum ZegoStreamCensorshipMode {
    AUDIO, AUDIO_AND_VIDEO
}
