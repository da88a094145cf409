// Stand-in for the Zego Express RTC engine (not served): state of a local recording.
package im.zego.zegoexpress.constants;

public enum ZegoDataRecordState {
    NO_RECORD, RECORDING, SUCCESS
}
