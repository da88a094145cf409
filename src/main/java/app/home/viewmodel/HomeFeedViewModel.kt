/*
 * Pages home feed cards and banners from NavigationApi.queryHomeUsers into LiveData, with flags
 * for refreshing, load-more failure and the end of the list. Each loadPage call either stops
 * early, because the last response said there were no more pages, or sends a query using the
 * cursor kept in pageStore. The callback then updates hasMore and pageStore and posts the store's
 * lists, so observers always get the accumulated result rather than a single page.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.HomeNavigationData
import app.navigation.NavigationApi
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import loading.LoadingViewModel

class HomeFeedViewModel : LoadingViewModel() {

    private val pageStore = HomeNavigationData()
    private var hasMore = true
    private val cardsLiveData = MutableLiveData<List<CardModel>>()
    private val bannersLiveData = MutableLiveData<List<BannerModel>>()
    private val refreshingLiveData = MutableLiveData<Boolean>()
    private val loadMoreLiveData = MutableLiveData<Boolean>()
    private val noMoreLiveData = MutableLiveData<Boolean>()

    fun getBannersLiveData(): MutableLiveData<List<BannerModel>> {
        return bannersLiveData
    }

    fun getCardsLiveData(): MutableLiveData<List<CardModel>> {
        return cardsLiveData
    }

    fun getLoadMoreLiveData(): MutableLiveData<Boolean> {
        return loadMoreLiveData
    }

    fun getRefreshingLiveData(): MutableLiveData<Boolean> {
        return refreshingLiveData
    }

    fun getNoMoreLiveData(): MutableLiveData<Boolean> {
        return noMoreLiveData
    }

    fun loadPage(page: Int, refresh: Boolean) {
        // This is a local end-of-list check, so no request is sent once the server has reported
        // hasMore false, until the next refresh.
        if (!refresh && !hasMore) {
            refreshingLiveData.postValue(true)
            noMoreLiveData.postValue(true)
            return
        }
        // Clearing the cursor and lists means applyResponse fills the store from the first page
        // again.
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
            if (!isRefreshing) refreshingLiveData.postValue(false)
            // A failed call leaves hasMore and the cursor untouched, so a retry asks for the same
            // page again.
            if (!success) {
                loadMoreLiveData.postValue(false)
                return@queryHomeUsers
            }
            hasMore = resp.hasMore
            pageStore.applyResponse(resp)
            // For an empty page, only a refresh republishes cards; otherwise refreshing true is
            // posted, and banners go out only when present.
            if (resp.rowsList.isEmpty()) {
                if (refresh) cardsLiveData.postValue(pageStore.cards) else refreshingLiveData.postValue(true)
                if (resp.banners.bannerListList.isNotEmpty()) bannersLiveData.postValue(pageStore.banners)
                return@queryHomeUsers
            }
            cardsLiveData.postValue(pageStore.cards)
            bannersLiveData.postValue(pageStore.banners)
        }
    }
}
