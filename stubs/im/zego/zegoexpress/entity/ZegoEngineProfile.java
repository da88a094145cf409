// Stand-in for the Zego Express RTC engine (not served): what an engine is created with.
package im.zego.zegoexpress.entity;

import android.app.Application;
import im.zego.zegoexpress.constants.ZegoScenario;

public class ZegoEngineProfile {
    public long appID;
    public String appSign;
    public ZegoScenario scenario = ZegoScenario.COMMUNICATION;
    public Application application;
}
