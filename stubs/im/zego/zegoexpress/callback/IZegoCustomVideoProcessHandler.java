// Stand-in for the Zego Express RTC engine (not served): receives captured frames to process.
package im.zego.zegoexpress.callback;

import im.zego.zegoexpress.constants.ZegoPublishChannel;

/**
 * onStart and onStop bracket the camera capture. The stand-in captures no picture, so no frame
 * ever reaches onCapturedUnprocessedTextureData.
 */
public abstract class IZegoCustomVideoProcessHandler {
    public void onStart(ZegoPublishChannel channel) {}

    public void onStop(ZegoPublishChannel channel) {}

    public void onCapturedUnprocessedTextureData(
            int textureID,
            int width,
            int height,
            long referenceTimeMillisecond,
            ZegoPublishChannel channel) {}
}
