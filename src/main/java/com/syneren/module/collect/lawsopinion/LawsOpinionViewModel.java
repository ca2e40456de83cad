/*
 * Supplies the laws-opinion detail endpoint: createDetailCall returns an Observable from
 * CollectApi.getLawsOpinionDetail for the given IDRequest. The fragment drives it through the
 * inherited loadDetail and detailData members.
 */
package com.syneren.module.collect.lawsopinion;

import com.syneren.module.collect.CollectApi;
import com.syneren.module.collect.bean.LawsOpinion;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.request.IDRequest;
import com.syneren.module.collect.viewmodel.DetailDataViewModel;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

public class LawsOpinionViewModel extends DetailDataViewModel<LawsOpinion> {

    @Override
    public Observable<ApiResponse<OnlineSurveyDetail<LawsOpinion>>> createDetailCall(IDRequest id) {
        return ApiProvider.createService(CollectApi.class).getLawsOpinionDetail(id);
    }
}
