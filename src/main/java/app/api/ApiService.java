package app.api;

import com.syneren.asset.bean.ImageBean;
import com.syneren.asset.bean.config.AppConfig;
import com.syneren.asset.bean.deputyinfo.OwnerIdUserIdRequest;
import com.syneren.asset.bean.deputyinfo.ResumptionOwnerInfo;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.asset.bean.permissions.Permissions;
import com.syneren.update_app.UpdateAppBean;

import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Retrofit-style endpoint list for the app's backend. Each method returns an Observable that wraps an
 * ApiResponse, whose type parameter is the payload type. The annotation paths are relative, so the
 * base address set where this interface is built decides the host.
 */
public interface ApiService {

    //=============接口写在下面

    //获取待办数量
    @POST("/api/AggregatedManage/AggrToDo/GetToDoNum")
    Observable<ApiResponse<Integer>> getToDoNum();

    /**
     * 获取权限
     */
    @POST("/api/Home/GetPermissions")
    Observable<ApiResponse<Permissions>> getPermissions();

    /**
     * 获取配置
     */
    @POST("/api/Home/GetAppConfig")
    Observable<ApiResponse<AppConfig>> getAppConfig();

    // 上传文件
    @Multipart
    @POST("/api/File/UploadFile")
    Observable<ApiResponse<ImageBean>> uploadFile(
            @Part MultipartBody.Part file);

    // 上传活体照数据
    @POST("/api/LivenessManage/Liveness/AddLiveness")
    Observable<ApiResponse<LivenessAM>> addLiveness(
            @Body LivenessRequest livenessRequest);

    // 查询分数
    @POST("/api/LivenessManage/Liveness/GetOwnerScoreInfo")
    Observable<ApiResponse<ResumptionOwnerInfo>> getOwnerScoreInfo(
            @Body OwnerIdUserIdRequest ownerIdUserIdRequest);

    // 检查app更新
    @POST
    Observable<ApiResponse<UpdateAppBean>> checkAppUpdate(@Url String url, @Body Map<String, String> param);


    // 获取更新信息
    @GET
    Observable<ApiResponse<UpdateAppBean>> postAppUpdate(@Url String url, @QueryMap Map<String, String> param);
}
