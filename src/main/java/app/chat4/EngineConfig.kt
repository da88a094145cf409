/*
 * Holds the settings for setting up the RTC engine: app credentials, AEC, AGC and ANS switches,
 * hardware encode and decode, headset monitor and capture detection flags, plus AEC mode and
 * scenario.
 */
package app.chat4

import im.zego.zegoexpress.constants.ZegoAECMode
import im.zego.zegoexpress.constants.ZegoScenario

/**
 * Engine configuration for RTC
 */
class EngineConfig(
    val appID: Long,
    val appSign: String,
    val enableAEC: Boolean,
    val enableAGC: Boolean,
    val enableANS: Boolean,
    val hardwareDecode: Boolean,
    val hardwareEncode: Boolean,
    val enableHeadsetMonitor: Boolean,
    val enableScreenshotDetect: Boolean,
    val enableScreenRecordDetect: Boolean,
    val aecMode: ZegoAECMode,
    val scenario: ZegoScenario
) {
    companion object {
        /**
         * Fills every field except the credentials with fixed defaults. Every switch is on except
         * screen record detection, AEC mode is MEDIUM, and the scenario is COMMUNICATION.
         */
        fun create(appID: Long, appSign: String): EngineConfig {
            return EngineConfig(
                appID = appID,
                appSign = appSign,
                enableAEC = true,
                enableAGC = true,
                enableANS = true,
                hardwareDecode = true,
                hardwareEncode = true,
                enableHeadsetMonitor = true,
                enableScreenshotDetect = true,
                enableScreenRecordDetect = false,
                aecMode = ZegoAECMode.MEDIUM,
                scenario = ZegoScenario.COMMUNICATION
            )
        }
    }
}
