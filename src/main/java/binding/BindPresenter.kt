/*
 * Runs a two-step bind: checkUserAndBind shows the loading dialog and fetches the friend's user
 * info, then bindAccount queries status for the uid found there. The dialog is dismissed on every
 * outcome. Only a successful second call shows the success toast and emits true on bindResult,
 * which callers observe through getBindResult.
 */
package binding

import app.dialogs.LoadingDialog
import app.dialogs.ToastUtils
import chatmessage.getLoginServiceModule
import com.heyo.joyme.R
import livedata.LiveEvent
import loading.LoadingViewModel
import service.ServiceProvider
import translate.getString2

class BindPresenter : LoadingViewModel() {
	private val bindResult = LiveEvent<Boolean>()
	fun getBindResult(): LiveEvent<Boolean> {
		return bindResult
	}
	private fun bindAccount(targetUid: Long) {
		ServiceProvider.getLoginServiceModule().getUserStatus(targetUid) { response ->
			LoadingDialog.dismissCurrent()
			if (response.isSuccessful()) {
				ToastUtils.showSuccess(getString2(R.string.finish_binding))
				bindResult.setValue(true)
			} else {
				ToastUtils.showError(response.message)
			}
		}
	}

	fun checkUserAndBind(friendUid: Long) {
		LoadingDialog.show()
		ServiceProvider.getLoginServiceModule()
			.getUserInfo(friendUid) { response ->
				if (response.isSuccessful()) {
					val userInfo = response.data
					if (userInfo != null) {
						bindAccount(userInfo.userInfo.uid)
					} else {
						LoadingDialog.dismissCurrent()
					}
				} else {
					LoadingDialog.dismissCurrent()
					ToastUtils.showError(response.message)
				}
			}
	}
}
