/*
 * Each constant names the page or button a click came from, with a Chinese descriptive label held
 * in value; OTHER is the entry left for anything else.
 */
package app.finance

/**
 * 点击当前按钮的页面来源
 */
enum class ClickSource(val value: String) {
    HOME_VIDEO_CALL("首页女用户封面视频按钮"),
    MATCH_PAGE("匹配通话页"),
    ANCHOR_PAGE_VIDEO_CALL("女用户主页视频按钮"),
    ANCHOR_PAGE_AUDIO_CALL("女用户主页语音按钮"),
    MESSAGE_PAGE_VIDEO_CALL("私聊页发起视频按钮"),
    MESSAGE_PAGE_AUDIO_CALL("私聊页发起语音按钮"),
    MESSAGE_VIP_TIPS("向女用户发起私聊提示"),
    MY_PAGE("我的页面"),
    NO_DISTURBING_MODE("勿扰模式"),
    POST_NEWS("发布动态"),
    WHO_SAW_ME("谁看过我"),
    OTHER("其他"),
    ANSWER_VIDEO_CALL("接听女用户拨打视频按钮"),
    CALL_LOG_CALLBACK("点击通话记录回拨"),
    DYNAMIC_PAGE_VIDEO_CALL("动态页拨打视频按钮")
}
