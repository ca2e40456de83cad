package com.syneren.module.collect;

import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.collect.bean.LawsOpinion;
import com.syneren.module.collect.bean.OnlineSurvey;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.Opinion;
import com.syneren.module.collect.bean.ProjectCollect;
import com.syneren.module.collect.bean.SubjectDiscuss;
import com.syneren.module.collect.bean.VotingEntity;
import com.syneren.module.collect.bean.request.IDRequest;
import com.syneren.module.collect.bean.request.SaveCollectReplyRequest;
import com.syneren.module.collect.bean.request.SaveSuggestionReplyRequest;
import com.syneren.module.collect.bean.request.StatusRequest;

import j.a.k_2;

import java.util.List;

import com.core.network.http.response.model.ApiResponse;
import app.annotations.a;
import app.annotations.m_2;

/**
 * All four detail methods hit the same endpoint; the caller picks the one whose generic type
 * matches the collect item's kind, since the response body is parsed into that type.
 */
public interface CollectApi {
    /**
     * The paged request wraps a status filter; the response holds one page of surveys.
     */
    @m_2("/api/CollectManage/Collect/GetPageData")
    k_2<ApiResponse<PageDataResponse<OnlineSurvey>>> getPageData(@a PageDataRequest<StatusRequest> obj);

    @m_2("/api/CollectManage/Collect/GetDetailData")
    k_2<ApiResponse<OnlineSurveyDetail<ProjectCollect>>> getProjectCollectDetail(@a IDRequest id);

    @m_2("/api/CollectManage/Collect/GetDetailData")
    k_2<ApiResponse<OnlineSurveyDetail<VotingEntity>>> getVotingDetail(@a IDRequest id);

    @m_2("/api/CollectManage/Collect/GetDetailData")
    k_2<ApiResponse<OnlineSurveyDetail<SubjectDiscuss>>> getSubjectDiscussDetail(@a IDRequest id);

    @m_2("/api/CollectManage/Collect/GetDetailData")
    k_2<ApiResponse<OnlineSurveyDetail<LawsOpinion>>> getLawsOpinionDetail(@a IDRequest id);

    /**
     * Both save calls return no body; success is read only from the ApiResponse wrapper.
     */
    @m_2("/api/CollectManage/Collect/SaveCollectReply")
    k_2<ApiResponse<Void>> saveCollectReply(@a SaveCollectReplyRequest request);


    @m_2("/api/CollectManage/Collect/GetSuggestionBox")
    k_2<ApiResponse<List<Opinion>>> getSuggestionBox();

    @m_2("/api/CollectManage/Collect/SaveSuggestionReply")
    k_2<ApiResponse<Void>> saveSuggestionReply(@a SaveSuggestionReplyRequest request);

    @m_2("/api/CollectManage/Collect/GetGroupData")
    k_2<ApiResponse<List<TextValueBean>>> getGroupData();

    /**
     * Returns only whether a suggestion box exists, so callers can check it before loading the
     * full list with getSuggestionBox.
     */
    @m_2("/api/CollectManage/Collect/HasSuggestionBox")
    k_2<ApiResponse<Boolean>> hasSuggestionBox();


}
