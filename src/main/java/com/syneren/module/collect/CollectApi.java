/*
 * Declares the Retrofit endpoints for collection items, suggestions and groups. Every call is a
 * POST and returns an RxJava Observable of an ApiResponse wrapper, so the request runs only when
 * the Observable is subscribed. The four detail methods share one URL and the same IDRequest body.
 * They differ only in the generic type the response is deserialized into, so the caller must pick
 * the method that matches the item's kind. Suggestion box, group data and hasSuggestionBox send no
 * body.
 */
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

import io.reactivex.Observable;

import java.util.List;

import api.client.model.response.ApiResponse;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface CollectApi {
    /**
     * Paged list request; StatusRequest supplies the filter inside the generic paging wrapper, and
     * the result is a page of OnlineSurvey rows.
     */
    @POST("/api/CollectManage/Collect/GetPageData")
    Observable<ApiResponse<PageDataResponse<OnlineSurvey>>> getPageData(@Body PageDataRequest<StatusRequest> obj);

    /**
     * Same endpoint as the next three methods; this one reads the detail payload as
     * ProjectCollect.
     */
    @POST("/api/CollectManage/Collect/GetDetailData")
    Observable<ApiResponse<OnlineSurveyDetail<ProjectCollect>>> getProjectCollectDetail(@Body IDRequest id);

    @POST("/api/CollectManage/Collect/GetDetailData")
    Observable<ApiResponse<OnlineSurveyDetail<VotingEntity>>> getVotingDetail(@Body IDRequest id);

    @POST("/api/CollectManage/Collect/GetDetailData")
    Observable<ApiResponse<OnlineSurveyDetail<SubjectDiscuss>>> getSubjectDiscussDetail(@Body IDRequest id);

    @POST("/api/CollectManage/Collect/GetDetailData")
    Observable<ApiResponse<OnlineSurveyDetail<LawsOpinion>>> getLawsOpinionDetail(@Body IDRequest id);

    /**
     * Returns no payload; success or failure is carried only by the ApiResponse wrapper.
     */
    @POST("/api/CollectManage/Collect/SaveCollectReply")
    Observable<ApiResponse<Void>> saveCollectReply(@Body SaveCollectReplyRequest request);


    @POST("/api/CollectManage/Collect/GetSuggestionBox")
    Observable<ApiResponse<List<Opinion>>> getSuggestionBox();

    @POST("/api/CollectManage/Collect/SaveSuggestionReply")
    Observable<ApiResponse<Void>> saveSuggestionReply(@Body SaveSuggestionReplyRequest request);

    @POST("/api/CollectManage/Collect/GetGroupData")
    Observable<ApiResponse<List<TextValueBean>>> getGroupData();

    /**
     * The answer is a single Boolean in the wrapper, which lets a caller check for a suggestion
     * box before fetching its opinions.
     */
    @POST("/api/CollectManage/Collect/HasSuggestionBox")
    Observable<ApiResponse<Boolean>> hasSuggestionBox();


}
