// Stand-in for the Zego Express RTC engine (not served): where and what a local recording writes.
package im.zego.zegoexpress.entity;

import im.zego.zegoexpress.constants.ZegoDataRecordType;

public class ZegoDataRecordConfig {
    public String filePath = "";
    public ZegoDataRecordType recordType = ZegoDataRecordType.AUDIO_AND_VIDEO;
}
