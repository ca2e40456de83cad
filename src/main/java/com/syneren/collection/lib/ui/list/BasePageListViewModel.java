/*
 * A view model that pages a list through the subclass's fetchPage and publishes the results in
 * pageData. The current query lives in requestParam. refresh, reload and reloadWithMessage fetch
 * from offset 0 and replace the cached rows. loadMore fetches from the current row count and
 * appends. mapToPageResponse adapts a plain list response into a single page, so unpaged endpoints
 * fit the same flow.
 */
package com.syneren.collection.lib.ui.list;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.BaseViewModel;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;

import java.util.List;

/**
 * MVVM 分页列表控制器
 *
 * @param <REQ_DATA> 请求参数类型
 * @param <RES_DATA> 返回数据类型
 */
public abstract class BasePageListViewModel<REQ_DATA, RES_DATA> extends BaseViewModel {

    /**
     * Observed by the fragment's ListDataBinder; every success and failure is reported through it.
     */
    public PageLiveData<RES_DATA> pageData = new PageLiveData<>();
    /**
     * Null until a query is posted; each posted value makes the fragment refresh.
     */
    public MutableLiveData<REQ_DATA> requestParam = new MutableLiveData<>();

    /**
     * 默认的分页查询大小
     */
    protected int getDefaultPageSize() {
        // Ten rows per request unless overridden.
        return 10;
    }

    /**
     * 页缓存数据量大小
     */
    public int getDataSize() {
        return pageData.getDataSize();
    }

    /**
     * 基础查询数据
     */
    public REQ_DATA getRequestData() {
        return requestParam.getValue();
    }

    /**
     * 加载更多数据
     */
    public void loadMore() {
        REQ_DATA requestData = getRequestData();
        PageDataRequest<REQ_DATA> pageRequest = new PageDataRequest<>();
        // The offset is the number of rows already cached, so after two pages of 10 the next
        // request starts at 20.
        pageRequest.offset = getDataSize();
        pageRequest.limit = getDefaultPageSize();
        pageRequest.data = requestData;
        request(fetchPage(pageRequest), new SimpleCallback<PageDataResponse<RES_DATA>>() {
            @Override
            public void onError(ApiException e) {
                // A failure only changes the status; the cached rows are kept.
                pageData.loadMoreFailed();
            }

            @Override
            public void onSuccess(PageDataResponse<RES_DATA> data, String message) {
                // appendData throws if pageData has never been set, so a refresh must succeed
                // before loadMore.
                pageData.appendData(data.rows);
            }
        });
    }

    /**
     * 刷新列表数据
     */
    public void refresh() {
        // Reloads with no loading state and no custom message.
        reloadWithMessage(false, null);
    }

    /**
     * 刷新列表数据
     *
     * @param showLoadingState 是否显示加载状态
     */
    public void reload(boolean showLoadingState) {
        REQ_DATA requestData = getRequestData();
        PageDataRequest<REQ_DATA> pageRequest = new PageDataRequest<>();
        // Offset 0 means the response replaces every cached row through setData.
        pageRequest.offset = 0;
        pageRequest.limit = getDefaultPageSize();
        pageRequest.data = requestData;
        requestWithLoading(fetchPage(pageRequest), new SimpleCallback<PageDataResponse<RES_DATA>>() {
            @Override
            public void onError(ApiException e) {
                pageData.refreshFailed();
            }

            @Override
            public void onSuccess(PageDataResponse<RES_DATA> data, String message) {
                // Uses the total the server reports, not the row count.
                pageData.setData(data.rows, data.total);
            }
        }, showLoadingState);
    }

    /**
     * 刷新数据，可以自定义加载状态的消息
     *
     * @param showLoadingState 是否显示加载状态
     * @param loadingMessage   自定义的等待显示消息
     */
    public void reloadWithMessage(boolean showLoadingState, String loadingMessage) {
        REQ_DATA requestData = getRequestData();
        PageDataRequest<REQ_DATA> pageRequest = new PageDataRequest<>();
        pageRequest.offset = 0;
        pageRequest.limit = getDefaultPageSize();
        pageRequest.data = requestData;
        // Same as reload, but also forwards a custom loading message.
        requestWithLoadingMessage(fetchPage(pageRequest), new SimpleCallback<PageDataResponse<RES_DATA>>() {
            @Override
            public void onError(ApiException e) {
                pageData.refreshFailed();
            }

            @Override
            public void onSuccess(PageDataResponse<RES_DATA> data, String message) {
                pageData.setData(data.rows, data.total);
            }
        }, showLoadingState, loadingMessage);
    }


    /**
     * 转换页面查询返回
     */
    public Observable<ApiResponse<PageDataResponse<RES_DATA>>> mapToPageResponse(final Observable<ApiResponse<List<RES_DATA>>> observable) {
        // Each upstream response becomes exactly one converted response.
        return observable.flatMap(
                new Function<ApiResponse<List<RES_DATA>>, ObservableSource<ApiResponse<PageDataResponse<RES_DATA>>>>() {
                    @Override
                    public ObservableSource<ApiResponse<PageDataResponse<RES_DATA>>> apply(ApiResponse<List<RES_DATA>> res) throws Exception {
                        return Observable.just(toPageResponse(res));
                    }
                });
    }

    private ApiResponse<PageDataResponse<RES_DATA>> toPageResponse(ApiResponse<List<RES_DATA>> res) {
        ApiResponse<PageDataResponse<RES_DATA>> newRes = new ApiResponse<>();
        PageDataResponse<RES_DATA> data = new PageDataResponse<>();
        // The total is the row count, or 0 when the list is null. The whole list counts as page 1
        // of 1, so 7 rows give a total of 7.
        data.total = res.data == null ? 0 : ((List) res.data).size();
        data.totalPages = 1;
        data.currentPage = 1;
        // Rows may stay null here; setData swaps a null list for an empty one.
        data.rows = res.data;

        // The code and message are copied so downstream result checks see the original outcome.
        newRes.code = res.code;
        newRes.message = res.message;
        newRes.data = data;

        return newRes;
    }

    /**
     * 获取数据
     */
    public abstract Observable<ApiResponse<PageDataResponse<RES_DATA>>> fetchPage(PageDataRequest<REQ_DATA> request);
}
