package app.home.viewmodel

import androidx.lifecycle.z_2
import app.home.HomeTabManager
import app.navigation.NavigationApi
import account.cache.UserAccount
import com.dalvetro.funchat.client.home.model.TabModel
import user.model.UserRole
import loading.LoadingViewModel

class NavigationViewModel : LoadingViewModel() {

    private var account: UserAccount? = null
    private val navigationStore = HomeTabManager()
    private val tabsLiveData = z_2<List<TabModel>>()
    private val loadingLiveData = z_2<Boolean>()

    fun getLoadingLiveData(): z_2<Boolean> = loadingLiveData

    /**
     * Compares only roles: different accounts with the same role, or a null account and one with
     * no role, count as unchanged.
     */
    fun hasAccountChanged(account: UserAccount?): Boolean {
        val currentRole: UserRole? = account?.baseInfo?.role
        val prevRole: UserRole? = this.account?.baseInfo?.role
        return currentRole != prevRole
    }

    fun getTabsLiveData(): z_2<List<TabModel>> = tabsLiveData

    fun loadNavigations() {
        NavigationApi.queryNavigations { resp, _, success ->
            if (!success) {
                loadingLiveData.l(false)
                return@queryNavigations
            }
            navigationStore.setTabList(resp.navigationsList)
            tabsLiveData.l(navigationStore.getTabs())
        }
    }

    fun getNavigationStore(): HomeTabManager = navigationStore

    fun setAccount(account: UserAccount?) {
        this.account = account
    }
}
