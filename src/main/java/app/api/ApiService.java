package app.api;

import com.syneren.asset.bean.ImageBean;
import com.syneren.asset.bean.config.AppConfig;
import com.syneren.asset.bean.deputyinfo.OwnerIdUserIdRequest;
import com.syneren.asset.bean.deputyinfo.ResumptionOwnerInfo;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.asset.bean.permissions.Permissions;
import com.syneren.update_app.UpdateAppBean;

import app.core.common.support.net.model.ApiResponse;

import j.a.k_2;

import java.util.Map;

import l.w;

import app.annotations.a;
import app.annotations.e_2;
import app.annotations.j_2;
import app.annotations.m_2;
import app.annotations.o_2;
import app.annotations.s_2;
import app.annotations.v;

/**
 * Retrofit-style endpoint list for the app's backend. Each method returns a k_2 that wraps an
 * ApiResponse, whose type parameter is the payload type. The annotation paths are relative, so the
 * base address set where this interface is built decides the host.
 */
public interface ApiService {

    //=============接口写在下面

    //获取待办数量
    @m_2("/api/AggregatedManage/AggrToDo/GetToDoNum")
    k_2<ApiResponse<Integer>> getToDoNum();

    /**
     * 获取权限
     */
    @m_2("/api/Home/GetPermissions")
    k_2<ApiResponse<Permissions>> getPermissions();

    /**
     * 获取配置
     */
    @m_2("/api/Home/GetAppConfig")
    k_2<ApiResponse<AppConfig>> getAppConfig();

    // 上传文件
    @j_2
    @m_2("/api/File/UploadFile")
    k_2<ApiResponse<ImageBean>> uploadFile(
            @o_2 w.b file);

    // 上传活体照数据
    @m_2("/api/LivenessManage/Liveness/AddLiveness")
    k_2<ApiResponse<LivenessAM>> addLiveness(
            @a LivenessRequest livenessRequest);

    // 查询分数
    @m_2("/api/LivenessManage/Liveness/GetOwnerScoreInfo")
    k_2<ApiResponse<ResumptionOwnerInfo>> getOwnerScoreInfo(
            @a OwnerIdUserIdRequest ownerIdUserIdRequest);

    // 检查app更新
    @m_2
    k_2<ApiResponse<UpdateAppBean>> checkAppUpdate(@v String url, @a Map<String, String> param);


    // 获取更新信息
    @e_2
    k_2<ApiResponse<UpdateAppBean>> postAppUpdate(@v String url, @s_2 Map<String, String> param);
}
