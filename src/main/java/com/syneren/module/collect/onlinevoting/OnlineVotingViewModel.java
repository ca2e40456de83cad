/*
 * Gives the inherited detail-loading flow its server call: each IDRequest is sent to
 * CollectApi.getVotingDetail, and OnlineVotingFragment observes the resulting detail.
 */
package com.syneren.module.collect.onlinevoting;

import com.syneren.module.collect.CollectApi;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.VotingEntity;
import com.syneren.module.collect.bean.request.IDRequest;
import com.syneren.module.collect.viewmodel.DetailDataViewModel;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class OnlineVotingViewModel extends DetailDataViewModel<VotingEntity> {
    @Override
    public Observable<ApiResponse<OnlineSurveyDetail<VotingEntity>>> createDetailCall(IDRequest request) {
        return ApiProvider.createService(CollectApi.class).getVotingDetail(request);
    }
}
