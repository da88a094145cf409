/*
 * Defines a recording session over the chat module: implementers supply limits, an output
 * directory and callbacks, and the default methods drive the engine. startRecord validates the
 * limits, builds the file path, registers this recorder as the record listener and starts
 * recording, resetting recordInfo. Engine callbacks then update recordInfo and stop once a limit
 * is hit. On success they detach the listener and report the saved file.
 */
package recording

import app.chat4.VideoSurface
import chatmessage.getChatModule
import com.dalvetro.service.chat.modules.zego.IChatZegoRecordListener
import com.dalvetro.service.chat.modules.zego.RecordState
import media.output.OutputFile
import recorder.OutputFormat
import recorder.RecordCode
import service.ServiceProvider

interface ChatRecorder : IChatZegoRecordListener {

    val maxDuration: Int

    val maxSize: Long

    var outputDir: String

    var recordInfo: OutputFile

    fun onDurationLimited(duration: Long)

    fun onDurationReached(duration: Long) {}

    fun onRecordSaved(output: OutputFile)

    fun onSizeReached(size: Long)


    fun onStateChanged(state: RecordState) {}

    fun startRecord(fileName: String? = null, format: OutputFormat = OutputFormat.MP4): RecordCode {
        return startRecordInternal(fileName, format, maxDuration, maxSize)
    }

    private fun buildOutputPath(
        fileName: String?,
        format: OutputFormat
    ): String {
        // Example: outputDir "/rec/" and fileName " clip " with MP4 give "/rec/clip" plus the MP4
        // suffix; a null name uses the current time in milliseconds, and a name already ending in
        // any known suffix is kept as is.
        val path = fileName?.trim() ?: defaultFileName()
        // Append the format's suffix unless the name already ends with a known one
        val suffixPath = if (!path.endsWith(OutputFormat.FLV.suffix)
            && !path.endsWith(OutputFormat.AAC.suffix)
            && !path.endsWith(OutputFormat.MP4.suffix)
        ) path + format.suffix else path
        return "${outputDir.trim().removeSuffix("/")}/$suffixPath"
    }

    private fun defaultFileName(): String {
        return "${System.currentTimeMillis()}"
    }

    private fun getZegoEngine() = ServiceProvider.instance.getChatModule()

    fun onRecordTick(duration: Long) {}

    /**
     * duration is compared with maxDuration directly, so both must use the same unit.
     */
    override fun onRecordProgressUpdate(duration: Long, size: Long) {
        recordInfo = recordInfo.copy(duration = duration, fileSize = size)
        when {
            // Duration is checked before size, so when both limits are hit in one update only
            // onDurationReached fires; either limit stops recording, and updates under both limits
            // go to onDurationLimited and return without stopping.
            duration >= maxDuration -> onDurationReached(duration)
            size >= maxSize -> onSizeReached(size)
            else -> {
                onDurationLimited(duration)
                return
            }
        }
        stopRecordInternal()
    }

    fun onRecordStateChanged(state: RecordState) {}

    override fun onRecordStateUpdate(state: RecordState, code: Int) {
        recordInfo = recordInfo.copy(code = code)
        onStateChanged(state)
        if (state == RecordState.SUCCESS) {

            // Cleared before onRecordSaved, so this recorder gets no further engine callbacks;
            // other states leave the listener attached.
            getZegoEngine().getZegoModule()?.recordListener = null
            onRecordSaved(recordInfo)
        }
    }

    /**
     * Start local preview.
     */
    fun createPreviewView(): VideoSurface? {
        return startPreviewInternal()
    }

    private fun startPreviewInternal(): VideoSurface? {
        return getZegoEngine().startLocalPreview()
    }

    private fun startRecordInternal(
        fileName: String?, format: OutputFormat, duration: Int, size: Long
    ): RecordCode {

        val code = validateRecordArgs(duration, size)
        if (code.code != RecordCode.OK.code) return code

        val path = buildOutputPath(fileName, format)

        // Set before startRecordWith so progress and state updates from the new recording reach
        // this recorder.
        getZegoEngine().getZegoModule()?.recordListener = this

        getZegoEngine().getZegoModule()?.startRecordWith(path)

        recordInfo = OutputFile(path, format, 0L, 0L, 0)

        return RecordCode.OK
    }

    fun cancelRecording() {
        stopPreviewInternal()
    }

    private fun stopPreviewInternal() {
        return getZegoEngine().stopLocalPreview()
    }

    fun stopRecording(): OutputFile {
        return stopRecordInternal()
    }

    private fun stopRecordInternal(): OutputFile {
        getZegoEngine().getZegoModule()?.stopRecord()
        return recordInfo
    }

    /**
     * Checks run in order and the first failure is returned: empty outputDir, then non-positive
     * duration, then non-positive size.
     */
    private fun validateRecordArgs(duration: Int, size: Long): RecordCode {
        if (outputDir.isEmpty()) return RecordCode.INVALID_OUTPUT_PATH

        if (duration <= 0) return RecordCode.INVALID_DURATION

        if (size <= 0) return RecordCode.INVALID_SIZE
        return RecordCode.OK
    }
}
