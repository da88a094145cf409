/*
 * Two entry points route the login flow. Each looks up the ChatStarter registered for the given
 * step, picks the next step from the model, records it with updateState and asks the starter to
 * navigate.
 */
package login2

import android.app.Activity
import android.content.Context

/**
 * 登陆-注册-页面跳转方法
 * @param context 起始activity
 */
fun navigate(context: Activity, step: PageStep, model: LoginStepState) {
    val loginFlowManager = LoginFlowManager.getInstance()
    // An unregistered step returns without touching the manager's state.
    if (!loginFlowManager.pageRouters.containsKey(step)) {
        return
    }
    val chatStarter = loginFlowManager.pageRouters[step] ?: return
    // With needSetInfo true the next step becomes UserInfoPageStep; otherwise it is HomePageStep.
    var nextStep = PageStep.HomePageStep
    if (model.needSetInfo) {
        nextStep = PageStep.UserInfoPageStep
    }
    // 跳转前先更新状态
    loginFlowManager.updateState(nextStep, model)
    chatStarter.navigate(context, model, nextStep)
}

fun navigateFromContext(context: Context, step: PageStep, model: LoginStepState) {
    val loginFlowManager = LoginFlowManager.getInstance()
    if (!loginFlowManager.pageRouters.containsKey(step)) {
        return
    }
    val chatStarter = loginFlowManager.pageRouters[step]
    val nextStep: PageStep

    // If hasLogin is false the result is LoginPageStep, whatever needSetInfo says; if it is true,
    // needSetInfo chooses UserInfoPageStep over HomePageStep.
    if(model.hasLogin){
        if(model.needSetInfo){
            nextStep =  PageStep.UserInfoPageStep
            loginFlowManager.updateState(nextStep, model)
            if(chatStarter ==null ){
                return
            }
        }else{
            nextStep =  PageStep.HomePageStep
            loginFlowManager.updateState(nextStep, model)
            if(chatStarter ==null ){
                return
            }
        }
    }else{
        nextStep =  PageStep.LoginPageStep
        loginFlowManager.updateState(nextStep, model)
        if(chatStarter ==null ){
            return
        }
    }
    chatStarter.navigate(context, model, nextStep)
}
