/*
 * Supplies the paper signature list. fetchPage sends only the ProposalIDRequest in req.data to
 * ProposalApi.getPaperSignatureUrlList, so no other field of req goes into that call, and
 * mapToPageResponse wraps the result as a page response.
 */
package com.syneren.module.proposal.signature;

import com.syneren.asset.bean.DocBean;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import app.resource.drawable.ProposalApi;
import com.syneren.module.proposal.bean.ProposalIDRequest;

import io.reactivex.Observable;

public class ViewPaperSignatureListViewModel extends BasePageListViewModel<ProposalIDRequest, DocBean> {
    @Override
    public Observable<ApiResponse<PageDataResponse<DocBean>>> fetchPage(PageDataRequest<ProposalIDRequest> req) {
        return mapToPageResponse(ApiProvider.createService(ProposalApi.class).getPaperSignatureUrlList(req.data));
    }
}
