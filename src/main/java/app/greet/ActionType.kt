package app.greet

//问候发送的action
enum class ActionType{
    /**
     * Declaration order sets the ordinal values, so reordering changes ordinal and compareTo
     * results.
     */
    SEND_MSG,//发送消息
    SELECT_AUDIO,//选择音频
    SELECT_TEXT//选择文本
}
