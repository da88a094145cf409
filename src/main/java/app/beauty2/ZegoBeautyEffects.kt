/*
 * Drives the engine's built-in beauty effects: setup starts the effects environment and applies a
 * default skin, setSkin turns proto values into intensity percentages, and stop ends the
 * environment. Every engine call goes through getEngine, which logs and returns null when the
 * engine cannot be obtained, so such calls then do nothing.
 */
package app.beauty2

import app.logging.AppLogger
import com.dc.pb.proto.local.Beauty
import im.zego.zegoexpress.ZegoExpressEngine
import im.zego.zegoexpress.entity.ZegoEffectsBeautyParam
import kotlin.math.roundToInt

class ZegoBeautyEffects : BeautyController {

    private var running : Boolean = false

    private var enabled : Boolean = true

    private fun getEngine(): ZegoExpressEngine? {
        return try {
            ZegoExpressEngine.getEngine()
        } catch (t: Throwable) {
            AppLogger.instance.error("Chat", "Get zego engine: $t")
            null
        }
    }

    private fun applyDefaultSkin() {
        val skin = Beauty.BeautySkin.newBuilder()
            .setWhiten(1.0)
            .setRed(0.8)
            .setBlur(1.0)
            .setSharpen(0.4)
            .build()
        setSkin(skin)
    }

    override fun setup(enabled: Boolean, beautyLevel: Int) {
        val engine = getEngine()
        engine?.startEffectsEnv()
        applyDefaultSkin()
        this.running = true
    }

    override fun setSkin(skin: Beauty.BeautySkin) {
        val param = ZegoEffectsBeautyParam().apply {
            // Whiten, red and blur are halved before scaling but sharpen is not; the default skin
            // maps whiten 1.0 to 50, red 0.8 to 40, blur 1.0 to 50 and sharpen 0.4 to 40.
            whitenIntensity = (skin.whiten / 2.0 * 100.0).roundToInt()
            rosyIntensity = (skin.red / 2.0 * 100.0).roundToInt()
            smoothIntensity = (skin.blur / 2.0 * 100.0).roundToInt()
            sharpenIntensity = (skin.sharpen * 100.0).roundToInt()
        }
        getEngine()?.setEffectsBeautyParam(param)
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        getEngine()?.enableEffectsBeauty(enabled)
    }

    override fun stop() {
        getEngine()?.stopEffectsEnv()
        this.running = false
    }


    fun setRunning(running:Boolean){
        this.running = running
    }

    fun setEnabled2(enabled:Boolean){
        this.enabled = enabled
    }
}
