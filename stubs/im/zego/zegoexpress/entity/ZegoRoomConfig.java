// Stand-in for the Zego Express RTC engine (not served): room login settings.
package im.zego.zegoexpress.entity;

public class ZegoRoomConfig {
    /** When true, onRoomUserUpdate reports other users joining and leaving. */
    public boolean isUserStatusNotify;
}
