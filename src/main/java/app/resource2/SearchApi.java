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

import reactive.core.Observable2;

import app.module.common.base.net.response.ApiResponse;

import http.annotations.ApiPath;
import app.annotations.ParameterFlag;

import java.util.List;

public interface SearchApi {

    /**
     * Takes no parameters and returns the full category list in one response, without paging.
     */
    @ApiPath("/api/AggregatedManage/AggrSearch/GetCategoryList")
    Observable2<ApiResponse<List<AppSearchCategory>>> getCategoryList();

    /**
     * This is the only search call that sends an unpaged SearchListRequest. Its result is one
     * aggregate object, not a PageDataResponse.
     */
    @ApiPath("/api/AggregatedManage/AggrSearch/SearchAll")
    Observable2<ApiResponse<AppSearchGlobalResult>> searchAll(@ParameterFlag SearchListRequest request);

    /**
     * The four typed searches below share one request shape, a PageDataRequest that wraps
     * SearchListRequest. Each returns a page of the item type nested in its matching result class,
     * so paging fields travel alongside the search criteria.
     */
    @ApiPath("/api/AggregatedManage/AggrSearch/SearchProposal")
    Observable2<ApiResponse<PageDataResponse<AppSearchProposalResult.AppSearchProposalItem>>> searchProposal(@ParameterFlag PageDataRequest<SearchListRequest> request);

    @ApiPath("/api/AggregatedManage/AggrSearch/SearchActivity")
    Observable2<ApiResponse<PageDataResponse<AppSearchActivityResult.AppSearchActivityItem>>> searchActivity(@ParameterFlag PageDataRequest<SearchListRequest> request);

    @ApiPath("/api/AggregatedManage/AggrSearch/SearchNews")
    Observable2<ApiResponse<PageDataResponse<AppSearchNewsResult.AppSearchNewsItem>>> searchNews(@ParameterFlag PageDataRequest<SearchListRequest> request);

    /**
     * The method name follows the path segment SearchDirectoryPersonnel. Its item type is the
     * nested AppSearchDeputyItem.
     */
    @ApiPath("/api/AggregatedManage/AggrSearch/SearchDirectoryPersonnel")
    Observable2<ApiResponse<PageDataResponse<AppSearchDeputyResult.AppSearchDeputyItem>>> searchDirectoryPersonnel(@ParameterFlag PageDataRequest<SearchListRequest> request);
}
