package app.reminder

/**
 * The value field counts down from 6 for UPDATER to 1 for CANCEL_NOT_DISTURB, in declaration
 * order.
 */
enum class ReminderType(val value:Int) {
    UPDATER (6),
    /*新人奖励  */
    NEWBIE_REWARDS (5),
    /*签到  */
    SIGN (4),
    /*升级提醒  */
    LEVEL_UP (3),
    /*青少年模式 */
    TEENAGER (2),
    /*请关闭勿扰模式  */
    CANCEL_NOT_DISTURB (1)

}
