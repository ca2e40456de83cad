/*
 * Loads a person's score detail, and the description of single score items, from the resumption
 * API. Each result is published through its own LiveData for the score fragment to observe. Both
 * loads go through the base class's request helper with a result callback. Successes use
 * postValue, so they may be delivered from a background thread. onError does nothing, so a failed
 * load posts no value and the last value stays.
 */
package com.syneren.module.resumption.score;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.resumption.bean.ResumptionScoreDetail;
import com.syneren.module.resumption.bean.ResumptionScoreDetailDesc;
import com.syneren.module.resumption.bean.ResumptionScoreDetailItemRequest;

import api.client.ApiProvider;
import api.client.callback.ResultCallback;
import api.client.error.ApiException;
import api.client.holder.Config;
import app.res.drawable2.ResumptionApi;

public class ResumptionScoreViewModel extends BaseViewModel {

    /**
     * Package-private so the fragment in the same package can observe it directly.
     */
    MutableLiveData<ResumptionScoreDetail> detailLiveData = new MutableLiveData<>();

    MutableLiveData<ResumptionScoreDetailDesc> descLiveData = new MutableLiveData<>();

    public void loadItemDesc(String ownerId, String ruleId, String itemId){
        // The three ids go into the request as given, nulls included.
        ResumptionScoreDetailItemRequest req = new ResumptionScoreDetailItemRequest();
        req.ownerID = ownerId;
        req.estimateRuleID = ruleId;
        req.estimateDeputyItemID = itemId;

        request(ApiProvider.createService(ResumptionApi.class).getEstimateItemDetailDesc(req), new ResultCallback<ResumptionScoreDetailDesc>() {
            @Override
            public void onSuccess(ResumptionScoreDetailDesc data, String message) {
                descLiveData.postValue(data);
            }

            @Override
            public void onError(ApiException ex) {

            }
        });
    }

    public void loadScoreDetail(){
        // The request body comes from Config.create(), with no ids from the caller.
        request(ApiProvider.createService(ResumptionApi.class).getEstimateItemDetail(Config.create()), new ResultCallback<ResumptionScoreDetail>() {
            @Override
            public void onSuccess(ResumptionScoreDetail data, String message) {
                detailLiveData.postValue(data);
            }

            @Override
            public void onError(ApiException ex) {

            }
        });
    }
}
