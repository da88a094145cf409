// Stand-in for the Zego Express RTC engine (not served): a custom command's result (0: sent).
package im.zego.zegoexpress.callback;

public interface IZegoIMSendCustomCommandCallback {
    void onIMSendCustomCommandResult(int errorCode);
}
