/*
 * Supplies pages of assigned organizations: fetchPage sends the proposal id wrapper to
 * getProposalDetailForCase and adapts the reply with mapToPageResponse.
 */
package com.syneren.module.proposal.detail.host;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.ProposalHostInfo;
import com.syneren.module.proposal.bean.ProposalIDRequest;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.resource.drawable.ProposalApi;

import io.reactivex.Observable;

public class HostInfoViewModel extends BasePageListViewModel<ProposalIDRequest, ProposalHostInfo> {

    /**
     * Only request.data is passed to the API, and mapToPageResponse turns the reply into the
     * ApiResponse of PageDataResponse that this method returns.
     */
    @Override
    public Observable<ApiResponse<PageDataResponse<ProposalHostInfo>>> fetchPage(PageDataRequest<ProposalIDRequest> request) {
        return mapToPageResponse(ApiProvider.get(ProposalApi.class).getProposalDetailForCase(request.data));
    }

}
