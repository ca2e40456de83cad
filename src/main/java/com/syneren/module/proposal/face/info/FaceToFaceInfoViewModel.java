/*
 * Supplies pages of face-to-face records: fetchPage passes the page request, which carries the
 * ProposalAssignOrgIDRequest, straight to the proposal API service and returns its Observable
 * unchanged.
 */
package com.syneren.module.proposal.face.info;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.FaceToFaceInfo;
import com.syneren.module.proposal.bean.ProposalAssignOrgIDRequest;

import api.client.ApiProvider;

import app.resource.drawable.ProposalApi;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class FaceToFaceInfoViewModel extends BasePageListViewModel<ProposalAssignOrgIDRequest, FaceToFaceInfo> {

    @Override
    public Observable<ApiResponse<PageDataResponse<FaceToFaceInfo>>> fetchPage(PageDataRequest<ProposalAssignOrgIDRequest> param) {
        // The service is looked up on each call; nothing is cached in this model.
        return ApiProvider.getService(ProposalApi.class).getProposalFaceToFacePage(param);
    }
}
