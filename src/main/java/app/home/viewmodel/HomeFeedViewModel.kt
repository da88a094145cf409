package app.home.viewmodel

import androidx.lifecycle.z_2
import app.home.HomeNavigationData
import app.navigation.NavigationApi
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import loading.LoadingViewModel

class HomeFeedViewModel : LoadingViewModel() {

    private val pageStore = HomeNavigationData()
    private var hasMore = true
    private val cardsLiveData = z_2<List<CardModel>>()
    private val bannersLiveData = z_2<List<BannerModel>>()
    private val refreshingLiveData = z_2<Boolean>()
    private val loadMoreLiveData = z_2<Boolean>()
    private val noMoreLiveData = z_2<Boolean>()

    fun getBannersLiveData(): z_2<List<BannerModel>> {
        return bannersLiveData
    }

    fun getCardsLiveData(): z_2<List<CardModel>> {
        return cardsLiveData
    }

    fun getLoadMoreLiveData(): z_2<Boolean> {
        return loadMoreLiveData
    }

    fun getRefreshingLiveData(): z_2<Boolean> {
        return refreshingLiveData
    }

    fun getNoMoreLiveData(): z_2<Boolean> {
        return noMoreLiveData
    }

    fun loadPage(page: Int, refresh: Boolean) {
        // hasMore starts true, so the first load always queries; once the server reports no more,
        // load-more calls stop here without a request.
        if (!refresh && !hasMore) {
            refreshingLiveData.l(true)
            noMoreLiveData.l(true)
            return
        }
        // Refresh restarts from the first cursor and drops previously accumulated cards and
        // banners.
        if (refresh) {
            pageStore.id = 0
            pageStore.suffix = ""
            pageStore.cards.clear()
            pageStore.banners.clear()
        }
        NavigationApi.queryHomeUsers(
            page,
            pageStore.id,
            pageStore.suffix
        ) { resp, isRefreshing, success ->
            if (!isRefreshing) refreshingLiveData.l(false)
            // On failure hasMore and the cursor are untouched, so a retry requests the same page.
            if (!success) {
                loadMoreLiveData.l(false)
                return@queryHomeUsers
            }
            hasMore = resp.hasMore
            pageStore.applyResponse(resp)
            // An empty refresh still hands out the cleared card list; banners go out only if the
            // response had some.
            if (resp.rowsList.isEmpty()) {
                if (refresh) cardsLiveData.l(pageStore.cards) else refreshingLiveData.l(true)
                if (resp.banners.bannerListList.isNotEmpty()) bannersLiveData.l(pageStore.banners)
                return@queryHomeUsers
            }
            cardsLiveData.l(pageStore.cards)
            bannersLiveData.l(pageStore.banners)
        }
    }
}
