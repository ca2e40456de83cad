/*
 * Supplies the topic-discussion detail request to DetailDataViewModel, which owns the loading and
 * the detailData result that SubjectDiscussFragment observes.
 */
package com.syneren.module.collect.subjectcollect;

import com.syneren.module.collect.CollectApi;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.SubjectDiscuss;
import com.syneren.module.collect.bean.request.IDRequest;
import com.syneren.module.collect.viewmodel.DetailDataViewModel;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

/**
 * 主题讨论
 */
public class SubjectDiscussViewModel extends DetailDataViewModel<SubjectDiscuss> {
    @Override
    public Observable<ApiResponse<OnlineSurveyDetail<SubjectDiscuss>>> createDetailCall(IDRequest request) {
        // A service is created on every call, and the Observable is returned without subscribing;
        // subscribing is left to the caller.
        return ApiProvider.createService(CollectApi.class).getSubjectDiscussDetail(request);
    }
}
