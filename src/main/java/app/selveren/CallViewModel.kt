package app.selveren

import loading.LoadingViewModel

/**
 * 通话视图模型
 */
class CallViewModel :LoadingViewModel(){
}
