// Stand-in for the Zego Express RTC engine (not served): device fault kind; none is ever reported.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceExceptionType {
    ;

    public int value() {
        return ordinal();
    }
}
