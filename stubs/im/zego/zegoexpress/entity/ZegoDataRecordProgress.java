// Stand-in for the Zego Express RTC engine (not served): recording progress (ms, bytes).
package im.zego.zegoexpress.entity;

public class ZegoDataRecordProgress {
    public long duration;
    public long currentFileSize;
}
