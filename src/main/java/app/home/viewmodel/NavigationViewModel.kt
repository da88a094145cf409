/*
 * Fetches the home navigation tabs through NavigationApi.queryNavigations, hands them to a
 * HomeTabManager and posts its tabs to tabsLiveData; a failed fetch only posts false to
 * loadingLiveData. It also keeps an account so callers can compare a new account's role against
 * the stored one.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.HomeTabManager
import app.navigation.NavigationApi
import account.cache.UserAccount
import com.dalvetro.funchat.client.home.model.TabModel
import user.model.UserRole
import loading.LoadingViewModel

class NavigationViewModel : LoadingViewModel() {

    private var account: UserAccount? = null
    private val navigationStore = HomeTabManager()
    private val tabsLiveData = MutableLiveData<List<TabModel>>()
    private val loadingLiveData = MutableLiveData<Boolean>()

    fun getLoadingLiveData(): MutableLiveData<Boolean> = loadingLiveData

    /**
     * Only roles are compared, and a null account counts as a null role; this method does not
     * replace the stored account, so later checks compare against it until setAccount is called.
     */
    fun hasAccountChanged(account: UserAccount?): Boolean {
        val currentRole: UserRole? = account?.getBaseInfo()?.role
        val prevRole: UserRole? = this.account?.getBaseInfo()?.role
        return currentRole != prevRole
    }

    fun getTabsLiveData(): MutableLiveData<List<TabModel>> = tabsLiveData

    fun loadNavigations() {
        NavigationApi.queryNavigations { resp, _, success ->
            if (!success) {
                loadingLiveData.postValue(false)
                return@queryNavigations
            }
            navigationStore.setTabList(resp.navigationsList)
            tabsLiveData.postValue(navigationStore.tabs)
        }
    }

    fun getNavigationStore(): HomeTabManager = navigationStore

    fun setAccount(account: UserAccount?) {
        this.account = account
    }
}
