package app.deputy.api;

import com.syneren.asset.bean.Deputy;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.deputy.bean.ActivePlan;
import com.syneren.module.deputy.bean.CheckDeputyInfo;
import com.syneren.module.deputy.bean.DeputyCheck;
import com.syneren.module.deputy.bean.DeputyDetailInfo;
import com.syneren.module.deputy.bean.DeputyDetailWithContact;
import com.syneren.module.deputy.bean.DeputyHome;
import com.syneren.module.deputy.bean.DeputyHomeMap;
import com.syneren.module.deputy.bean.DeputyHomeRegion;
import com.syneren.module.deputy.bean.DeputyInfo;
import com.syneren.module.deputy.bean.EditDeputyInfo;
import com.syneren.module.deputy.bean.WorkingSystem;
import com.syneren.module.deputy.bean.request.ContactStationIDRequest;
import com.syneren.module.deputy.bean.request.ContactStationTermIDRequest;
import com.syneren.module.deputy.bean.request.DeputyEditIDRequest;
import com.syneren.module.deputy.bean.request.DeputyHomeDeputyListRequest;
import com.syneren.module.deputy.bean.request.DeputyIDRequest;
import com.syneren.module.deputy.bean.request.PersonDetailRequest;
import com.syneren.module.deputy.bean.request.RegionIDRequest;

import api.client.network.response.ApiResponse;

import j.a.k_2;

import java.util.List;

import app.annotations.a;
import app.annotations.m_2;

/**
 * 代表API
 */

public interface DeputyApi {
    /**
     * 获取行政区划模型(行政区模型)
     */
    @m_2("/api/ContactStationManage/ContactStation/GetRegionModelByRegionID")
    k_2<ApiResponse<DeputyHomeMap>> getRegionModel();

    /**
     * 获取联络站代表分页数据列表
     */
    @m_2("/api/ContactStationManage/ContactStation/GetContactStationDeputyList")
    k_2<ApiResponse<PageDataResponse<Deputy>>> listContactStationDeputies(@a PageDataRequest<DeputyHomeDeputyListRequest> request);

    /**
     * 检查代表信息
     */
    @m_2("/api/DeputyManage/Deputy/CheckDeputyInfo")
    k_2<ApiResponse<Void>> checkDeputyInfo(@a CheckDeputyInfo request);

    /**
     * 设置代表信息
     *
     * @param request 参数
     */
    @m_2("/api/DeputyManage/Deputy/SetDeputyInfo")
    k_2<ApiResponse<Void>> setDeputyInfo(@a EditDeputyInfo request);

    /**
     * 代表 行政区划
     */
    @m_2("/api/ContactStationManage/ContactStation/GetContactStationDeputyRegionList")
    k_2<ApiResponse<List<DeputyHomeRegion>>> listDeputyRegions
    (@a ContactStationTermIDRequest request);

    /**
     * 获取代表资料审核信息
     */
    @m_2("/api/DeputyManage/Deputy/GetCheckDeputyInfo")
    k_2<ApiResponse<DeputyCheck>> getCheckDeputyInfo(@a DeputyEditIDRequest request);

    /**
     * 获取代表信息
     *
     * @param request 参数
     */
    @m_2("/api/DeputyManage/Deputy/GetInfoModel")
    k_2<ApiResponse<DeputyDetailInfo>> getDeputyInfoModel(@a DeputyIDRequest request);


    /**
     * 获取联络通讯录详情
     */
    @m_2("/api/DirectoriesManage/Directories/GetSearchPersonDetail")
    k_2<ApiResponse<DeputyDetailWithContact>> getPersonDetail(@a PersonDetailRequest request);

    /**
     * 获取代表信息
     */
    @m_2("/api/DeputyManage/Deputy/GetDeputyDetail")
    k_2<ApiResponse<DeputyInfo>> getDeputyDetail();

    /**
     * 按行政区划获取联络站
     */
    @m_2("/api/ContactStationManage/ContactStation/GetContactStationByRegionID")
    k_2<ApiResponse<PageDataResponse<DeputyHome>>> listContactStationsByRegion(@a PageDataRequest<RegionIDRequest> request);

    /**
     * 撤销代表信息
     */
    @m_2("/api/DeputyManage/Deputy/RevokeDeputyInfo")
    k_2<ApiResponse<Void>> revokeDeputyInfo();

    /**
     * 获取分页数据列表
     */
    @m_2("/api/ContactStationManage/ContactStation/GetContactStationSystemList")
    k_2<ApiResponse<PageDataResponse<WorkingSystem>>> listWorkingSystems
    (@a PageDataRequest<RegionIDRequest> request);

    /**
     * 获取代表编辑信息
     */
    @m_2("/api/DeputyManage/Deputy/GetDeputyDetailInfo")
    k_2<ApiResponse<EditDeputyInfo>> getEditDeputyInfo();

    /**
     * 获取活动列表
     */
    @m_2("/api/ContactStationManage/ContactStation/GetContactStationPlanList")
    k_2<ApiResponse<PageDataResponse<ActivePlan>>> listActivePlans
    (@a PageDataRequest<ContactStationIDRequest> request);
}
