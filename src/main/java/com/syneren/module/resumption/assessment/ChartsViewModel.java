/*
 * Fetches pages for the ranking lists, choosing the request by a list type set from the fragment.
 * The type is a plain field read on every fetch, so it has to be set before the first request is
 * posted.
 */
package com.syneren.module.resumption.assessment;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.resumption.bean.ChartsListItem;
import com.syneren.module.resumption.bean.GetRankRequest;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.res.drawable2.ResumptionApi;

import io.reactivex.Observable;

public class ChartsViewModel extends BasePageListViewModel<GetRankRequest, ChartsListItem> {

    private int funcType;

    public void setFuncType(int funcType) {
        this.funcType = funcType;
    }

    /**
     * Each of the three rank types replaces req.data with its own preset GetRankRequest,
     * discarding the one the fragment posted, and calls getRank. Any other value, including 0 when
     * setFuncType was never called, sends req unchanged to getDeputyList.
     */
    @Override
    public Observable<ApiResponse<PageDataResponse<ChartsListItem>>> fetchPage(PageDataRequest<GetRankRequest> req) {
        // 1809: 代表排行, 1808: 组织排行, 1810: 组内排行
        if (funcType == 1809) {
            req.data = GetRankRequest.getDeputyRankRequest();
            return mapToPageResponse(ApiProvider.createService(ResumptionApi.class).getRank(req));
        } else if (funcType == 1808) {
            req.data = GetRankRequest.getOrzRankRequest();
            return mapToPageResponse(ApiProvider.createService(ResumptionApi.class).getRank(req));
        } else if (funcType == 1810) {
            req.data = GetRankRequest.getInGroupRankRequest();
            return mapToPageResponse(ApiProvider.createService(ResumptionApi.class).getRank(req));
        } else {
            return mapToPageResponse(ApiProvider.createService(ResumptionApi.class).getDeputyList(req));
        }
    }
}
