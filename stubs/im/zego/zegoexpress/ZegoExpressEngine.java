// Stand-in for the Zego Express RTC engine (not served): rooms, streams and recording, no media.
package im.zego.zegoexpress;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler;
import im.zego.zegoexpress.callback.IZegoDataRecordEventHandler;
import im.zego.zegoexpress.callback.IZegoDestroyCompletionCallback;
import im.zego.zegoexpress.callback.IZegoEventHandler;
import im.zego.zegoexpress.callback.IZegoIMSendCustomCommandCallback;
import im.zego.zegoexpress.constants.ZegoAECMode;
import im.zego.zegoexpress.constants.ZegoDataRecordState;
import im.zego.zegoexpress.constants.ZegoPlayerState;
import im.zego.zegoexpress.constants.ZegoPublishChannel;
import im.zego.zegoexpress.constants.ZegoPublisherState;
import im.zego.zegoexpress.constants.ZegoRoomState;
import im.zego.zegoexpress.constants.ZegoVideoMirrorMode;
import im.zego.zegoexpress.entity.ZegoCanvas;
import im.zego.zegoexpress.entity.ZegoCustomVideoProcessConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordConfig;
import im.zego.zegoexpress.entity.ZegoDataRecordProgress;
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam;
import im.zego.zegoexpress.entity.ZegoEngineConfig;
import im.zego.zegoexpress.entity.ZegoEngineProfile;
import im.zego.zegoexpress.entity.ZegoPublisherConfig;
import im.zego.zegoexpress.entity.ZegoRoomConfig;
import im.zego.zegoexpress.entity.ZegoUser;
import im.zego.zegoexpress.entity.ZegoVideoConfig;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;

/**
 * The one engine of the process. It keeps the room it is logged in to, the stream it publishes and
 * the streams it plays, and calls its handlers back on the main thread as the engine does. No
 * sound or picture is captured, sent, received or drawn, and no other user can reach the room, so
 * the room holds this engine's own user and stream only: playing a stream succeeds once that stream
 * is published in the room. Error codes are the stand-in's own; 0 is success.
 */
public final class ZegoExpressEngine {
    public static final int ERROR_NOT_IN_ROOM = 1;
    public static final int ERROR_IN_OTHER_ROOM = 2;
    public static final int ERROR_RECORD_FILE = 3;
    private static final long RECORD_PROGRESS_INTERVAL_MS = 1000;

    private static ZegoExpressEngine engine;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final IZegoEventHandler eventHandler;
    private String roomID;
    private String publishingStreamID;
    private final Map<String, ZegoPlayerState> players = new LinkedHashMap<>();
    private boolean previewing;
    private boolean cameraEnabled = true;
    private boolean capturing;
    private boolean customVideoProcessing;
    private IZegoCustomVideoProcessHandler videoProcessHandler;
    private boolean microphoneMuted;
    private boolean speakerMuted;
    private IZegoDataRecordEventHandler dataRecordEventHandler;
    private ZegoDataRecordConfig recordConfig;
    private Runnable recordProgress;

    private ZegoExpressEngine(IZegoEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /** Creates the engine, or returns the one that exists (which keeps its handler). */
    public static ZegoExpressEngine createEngine(
            ZegoEngineProfile profile, IZegoEventHandler eventHandler) {
        if (engine == null) {
            engine = new ZegoExpressEngine(eventHandler);
        }
        return engine;
    }

    /** Null before createEngine and after destroyEngine. */
    public static ZegoExpressEngine getEngine() {
        return engine;
    }

    /**
     * Leaves the room and stops capture and recording. No event of the destroyed engine arrives
     * afterwards, except the video processor's onStop; the callback follows on the main thread.
     */
    public static void destroyEngine(IZegoDestroyCompletionCallback callback) {
        ZegoExpressEngine old = engine;
        if (old != null) {
            if (old.roomID != null) {
                old.logoutRoom(old.roomID);
            }
            old.stopRecordingCapturedData(ZegoPublishChannel.MAIN);
            old.previewing = false;
            old.updateCapture();
            engine = null;
        }
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(callback::onDestroyCompletion);
        }
    }

    /** Advanced settings tune the real service; there is nothing here for them to change. */
    public static void setEngineConfig(ZegoEngineConfig config) {}

    // Rooms

    /**
     * Reports CONNECTING, then CONNECTED. A login to another room while in one is refused with
     * DISCONNECTED and ERROR_IN_OTHER_ROOM; a second login to the same room is ignored.
     */
    public void loginRoom(String roomID, ZegoUser user, ZegoRoomConfig config) {
        if (this.roomID != null) {
            if (!this.roomID.equals(roomID)) {
                postRoomState(roomID, ZegoRoomState.DISCONNECTED, ERROR_IN_OTHER_ROOM);
            }
            return;
        }
        this.roomID = roomID;
        postRoomState(roomID, ZegoRoomState.CONNECTING, 0);
        postRoomState(roomID, ZegoRoomState.CONNECTED, 0);
    }

    /** Stops publishing and playing in the room, then reports DISCONNECTED. */
    public void logoutRoom(String roomID) {
        if (this.roomID == null || !this.roomID.equals(roomID)) {
            return;
        }
        stopPublishingStream();
        for (String streamID : new ArrayList<>(players.keySet())) {
            stopPlayingStream(streamID);
        }
        this.roomID = null;
        postRoomState(roomID, ZegoRoomState.DISCONNECTED, 0);
    }

    /** Sent only inside this engine's room: the result is 0 there, else ERROR_NOT_IN_ROOM. */
    public void sendCustomCommand(
            String roomID,
            String command,
            List<ZegoUser> toUserList,
            IZegoIMSendCustomCommandCallback callback) {
        int errorCode = roomID != null && roomID.equals(this.roomID) ? 0 : ERROR_NOT_IN_ROOM;
        if (callback != null) {
            post(() -> callback.onIMSendCustomCommandResult(errorCode));
        }
    }

    // Publishing and playing

    /**
     * Needs a room (else NO_PUBLISH with ERROR_NOT_IN_ROOM); replaces a stream already published,
     * reports PUBLISH_REQUESTING then PUBLISHING, and starts the players waiting for this stream.
     */
    public void startPublishingStream(
            String streamID, ZegoPublisherConfig config, ZegoPublishChannel channel) {
        if (roomID == null) {
            postPublisherState(streamID, ZegoPublisherState.NO_PUBLISH, ERROR_NOT_IN_ROOM);
            return;
        }
        if (streamID.equals(publishingStreamID)) {
            return;
        }
        stopPublishingStream();
        publishingStreamID = streamID;
        postPublisherState(streamID, ZegoPublisherState.PUBLISH_REQUESTING, 0);
        postPublisherState(streamID, ZegoPublisherState.PUBLISHING, 0);
        updateCapture();
        if (players.get(streamID) == ZegoPlayerState.PLAY_REQUESTING) {
            setPlayerState(streamID, ZegoPlayerState.PLAYING);
        }
    }

    /** Reports NO_PUBLISH; players of the stream go back to waiting for it. */
    public void stopPublishingStream() {
        String streamID = publishingStreamID;
        if (streamID == null) {
            return;
        }
        publishingStreamID = null;
        postPublisherState(streamID, ZegoPublisherState.NO_PUBLISH, 0);
        updateCapture();
        if (players.containsKey(streamID)) {
            setPlayerState(streamID, ZegoPlayerState.PLAY_REQUESTING);
        }
    }

    /**
     * Needs a room (else NO_PLAY with ERROR_NOT_IN_ROOM). Reports PLAY_REQUESTING, and PLAYING as
     * soon as the stream is published in the room.
     */
    public void startPlayingStream(String streamID, ZegoCanvas canvas) {
        if (roomID == null) {
            postPlayerState(streamID, ZegoPlayerState.NO_PLAY, ERROR_NOT_IN_ROOM);
            return;
        }
        if (players.containsKey(streamID)) {
            return;
        }
        setPlayerState(streamID, ZegoPlayerState.PLAY_REQUESTING);
        if (streamID.equals(publishingStreamID)) {
            setPlayerState(streamID, ZegoPlayerState.PLAYING);
        }
    }

    public void stopPlayingStream(String streamID) {
        if (players.remove(streamID) != null) {
            postPlayerState(streamID, ZegoPlayerState.NO_PLAY, 0);
        }
    }

    // Capture

    public void startPreview(ZegoCanvas canvas) {
        previewing = true;
        updateCapture();
    }

    public void stopPreview() {
        previewing = false;
        updateCapture();
    }

    public void enableCamera(boolean enable) {
        cameraEnabled = enable;
        updateCapture();
    }

    public void enableCustomVideoProcessing(
            boolean enable, ZegoCustomVideoProcessConfig config, ZegoPublishChannel channel) {
        customVideoProcessing = enable;
    }

    public void setCustomVideoProcessHandler(IZegoCustomVideoProcessHandler handler) {
        videoProcessHandler = handler;
    }

    /** No frame is sent on. */
    public void sendCustomVideoProcessedTextureData(
            int textureID,
            int width,
            int height,
            long referenceTimeMillisecond,
            ZegoPublishChannel channel) {}

    // Recording

    public void setDataRecordEventHandler(IZegoDataRecordEventHandler handler) {
        dataRecordEventHandler = handler;
    }

    /**
     * Creates an empty file at config.filePath (its folder too) and reports RECORDING, then the
     * elapsed time and file size every second. A file that can't be written gives NO_RECORD with
     * ERROR_RECORD_FILE. A second start while recording is ignored.
     */
    public void startRecordingCapturedData(
            ZegoDataRecordConfig config, ZegoPublishChannel channel) {
        if (recordConfig != null) {
            return;
        }
        File file = new File(config.filePath);
        try {
            File folder = file.getAbsoluteFile().getParentFile();
            if (folder != null) {
                folder.mkdirs();
            }
            new FileOutputStream(file).close();
        } catch (IOException e) {
            postRecordState(ZegoDataRecordState.NO_RECORD, ERROR_RECORD_FILE, config, channel);
            return;
        }
        recordConfig = config;
        long start = SystemClock.uptimeMillis();
        postRecordState(ZegoDataRecordState.RECORDING, 0, config, channel);
        recordProgress = new Runnable() {
            @Override
            public void run() {
                ZegoDataRecordProgress progress = new ZegoDataRecordProgress();
                progress.duration = SystemClock.uptimeMillis() - start;
                progress.currentFileSize = file.length();
                IZegoDataRecordEventHandler handler = dataRecordEventHandler;
                if (handler != null) {
                    handler.onCapturedDataRecordProgressUpdate(progress, config, channel);
                }
                // The handler may have stopped this recording: it then reports no more progress.
                if (recordProgress == this) {
                    mainHandler.postDelayed(this, RECORD_PROGRESS_INTERVAL_MS);
                }
            }
        };
        mainHandler.postDelayed(recordProgress, RECORD_PROGRESS_INTERVAL_MS);
    }

    /** Reports SUCCESS for the recording in progress, if any. */
    public void stopRecordingCapturedData(ZegoPublishChannel channel) {
        ZegoDataRecordConfig config = recordConfig;
        if (config == null) {
            return;
        }
        mainHandler.removeCallbacks(recordProgress);
        recordConfig = null;
        recordProgress = null;
        postRecordState(ZegoDataRecordState.SUCCESS, 0, config, channel);
    }

    // Audio

    public void muteMicrophone(boolean mute) {
        microphoneMuted = mute;
    }

    public boolean isMicrophoneMuted() {
        return microphoneMuted;
    }

    public void muteSpeaker(boolean mute) {
        speakerMuted = mute;
    }

    public boolean isSpeakerMuted() {
        return speakerMuted;
    }

    // Audio, camera, codec and effect settings: with no media here they have nothing to act on.

    public void useFrontCamera(boolean enable) {}

    public void setAudioRouteToSpeaker(boolean defaultToSpeaker) {}

    public void setAECMode(ZegoAECMode mode) {}

    public void enableAEC(boolean enable) {}

    public void enableANS(boolean enable) {}

    public void enableAGC(boolean enable) {}

    public void enableHardwareEncoder(boolean enable) {}

    public void enableHardwareDecoder(boolean enable) {}

    public void enableHeadphoneMonitor(boolean enable) {}

    public void enableTrafficControl(boolean enable, int property) {}

    public void setMinVideoResolutionForTrafficControl(
            int width, int height, ZegoPublishChannel channel) {}

    public void setVideoConfig(ZegoVideoConfig config) {}

    public void setVideoMirrorMode(ZegoVideoMirrorMode mirrorMode) {}

    public void mutePublishStreamAudio(boolean mute) {}

    public void mutePublishStreamVideo(boolean mute) {}

    public void mutePlayStreamAudio(String streamID, boolean mute) {}

    public void mutePlayStreamVideo(String streamID, boolean mute) {}

    public void startEffectsEnv() {}

    public void stopEffectsEnv() {}

    public void enableEffectsBeauty(boolean enable) {}

    public void setEffectsBeautyParam(ZegoEffectsBeautyParam param) {}

    // Callbacks

    /** Runs on the main thread later, unless this engine has been destroyed by then. */
    private void post(Runnable event) {
        mainHandler.post(() -> {
            if (engine == this) {
                event.run();
            }
        });
    }

    /** Capture runs while the camera is on and the preview shows or a stream is published. */
    private void updateCapture() {
        boolean capture = cameraEnabled && (previewing || publishingStreamID != null);
        if (capture == capturing) {
            return;
        }
        capturing = capture;
        IZegoCustomVideoProcessHandler handler = videoProcessHandler;
        if (customVideoProcessing && handler != null) {
            mainHandler.post(() -> {
                if (capture) {
                    handler.onStart(ZegoPublishChannel.MAIN);
                } else {
                    handler.onStop(ZegoPublishChannel.MAIN);
                }
            });
        }
    }

    private void setPlayerState(String streamID, ZegoPlayerState state) {
        players.put(streamID, state);
        postPlayerState(streamID, state, 0);
    }

    private void postRoomState(String roomID, ZegoRoomState state, int errorCode) {
        post(() -> eventHandler.onRoomStateUpdate(roomID, state, errorCode, new JSONObject()));
    }

    private void postPublisherState(String streamID, ZegoPublisherState state, int errorCode) {
        post(() -> eventHandler.onPublisherStateUpdate(
                streamID, state, errorCode, new JSONObject()));
    }

    private void postPlayerState(String streamID, ZegoPlayerState state, int errorCode) {
        post(() -> eventHandler.onPlayerStateUpdate(streamID, state, errorCode, new JSONObject()));
    }

    private void postRecordState(
            ZegoDataRecordState state,
            int errorCode,
            ZegoDataRecordConfig config,
            ZegoPublishChannel channel) {
        post(() -> {
            IZegoDataRecordEventHandler handler = dataRecordEventHandler;
            if (handler != null) {
                handler.onCapturedDataRecordStateUpdate(state, errorCode, config, channel);
            }
        });
    }
}
