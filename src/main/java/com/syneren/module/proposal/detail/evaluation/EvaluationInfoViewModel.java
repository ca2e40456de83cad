/*
 * Supplies pages of evaluation records: fetchPage passes the proposal id wrapper to
 * getProposalDetailForLast and converts the reply with mapToPageResponse.
 */
package com.syneren.module.proposal.detail.evaluation;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.ProposalEvaluationInfo;
import com.syneren.module.proposal.bean.ProposalIDRequest;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.resource.drawable.ProposalApi;

import io.reactivex.Observable;

public class EvaluationInfoViewModel extends BasePageListViewModel<ProposalIDRequest, ProposalEvaluationInfo> {
    /**
     * Only request.data, the ProposalIDRequest, reaches the API call, and mapToPageResponse shapes
     * the reply into the PageDataResponse type this method returns.
     */
    @Override
    public Observable<ApiResponse<PageDataResponse<ProposalEvaluationInfo>>> fetchPage(PageDataRequest<ProposalIDRequest> request) {
        return mapToPageResponse(ApiProvider.get(ProposalApi.class).getProposalDetailForLast(request.data));
    }
}
