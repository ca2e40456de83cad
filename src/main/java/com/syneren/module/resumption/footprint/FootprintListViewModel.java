/*
 * Supplies one page of footprint entries to the paged list. fetchPage builds the resumption API
 * service and returns its liveness-detail call for the page request as an RxJava Observable. A new
 * service is created on each call, and the request, with its FootprintRequest inside, is passed
 * through unchanged.
 */
package com.syneren.module.resumption.footprint;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.resumption.bean.FootprintItem;
import com.syneren.module.resumption.bean.FootprintRequest;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.res.drawable2.ResumptionApi;

import io.reactivex.Observable;

public class FootprintListViewModel extends BasePageListViewModel<FootprintRequest, FootprintItem> {
    @Override
    public Observable<ApiResponse<PageDataResponse<FootprintItem>>> fetchPage(PageDataRequest<FootprintRequest> request) {
        ResumptionApi resumptionApi = ApiProvider.createService(ResumptionApi.class);
        return resumptionApi.getLivenessDetail(request);
    }
}
