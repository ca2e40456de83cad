/*
 * Declares the proposal data calls as a Retrofit service. Each method maps to one POST path, and
 * its single parameter, if any, becomes the request body. Each reply is decoded into an
 * ApiResponse wrapped in an RxJava Observable, so Retrofit needs an RxJava call adapter registered
 * to build this interface. The interface keeps no state, and a request is made only when the
 * returned Observable is subscribed.
 */
package app.resource.drawable;

import com.syneren.asset.bean.BizIDRequest;
import com.syneren.asset.bean.DocBean;
import com.syneren.asset.bean.event.ProposalListFilter;
import com.syneren.asset.bean.event.ProposalListItem;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.proposal.bean.DealProgressItem;
import com.syneren.module.proposal.bean.DeputyEvaluate;
import com.syneren.module.proposal.bean.DeputyEvaluateSubmitRequest;
import com.syneren.module.proposal.bean.FaceEvaluateSubmitRequest;
import com.syneren.module.proposal.bean.FaceToFaceEvaluate;
import com.syneren.module.proposal.bean.FaceToFaceInfo;
import com.syneren.module.proposal.bean.MeetTypeBean;
import com.syneren.module.proposal.bean.MeetingTermIDRequest;
import com.syneren.module.proposal.bean.ProposalAssignOrgIDRequest;
import com.syneren.module.proposal.bean.ProposalBaseInfo;
import com.syneren.module.proposal.bean.ProposalDetail;
import com.syneren.module.proposal.bean.ProposalEvaluationInfo;
import com.syneren.module.proposal.bean.ProposalHostInfo;
import com.syneren.module.proposal.bean.ProposalIDRequest;
import com.syneren.module.proposal.bean.ProposalMenuItem;
import com.syneren.module.proposal.bean.ProposalResumptionListRequest;
import com.syneren.module.proposal.bean.ProposalSubmitRequest;
import com.syneren.module.proposal.bean.SignatureItem;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

/**
 *
 * 议案数据源的api接口。
 */

public interface ProposalApi {
    /**
     * Takes the list filter type rather than a proposal ID, and returns the menu items as a plain
     * list, not a page.
     */
    @POST("/api/ProposalManage/Proposal/GetProposalRoleMenu")
    Observable<ApiResponse<List<ProposalMenuItem>>> getProposalRoleMenu(@retrofit2.http.Body ProposalListFilter filter);

    /**
     * This call and the detail calls down to getSignatureUrlList share the ProposalIDRequest body,
     * so one ID object can be sent to each. Nothing here orders them, so they can be issued in any
     * order.
     */
    @POST("/api/ProposalManage/Proposal/GetProposalProcess")
    Observable<ApiResponse<ProposalDetail>> getProposalProcess(@retrofit2.http.Body ProposalIDRequest filter);

    @POST("/api/ProposalManage/Proposal/GetProposalDetailForBase")
    Observable<ApiResponse<ProposalBaseInfo>> getProposalDetailForBase(@retrofit2.http.Body ProposalIDRequest filter);

    @POST("/api/ProposalManage/Proposal/GetProposalDetailForLast")
    Observable<ApiResponse<List<ProposalEvaluationInfo>>> getProposalDetailForLast(@retrofit2.http.Body ProposalIDRequest filter);

    @POST("/api/ProposalManage/Proposal/GetProposalDetailForCase")
    Observable<ApiResponse<List<ProposalHostInfo>>> getProposalDetailForCase(@retrofit2.http.Body ProposalIDRequest filter);

    /**
     * Returns DocBean entries, a different element type from getSignatureUrlList below, so the two
     * lists need mapping before they can be merged.
     */
    @POST("/api/ProposalManage/Proposal/GetPaperSignatureUrlList")
    Observable<ApiResponse<List<DocBean>>> getPaperSignatureUrlList(@retrofit2.http.Body ProposalIDRequest filter);

    @POST("/api/ProposalManage/Proposal/GetSignatureUrlList")
    Observable<ApiResponse<List<SignatureItem>>> getSignatureUrlList(@retrofit2.http.Body ProposalIDRequest filter);

    /**
     * ApiResponse<Void> carries no payload, so success can be judged only from the response
     * envelope or an error on the Observable.
     */
    @POST("/api/ProposalManage/Proposal/SaveProposal")
    Observable<ApiResponse<Void>> saveProposal(@retrofit2.http.Body ProposalSubmitRequest filter);

    /**
     * Paged calls wrap their criteria in PageDataRequest and return PageDataResponse. The type
     * argument sets which criteria object is nested in the request.
     */
    @POST("/api/ProposalManage/Proposal/GetProposalPage")
    Observable<ApiResponse<PageDataResponse<ProposalListItem>>> getProposalPage(@retrofit2.http.Body PageDataRequest<ProposalListFilter> filter);

    /**
     * The situation and face-to-face pages take the same ProposalAssignOrgIDRequest criteria, so
     * one criteria object can page both lists.
     */
    @POST("/api/ProposalManage/Proposal/GetProposalSituationPage")
    Observable<ApiResponse<PageDataResponse<DealProgressItem>>> getProposalSituationPage(@retrofit2.http.Body PageDataRequest<ProposalAssignOrgIDRequest> filter);

    @POST("/api/ProposalManage/Proposal/GetProposalFaceToFacePage")
    Observable<ApiResponse<PageDataResponse<FaceToFaceInfo>>> getProposalFaceToFacePage(@retrofit2.http.Body PageDataRequest<ProposalAssignOrgIDRequest> filter);

    /**
     * Has no parameter, so no body object is passed. The reply is a single MeetTypeBean, not a
     * list.
     */
    @POST("/api/ProposalManage/Proposal/GetMeetTypeModel")
    Observable<ApiResponse<MeetTypeBean>> getMeetTypeModel();

    /**
     * Sits under the resumption path but pages the same ProposalListItem type as getProposalPage,
     * so the same list code can show both results.
     */
    @POST("/api/ResumptionManage/Resumption/GetProposalDetail")
    Observable<ApiResponse<PageDataResponse<ProposalListItem>>> getResumptionProposalPage(@retrofit2.http.Body PageDataRequest<ProposalResumptionListRequest> filter);


    /**
     * Evaluation calls pair a list read, which takes a BizIDRequest, with a save that takes its
     * own submit request. The saves return no data.
     */
    @POST("/api/AggregatedManage/AggrToDo/SaveDeputyEvaluate")
    Observable<ApiResponse<Void>> saveDeputyEvaluate(@retrofit2.http.Body DeputyEvaluateSubmitRequest filter);
    @POST("/api/AggregatedManage/AggrToDo/EvaluationList")
    Observable<ApiResponse<List<DeputyEvaluate>>> getEvaluationList(@retrofit2.http.Body BizIDRequest filter);
    @POST("/api/AggregatedManage/AggrToDo/SaveFaceEvaluate")
    Observable<ApiResponse<Void>> saveFaceEvaluate(@retrofit2.http.Body FaceEvaluateSubmitRequest filter);
    @POST("/api/AggregatedManage/AggrToDo/FaceToFaceList")
    Observable<ApiResponse<List<FaceToFaceEvaluate>>> getFaceToFaceList(@retrofit2.http.Body BizIDRequest filter);




    /**
     * Dropdown calls return TextValueBean lists. Among them, only getTermMeetingList takes a body.
     */
    @POST("/api/DropDown/GetTermList")
    Observable<ApiResponse<List<TextValueBean>>> getTermList();

    @POST("/api/DropDown/GetTermMeetingList")
    Observable<ApiResponse<List<TextValueBean>>> getTermMeetingList(@retrofit2.http.Body MeetingTermIDRequest filter);
    @POST("/api/DropDown/GetOrganizationList")
    Observable<ApiResponse<List<TextValueBean>>> getOrganizationList();

    @POST("/api/DropDown/GetProposalStatusList")
    Observable<ApiResponse<List<TextValueBean>>> getProposalStatusList();

    /**
     * Served from the proposal path, not /api/DropDown like the other option lists.
     */
    @POST("/api/ProposalManage/Proposal/GetProposalTypeDrop")
    Observable<ApiResponse<List<TextValueBean>>> getProposalTypeDrop();



}
