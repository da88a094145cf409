// Stand-in for the Zego Express RTC engine (not served): what a local recording keeps.
package im.zego.zegoexpress.constants;

public enum ZegoDataRecordType {
    AUDIO_AND_VIDEO
}
