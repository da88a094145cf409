// Stand-in for the Zego Express RTC engine (not served): room, stream and device events.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoDeviceExceptionType;
import im.zego.zegoexpress.constants.ZegoDeviceType;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRemoteDeviceState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoUpdateType;
import im.zego.zegoexpress.entity.ZegoStream;
import im.zego.zegoexpress.entity.ZegoUser;
import java.util.ArrayList;
import org.json.JSONObject;

/**
 * Events arrive on the main thread. Every one has an empty default, so a handler overrides only
 * the ones it uses.
 */
public abstract class IZegoEventHandler {
    public void onDebugError(int errorCode, String funcName, String info) {}

    public void onRoomStateUpdate(
            String roomID, ZegoRoomState state, int errorCode, JSONObject extendedData) {}

    public void onRoomUserUpdate(
            String roomID, ZegoUpdateType updateType, ArrayList<ZegoUser> userList) {}

    public void onRoomStreamUpdate(
            String roomID,
            ZegoUpdateType updateType,
            ArrayList<ZegoStream> streamList,
            JSONObject extendedData) {}

    public void onPublisherStateUpdate(
            String streamID, ZegoPublisherState state, int errorCode, JSONObject extendedData) {}

    public void onPlayerStateUpdate(
            String streamID, ZegoPlayerState state, int errorCode, JSONObject extendedData) {}

    public void onPlayerRecvVideoFirstFrame(String streamID) {}

    public void onPlayerRenderVideoFirstFrame(String streamID) {}

    public void onRemoteCameraStateUpdate(String streamID, ZegoRemoteDeviceState state) {}

    public void onRemoteMicStateUpdate(String streamID, ZegoRemoteDeviceState state) {}

    public void onIMRecvCustomCommand(String roomID, ZegoUser fromUser, String command) {}

    public void onLocalDeviceExceptionOccurred(
            ZegoDeviceExceptionType exceptionType, ZegoDeviceType deviceType, String deviceName) {}
}
