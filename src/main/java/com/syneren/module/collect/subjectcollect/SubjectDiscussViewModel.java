package com.syneren.module.collect.subjectcollect;

import com.syneren.module.collect.CollectApi;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.SubjectDiscuss;
import com.syneren.module.collect.bean.request.IDRequest;
import com.syneren.module.collect.viewmodel.DetailDataViewModel;

import api.client.ApiProvider;
import platform.base.api.client.model.response.ApiResponse;

import reactive.core.Observable2;

/**
 * 主题讨论
 */
public class SubjectDiscussViewModel extends DetailDataViewModel<SubjectDiscuss> {
    /**
     * Only the endpoint differs here; loading and publishing to detailData come from
     * DetailDataViewModel.
     */
    @Override
    public Observable2<ApiResponse<OnlineSurveyDetail<SubjectDiscuss>>> createDetailCall(IDRequest request) {
        return ApiProvider.createService(CollectApi.class).getSubjectDiscussDetail(request);
    }
}
