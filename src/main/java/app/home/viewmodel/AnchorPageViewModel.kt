package app.home.viewmodel

import androidx.lifecycle.z_2
import app.home.AnchorNavigationData
import app.navigation.NavigationApi
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import loading.LoadingViewModel

class AnchorPageViewModel : LoadingViewModel() {

    private val pageStore = AnchorNavigationData()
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
        // Once hasMore is false, load-more returns before any request; only a refresh queries
        // again.
        if (!refresh && !hasMore) {
            refreshingLiveData.l(true)
            noMoreLiveData.l(true)
            return
        }
        // Reset the cursor and accumulated lists so the refreshed page is not appended to old
        // results.
        if (refresh) {
            pageStore.id = 0
            pageStore.suffix = ""
            pageStore.cards.clear()
            pageStore.banners.clear()
        }
        NavigationApi.queryHomeAnchors(
            page,
            pageStore.id,
            pageStore.suffix
        ) { resp, isRefreshing, success ->
            if (!isRefreshing) refreshingLiveData.l(false)
            if (!success) {
                loadMoreLiveData.l(false)
                return@queryHomeAnchors
            }
            hasMore = resp.hasMore
            pageStore.applyResponse(resp)
            // With no rows, load-more sets refreshingLiveData true instead of handing out
            // unchanged cards; refresh still sends the emptied list.
            if (resp.rowsList.isEmpty()) {
                if (refresh) cardsLiveData.l(pageStore.cards) else refreshingLiveData.l(true)
                if (resp.banners.bannerListList.isNotEmpty()) bannersLiveData.l(pageStore.banners)
                return@queryHomeAnchors
            }
            // Both lists are the full accumulated set, not just this page.
            cardsLiveData.l(pageStore.cards)
            bannersLiveData.l(pageStore.banners)
        }
    }
}
