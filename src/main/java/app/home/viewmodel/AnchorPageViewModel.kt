/*
 * Loads anchor cards and banners page by page through NavigationApi.queryHomeAnchors and exposes
 * them as LiveData, along with refresh, load-more and end-of-list flags. The query callback
 * records hasMore, merges the response into pageStore with applyResponse and posts the accumulated
 * lists. Both pageStore and hasMore persist between calls, so each non-refresh call continues from
 * the cursor that the previous response left.
 */
package app.home.viewmodel

import androidx.lifecycle.MutableLiveData
import app.home.AnchorNavigationData
import app.navigation.NavigationApi
import com.dalvetro.funchat.client.home.model.BannerModel
import com.dalvetro.funchat.client.home.model.CardModel
import loading.LoadingViewModel

class AnchorPageViewModel : LoadingViewModel() {

    private val pageStore = AnchorNavigationData()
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
        // After a response with hasMore false, a non-refresh call sends no request and only posts
        // the refreshing and no-more flags.
        if (!refresh && !hasMore) {
            refreshingLiveData.postValue(true)
            noMoreLiveData.postValue(true)
            return
        }
        // Refresh resets the cursor and empties the accumulated cards and banners, so paging
        // restarts.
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
            if (!isRefreshing) refreshingLiveData.postValue(false)
            if (!success) {
                loadMoreLiveData.postValue(false)
                return@queryHomeAnchors
            }
            hasMore = resp.hasMore
            pageStore.applyResponse(resp)
            // When a response has no rows, a refresh still posts the store's cards so the list
            // shows the reset, while a load-more only posts refreshing true; banners are posted
            // only if the response held any.
            if (resp.rowsList.isEmpty()) {
                if (refresh) cardsLiveData.postValue(pageStore.cards) else refreshingLiveData.postValue(true)
                if (resp.banners.bannerListList.isNotEmpty()) bannersLiveData.postValue(pageStore.banners)
                return@queryHomeAnchors
            }
            cardsLiveData.postValue(pageStore.cards)
            bannersLiveData.postValue(pageStore.banners)
        }
    }
}
