/*
 * Declares the search endpoints as a Retrofit service. A Retrofit instance builds the
 * implementation, turns each Body argument into the request body and parses each reply into an
 * ApiResponse of the declared type. Every method returns an RxJava Observable, and with Retrofit's
 * RxJava call adapter a request is sent only when the Observable is subscribed to.
 */
package app.resource2;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.search.bean.AppSearchActivityResult;
import com.syneren.module.search.bean.AppSearchCategory;
import com.syneren.module.search.bean.AppSearchDeputyResult;
import com.syneren.module.search.bean.AppSearchGlobalResult;
import com.syneren.module.search.bean.AppSearchNewsResult;
import com.syneren.module.search.bean.AppSearchProposalResult;
import com.syneren.module.search.bean.SearchListRequest;

import io.reactivex.Observable;

import api.client.model.response.ApiResponse;

import retrofit2.http.POST;
import retrofit2.http.Body;

import java.util.List;

public interface SearchApi {

    /**
     * Takes no arguments, so every call sends the same request. Each path here begins with a
     * slash, which Retrofit resolves from the host root, dropping any path in the base URL.
     */
    @POST("/api/AggregatedManage/AggrSearch/GetCategoryList")
    Observable<ApiResponse<List<AppSearchCategory>>> getCategoryList();

    /**
     * Unlike the four paged searches below, this one sends the bare SearchListRequest and returns
     * a single aggregated result.
     */
    @POST("/api/AggregatedManage/AggrSearch/SearchAll")
    Observable<ApiResponse<AppSearchGlobalResult>> searchAll(@Body SearchListRequest request);

    /**
     * The paged searches wrap the same SearchListRequest in a PageDataRequest. Each returns a
     * PageDataResponse of the item type nested in its own result class.
     */
    @POST("/api/AggregatedManage/AggrSearch/SearchProposal")
    Observable<ApiResponse<PageDataResponse<AppSearchProposalResult.AppSearchProposalItem>>> searchProposal(@Body PageDataRequest<SearchListRequest> request);

    @POST("/api/AggregatedManage/AggrSearch/SearchActivity")
    Observable<ApiResponse<PageDataResponse<AppSearchActivityResult.AppSearchActivityItem>>> searchActivity(@Body PageDataRequest<SearchListRequest> request);

    @POST("/api/AggregatedManage/AggrSearch/SearchNews")
    Observable<ApiResponse<PageDataResponse<AppSearchNewsResult.AppSearchNewsItem>>> searchNews(@Body PageDataRequest<SearchListRequest> request);

    @POST("/api/AggregatedManage/AggrSearch/SearchDirectoryPersonnel")
    Observable<ApiResponse<PageDataResponse<AppSearchDeputyResult.AppSearchDeputyItem>>> searchDirectoryPersonnel(@Body PageDataRequest<SearchListRequest> request);
}
