/*
 * Serves ProposalFragment in two ways: it loads the role-based shortcut menu into menuItems and
 * fetches pages of the proposal list. Both calls go to the same proposal API, and the menu request
 * is sent with a ProposalListFilter built from the screen's function type.
 */
package com.syneren.module.proposal.list;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.event.ProposalListFilter;
import com.syneren.asset.bean.event.ProposalListItem;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.ProposalMenuItem;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;
import app.resource.drawable.ProposalApi;

import io.reactivex.Observable;

import java.util.List;

public class ProposalModel extends BasePageListViewModel<ProposalListFilter, ProposalListItem> {

    /**
     * Package-private and observed by ProposalFragment, which replaces the header grid's data with
     * each posted list.
     */
    MutableLiveData<List<ProposalMenuItem>> menuItems = new MutableLiveData<>();

    /**
     * Despite its name, the parameter is a whole ProposalListFilter, which is passed to
     * getProposalRoleMenu. On error nothing is posted, so the grid keeps whatever items it already
     * has.
     */
    public void loadMenuItems(ProposalListFilter appFuncType) {
        request(ApiProvider.createService(ProposalApi.class).getProposalRoleMenu(appFuncType),
                new SimpleCallback<List<ProposalMenuItem>>() {
                    @Override
                    public void onSuccess(List<ProposalMenuItem> data, String message) {
                        menuItems.postValue(data);
                    }

                    @Override
                    public void onError(ApiException e) {

                    }
                }
        );
    }

    /**
     * Uses the same page endpoint as ProposalListViewModel.
     */
    @Override
    public Observable<ApiResponse<PageDataResponse<ProposalListItem>>> fetchPage(PageDataRequest<ProposalListFilter> param) {
        return ApiProvider.createService(ProposalApi.class).getProposalPage(param);
    }
}
