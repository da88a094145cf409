// Stand-in for the Zego Express RTC engine (not served): traffic control flags, combined as bits.
package im.zego.zegoexpress.constants;

public enum ZegoTrafficControlProperty {
    ADAPTIVE_RESOLUTION(1 << 1);

    private final int value;

    ZegoTrafficControlProperty(int value) {
        this.value = value;
    }

    public int value() {
        return value;
    }
}
