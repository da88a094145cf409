// Stand-in for the Zego Express RTC engine (not served): local recording state and progress.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;

/** Updates arrive on the main thread. */
public abstract class IZegoDataRecordEventHandler {
    public void onCapturedDataRecordStateUpdate(
            ZegoDataRecordState state,
            int errorCode,
            ZegoDataRecordConfig config,
            ZegoPublishChannel channel) {}

    public void onCapturedDataRecordProgressUpdate(
            ZegoDataRecordProgress progress,
            ZegoDataRecordConfig config,
            ZegoPublishChannel channel) {}
}
