/*
 * Sits in the engine's custom video pipeline: each captured texture is wrapped in a RenderInput,
 * run through the effects service, and the resulting texture is sent back to ZegoExpressEngine.
 * Processing happens only while the publish channel is started and enabled is set; otherwise the
 * captured texture passes straight through. onStart and onStop register and unregister an
 * accelerometer listener whose readings set the rotation used for each frame. setup configures
 * engine logging and init unless paused, and stop resets the effects service and clears paused.
 */
package app.beauty2

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import app.core.registry.EngineConfig
import app.core.registry.ServiceLocator
import app.core.registry.SettingsStore
import com.dc.pb.proto.local.Beauty
import com.dalvetro.foundation.mvvm_infrastructure.application.FoundationApplication
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.callback.IZegoCustomVideoProcessHandler
import im.zego.zegoexpress.constants.ZegoPublishChannel
import media.callback.InitCallback
import media.input.RenderInput
import media.logging.LogLevel
import media.types.AdmFlag
import media.types.CameraFacing
import media.types.RotationMode
import ui.BlobHolder
import kotlin.math.abs

class BeautyVideoProcessor : IZegoCustomVideoProcessHandler(), BeautyController {

    /**
     * Set through setPaused; while true, setup returns before configuring the engine.
     */
    private var paused: Boolean = false
    /**
     * True between onStart and onStop; gates frame processing.
     */
    private var started: Boolean = false
    private val settingsManager: SettingsStore by lazy(SettingsStore::getInstance)
    private val effectsManager: ServiceLocator by lazy(ServiceLocator::getInstance)
    private var enabled: Boolean = true
    private var mirror: Boolean = true

    override fun setMirror(mirror: Boolean) {
        this.mirror = mirror
    }

    override fun setup(enabled: Boolean, beautyLevel: Int) {
        this.setEnabled(true)
        if (isPaused()) return
        // The enabled argument only chooses the engine log level: DEBUG when true, OFF otherwise.
        val level = if (enabled) LogLevel.DEBUG else LogLevel.OFF
        EngineConfig.setLogLevel(level)
        EngineConfig.setLogConfig(level)
        val ctx = FoundationApplication.getAppContext()
        EngineConfig.init(ctx, BlobHolder.getBlob(), object : InitCallback {})
    }

    override fun setFilter(filter: Beauty.BeautyFilter) {
        effectsManager.getConfig()
    }

    override fun setSkin(skin: Beauty.BeautySkin) {
        effectsManager.getConfig()
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun setShape(shape: Beauty.BeautyShape) {
        effectsManager.getConfig()
    }

    override fun stop() {
        effectsManager.reset()
        setPaused(false)
    }

    fun isPaused(): Boolean = paused
    fun setPaused(paused: Boolean) { this.paused = paused }

    /**
     * Frame orientation in degrees fed into each RenderInput; it stays at 90 until the
     * accelerometer reports a clear tilt.
     */
    private var rotation = 90

    private val sensorManager by lazy(::systemSensorManager)
    private val accelerometer by lazy { sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) }

    // Tracks the device orientation from the accelerometer
    private val orientationListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) = Unit
        override fun onSensorChanged(event: SensorEvent?) {
            if (event!!.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                val (x, y) = event.values
                // Readings of 5 or less on both axes leave rotation unchanged, so a device lying
                // flat keeps the last orientation. Example: x=7, y=2 gives abs(x)>abs(y) with x>0,
                // so 180; x=1, y=-8 gives 90.
                if (abs(x) > 5 || abs(y) > 5) {
                    rotation = when {
                        abs(x) > abs(y) -> if (x > 0) 180 else 0
                        else -> if (y > 0) 270 else 90
                    }
                }
            }
        }
    }

    private fun systemSensorManager(): SensorManager =
        FoundationApplication.getAppContext()
            .getSystemService(Context.SENSOR_SERVICE) as SensorManager

    private fun buildFrame(textureID: Int, width: Int, height: Int): RenderInput {
        val aFrame = RenderInput(width, height)
        aFrame.setTexture(RenderInput.Texture(AdmFlag.FU_ADM_FLAG_COMMON_TEXTURE, textureID))
        val aInputBufferParam = RenderInput.Config().apply {
            setOrientation(rotation)
            // Front camera frames get a vertical flip with no rotation, and any other facing uses
            // the 270 mode; the same mode is applied to both the texture and buffer matrices.
            val mode: RotationMode = if (getCameraFacing() === CameraFacing.CAMERA_FRONT) {
                RotationMode.CCROT0_FLIPVERTICAL
            } else {
                RotationMode.CCROT270
            }
            setTextureMatrix(mode)
            setBufferMatrix(mode)
        }
        aFrame.setConfig(aInputBufferParam)
        return aFrame
    }

    /**
     * referenceTimeMillisecond and channel are passed through unchanged.
     */
    override fun onCapturedUnprocessedTextureData(
        textureID: Int,
        width: Int,
        height: Int,
        referenceTimeMillisecond: Long,
        channel: ZegoPublishChannel?
    ) {
        // Effects run only between onStart and onStop and while enabled; then the processed
        // texture is sent on, otherwise the captured one.
        var outputTextureID = textureID
        if (started && enabled) {
            val aFrame = buildFrame(textureID, width, height)
            // The service's output texture replaces the captured one, while width and height stay
            // those of the input.
            outputTextureID = effectsManager.process(aFrame).getOutput()
        }
        ZegoExpressEngine.getEngine()
            .sendCustomVideoProcessedTextureData(outputTextureID, width, height, referenceTimeMillisecond, channel)
    }

    override fun onStart(channel: ZegoPublishChannel?) {
        started = true
        // The listener lives only for the publishing session; onStop unregisters it so the sensor
        // does not keep reporting after capture ends.
        sensorManager.registerListener(
            orientationListener,
            accelerometer,
            SensorManager.SENSOR_DELAY_NORMAL
        )
    }

    override fun onStop(channel: ZegoPublishChannel?) {
        started = false
        sensorManager.unregisterListener(orientationListener)
    }

}
