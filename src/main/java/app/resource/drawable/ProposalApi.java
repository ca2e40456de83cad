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

import app.module.common.base.http.response.ApiResponse;

import j.a.k_2;

import java.util.List;

import app.annotations.m_2;

/**
 *
 * 议案数据源的api接口。
 */

public interface ProposalApi {
    /**
     * The role menu is asked for with the list filter, so the menu returned can vary with the
     * filter values sent.
     */
    @m_2("/api/ProposalManage/Proposal/GetProposalRoleMenu")
    k_2<ApiResponse<List<ProposalMenuItem>>> getProposalRoleMenu(@p.z.a ProposalListFilter filter);

    @m_2("/api/ProposalManage/Proposal/GetProposalProcess")
    k_2<ApiResponse<ProposalDetail>> getProposalProcess(@p.z.a ProposalIDRequest filter);

    @m_2("/api/ProposalManage/Proposal/GetProposalDetailForBase")
    k_2<ApiResponse<ProposalBaseInfo>> getProposalDetailForBase(@p.z.a ProposalIDRequest filter);

    /**
     * The detail screen is split across several calls that all take the same ProposalIDRequest;
     * each returns one section and they may be requested in any order.
     */
    @m_2("/api/ProposalManage/Proposal/GetProposalDetailForLast")
    k_2<ApiResponse<List<ProposalEvaluationInfo>>> getProposalDetailForLast(@p.z.a ProposalIDRequest filter);

    @m_2("/api/ProposalManage/Proposal/GetProposalDetailForCase")
    k_2<ApiResponse<List<ProposalHostInfo>>> getProposalDetailForCase(@p.z.a ProposalIDRequest filter);

    @m_2("/api/ProposalManage/Proposal/GetPaperSignatureUrlList")
    k_2<ApiResponse<List<DocBean>>> getPaperSignatureUrlList(@p.z.a ProposalIDRequest filter);

    @m_2("/api/ProposalManage/Proposal/GetSignatureUrlList")
    k_2<ApiResponse<List<SignatureItem>>> getSignatureUrlList(@p.z.a ProposalIDRequest filter);

    /**
     * Returns ApiResponse<Void>, so callers learn only success or failure from the envelope, never
     * a saved record or its new ID.
     */
    @m_2("/api/ProposalManage/Proposal/SaveProposal")
    k_2<ApiResponse<Void>> saveProposal(@p.z.a ProposalSubmitRequest filter);

    @m_2("/api/ProposalManage/Proposal/GetProposalPage")
    k_2<ApiResponse<PageDataResponse<ProposalListItem>>> getProposalPage(@p.z.a PageDataRequest<ProposalListFilter> filter);

    /**
     * Situation and face-to-face pages share one filter type, ProposalAssignOrgIDRequest, so a
     * field added for one is sent by both.
     */
    @m_2("/api/ProposalManage/Proposal/GetProposalSituationPage")
    k_2<ApiResponse<PageDataResponse<DealProgressItem>>> getProposalSituationPage(@p.z.a PageDataRequest<ProposalAssignOrgIDRequest> filter);

    @m_2("/api/ProposalManage/Proposal/GetProposalFaceToFacePage")
    k_2<ApiResponse<PageDataResponse<FaceToFaceInfo>>> getProposalFaceToFacePage(@p.z.a PageDataRequest<ProposalAssignOrgIDRequest> filter);

    /**
     * Takes no body, unlike the other proposal calls; the reply is a single MeetTypeBean, not a
     * list.
     */
    @m_2("/api/ProposalManage/Proposal/GetMeetTypeModel")
    k_2<ApiResponse<MeetTypeBean>> getMeetTypeModel();

    /**
     * The method name and the endpoint name differ: this calls Resumption's GetProposalDetail, but
     * the reply is a page of ProposalListItem, the same item type as getProposalPage.
     */
    @m_2("/api/ResumptionManage/Resumption/GetProposalDetail")
    k_2<ApiResponse<PageDataResponse<ProposalListItem>>> getResumptionProposalPage(@p.z.a PageDataRequest<ProposalResumptionListRequest> filter);


    /**
     * These four use the AggrToDo endpoints and take BizIDRequest or a submit bean rather than
     * ProposalIDRequest, so the caller must pass the business ID those endpoints expect.
     */
    @m_2("/api/AggregatedManage/AggrToDo/SaveDeputyEvaluate")
    k_2<ApiResponse<Void>> saveDeputyEvaluate(@p.z.a DeputyEvaluateSubmitRequest filter);
    @m_2("/api/AggregatedManage/AggrToDo/EvaluationList")
    k_2<ApiResponse<List<DeputyEvaluate>>> getEvaluationList(@p.z.a BizIDRequest filter);
    @m_2("/api/AggregatedManage/AggrToDo/SaveFaceEvaluate")
    k_2<ApiResponse<Void>> saveFaceEvaluate(@p.z.a FaceEvaluateSubmitRequest filter);
    @m_2("/api/AggregatedManage/AggrToDo/FaceToFaceList")
    k_2<ApiResponse<List<FaceToFaceEvaluate>>> getFaceToFaceList(@p.z.a BizIDRequest filter);




    @m_2("/api/DropDown/GetTermList")
    k_2<ApiResponse<List<TextValueBean>>> getTermList();

    /**
     * The meeting list is filtered by term, so a term from getTermList has to be chosen before
     * this is called.
     */
    @m_2("/api/DropDown/GetTermMeetingList")
    k_2<ApiResponse<List<TextValueBean>>> getTermMeetingList(@p.z.a MeetingTermIDRequest filter);
    @m_2("/api/DropDown/GetOrganizationList")
    k_2<ApiResponse<List<TextValueBean>>> getOrganizationList();

    @m_2("/api/DropDown/GetProposalStatusList")
    k_2<ApiResponse<List<TextValueBean>>> getProposalStatusList();

    @m_2("/api/ProposalManage/Proposal/GetProposalTypeDrop")
    k_2<ApiResponse<List<TextValueBean>>> getProposalTypeDrop();



}
