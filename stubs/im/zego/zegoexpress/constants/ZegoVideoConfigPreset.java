// Stand-in for the Zego Express RTC engine (not served): video quality presets, lowest first.
package im.zego.zegoexpress.constants;

public enum ZegoVideoConfigPreset {
    PRESET_180P, PRESET_270P, PRESET_360P, PRESET_540P, PRESET_720P, PRESET_1080P;

    /** The preset with that number; an unknown number gives the 360p default. */
    public static ZegoVideoConfigPreset getZegoVideoConfigPreset(int value) {
        ZegoVideoConfigPreset[] all = values();
        return value >= 0 && value < all.length ? all[value] : PRESET_360P;
    }
}
