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

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 代表API
 */

public interface DeputyApi {
    /**
     * 获取行政区划模型(行政区模型)
     */
    @POST("/api/ContactStationManage/ContactStation/GetRegionModelByRegionID")
    Observable<ApiResponse<DeputyHomeMap>> getRegionModel();

    /**
     * 获取联络站代表分页数据列表
     */
    @POST("/api/ContactStationManage/ContactStation/GetContactStationDeputyList")
    Observable<ApiResponse<PageDataResponse<Deputy>>> listContactStationDeputies(@Body PageDataRequest<DeputyHomeDeputyListRequest> request);

    /**
     * 检查代表信息
     */
    @POST("/api/DeputyManage/Deputy/CheckDeputyInfo")
    Observable<ApiResponse<Void>> checkDeputyInfo(@Body CheckDeputyInfo request);

    /**
     * 设置代表信息
     *
     * @param request 参数
     */
    @POST("/api/DeputyManage/Deputy/SetDeputyInfo")
    Observable<ApiResponse<Void>> setDeputyInfo(@Body EditDeputyInfo request);

    /**
     * 代表 行政区划
     */
    @POST("/api/ContactStationManage/ContactStation/GetContactStationDeputyRegionList")
    Observable<ApiResponse<List<DeputyHomeRegion>>> listDeputyRegions
    (@Body ContactStationTermIDRequest request);

    /**
     * 获取代表资料审核信息
     */
    @POST("/api/DeputyManage/Deputy/GetCheckDeputyInfo")
    Observable<ApiResponse<DeputyCheck>> getCheckDeputyInfo(@Body DeputyEditIDRequest request);

    /**
     * 获取代表信息
     *
     * @param request 参数
     */
    @POST("/api/DeputyManage/Deputy/GetInfoModel")
    Observable<ApiResponse<DeputyDetailInfo>> getDeputyInfoModel(@Body DeputyIDRequest request);


    /**
     * 获取联络通讯录详情
     */
    @POST("/api/DirectoriesManage/Directories/GetSearchPersonDetail")
    Observable<ApiResponse<DeputyDetailWithContact>> getPersonDetail(@Body PersonDetailRequest request);

    /**
     * 获取代表信息
     */
    @POST("/api/DeputyManage/Deputy/GetDeputyDetail")
    Observable<ApiResponse<DeputyInfo>> getDeputyDetail();

    /**
     * 按行政区划获取联络站
     */
    @POST("/api/ContactStationManage/ContactStation/GetContactStationByRegionID")
    Observable<ApiResponse<PageDataResponse<DeputyHome>>> listContactStationsByRegion(@Body PageDataRequest<RegionIDRequest> request);

    /**
     * 撤销代表信息
     */
    @POST("/api/DeputyManage/Deputy/RevokeDeputyInfo")
    Observable<ApiResponse<Void>> revokeDeputyInfo();

    /**
     * 获取分页数据列表
     */
    @POST("/api/ContactStationManage/ContactStation/GetContactStationSystemList")
    Observable<ApiResponse<PageDataResponse<WorkingSystem>>> listWorkingSystems
    (@Body PageDataRequest<RegionIDRequest> request);

    /**
     * 获取代表编辑信息
     */
    @POST("/api/DeputyManage/Deputy/GetDeputyDetailInfo")
    Observable<ApiResponse<EditDeputyInfo>> getEditDeputyInfo();

    /**
     * 获取活动列表
     */
    @POST("/api/ContactStationManage/ContactStation/GetContactStationPlanList")
    Observable<ApiResponse<PageDataResponse<ActivePlan>>> listActivePlans
    (@Body PageDataRequest<ContactStationIDRequest> request);
}
