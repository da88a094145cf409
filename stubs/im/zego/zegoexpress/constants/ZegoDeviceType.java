// Stand-in for the Zego Express RTC engine (not served): device kind; it has no devices to report.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceType {
    ;

    public int value() {
        return ordinal();
    }
}
