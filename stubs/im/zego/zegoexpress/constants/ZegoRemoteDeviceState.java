// Stand-in for the Zego Express RTC engine (not served): a remote camera or microphone state.
package im.zego.zegoexpress.constants;

public enum ZegoRemoteDeviceState {
    OPEN, MUTE
}
