/*
 * Supplies the signature rows. fetchPage passes only req.data, the ProposalIDRequest, to
 * ProposalApi.getSignatureUrlList, so no other field of req reaches that call, and
 * mapToPageResponse adapts the result to the page-response type the base list view model declares.
 */
package com.syneren.module.proposal.signature;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.resource.drawable.ProposalApi;
import com.syneren.module.proposal.bean.ProposalIDRequest;
import com.syneren.module.proposal.bean.SignatureItem;

import io.reactivex.Observable;

public class ViewSignatureListViewModel extends BasePageListViewModel<ProposalIDRequest, SignatureItem> {
    @Override
    public Observable<ApiResponse<PageDataResponse<SignatureItem>>> fetchPage(PageDataRequest<ProposalIDRequest> req) {
        return mapToPageResponse(ApiProvider.createService(ProposalApi.class).getSignatureUrlList(req.data));
    }
}
