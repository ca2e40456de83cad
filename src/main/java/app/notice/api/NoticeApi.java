package app.notice.api;

import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.notice.bean.NoReadInfo;
import com.syneren.module.notice.bean.NoticeItem;
import com.syneren.module.notice.bean.NoticeTemplate;
import com.syneren.module.notice.bean.request.IdRequest;
import com.syneren.module.notice.bean.request.NoticeDetailRequest;
import com.syneren.module.notice.bean.request.SendNoticeRequest;

import api.client.holder.Config;
import api.client.model.response.ApiResponse;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Declares the notice endpoints. Each method maps to the path in its POST annotation and returns a
 * Observable wrapping an ApiResponse. Calls with no payload use ApiResponse<Void>. The request body or
 * Config is passed through the parameter marked with Body.
 */
public interface NoticeApi {





    /*====================   消息接口    =======================*/



    /**
     * 获取通知列表
     *
     * @return 通知列表
     */
    @POST("/api/NoticeManage/Notice/NoticeList")
    Observable<ApiResponse<PageDataResponse<NoticeItem>>> getNoticeList(@Body PageDataRequest<Config> request);

    /**
     * 获取消息通知详情
     *
     * @return 消息通知详情
     */
    @POST("/api/NoticeManage/Notice/NoticeDetail")
    Observable<ApiResponse<NoticeItem>> getNoticeDetail(@Body NoticeDetailRequest request);

    //全部标记已读
    @POST("/api/NoticeManage/Notice/ReadAll")
    Observable<ApiResponse<Void>> markAllRead(@Body Config config);

    //获取未读消息 角标
    @POST("/api/NoticeManage/Notice/GetNoReadInfo")
    Observable<ApiResponse<NoReadInfo>> getNoReadInfo(@Body Config config);

    //获取分类列表
    @POST("/api/DropDown/GetNoticeCategoryList")
    Observable<ApiResponse<List<TextValueBean>>> getNoticeCategoryList();




    //获取消息模板
    @POST("api/DropDown/GetSmsTemplateList")
    Observable<ApiResponse<List<TextValueBean>>> getSmsTemplateList();
    //获取消息模板详情
    @POST("api/NoticeManage/Notice/TemplateDetail")
    Observable<ApiResponse<NoticeTemplate>> getTemplateDetail(@Body IdRequest request);
    //发送通知
    @POST("api/NoticeManage/Notice/SendNotice")
    Observable<ApiResponse<Void>> sendNotice(@Body SendNoticeRequest request);



}
