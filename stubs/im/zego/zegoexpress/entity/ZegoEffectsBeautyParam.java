// Stand-in for the Zego Express RTC engine (not served): beauty effect strengths, 0 to 100.
package im.zego.zegoexpress.entity;

public class ZegoEffectsBeautyParam {
    public int whitenIntensity;
    public int rosyIntensity;
    public int smoothIntensity;
    public int sharpenIntensity;
}
