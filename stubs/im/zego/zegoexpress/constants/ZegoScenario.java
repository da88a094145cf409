// Stand-in for the Zego Express RTC engine (not served): engine scenario.
package im.zego.zegoexpress.constants;

public enum ZegoScenario {
    COMMUNICATION
}
