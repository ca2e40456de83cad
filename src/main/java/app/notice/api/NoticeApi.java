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
import app.core.lib.client.response.model.ApiResponse;
import j.a.k_2;

import java.util.List;

import app.annotations.a;
import app.annotations.m_2;

/**
 * Declares the notice endpoints. Each method maps to the path in its m_2 annotation and returns a
 * k_2 wrapping an ApiResponse. Calls with no payload use ApiResponse<Void>. The request body or
 * Config is passed through the parameter marked with a.
 */
public interface NoticeApi {





    /*====================   消息接口    =======================*/



    /**
     * 获取通知列表
     *
     * @return 通知列表
     */
    @m_2("/api/NoticeManage/Notice/NoticeList")
    k_2<ApiResponse<PageDataResponse<NoticeItem>>> getNoticeList(@a PageDataRequest<Config> request);

    /**
     * 获取消息通知详情
     *
     * @return 消息通知详情
     */
    @m_2("/api/NoticeManage/Notice/NoticeDetail")
    k_2<ApiResponse<NoticeItem>> getNoticeDetail(@a NoticeDetailRequest request);

    //全部标记已读
    @m_2("/api/NoticeManage/Notice/ReadAll")
    k_2<ApiResponse<Void>> markAllRead(@a Config config);

    //获取未读消息 角标
    @m_2("/api/NoticeManage/Notice/GetNoReadInfo")
    k_2<ApiResponse<NoReadInfo>> getNoReadInfo(@a Config config);

    //获取分类列表
    @m_2("/api/DropDown/GetNoticeCategoryList")
    k_2<ApiResponse<List<TextValueBean>>> getNoticeCategoryList();




    //获取消息模板
    @m_2("api/DropDown/GetSmsTemplateList")
    k_2<ApiResponse<List<TextValueBean>>> getSmsTemplateList();
    //获取消息模板详情
    @m_2("api/NoticeManage/Notice/TemplateDetail")
    k_2<ApiResponse<NoticeTemplate>> getTemplateDetail(@a IdRequest request);
    //发送通知
    @m_2("api/NoticeManage/Notice/SendNotice")
    k_2<ApiResponse<Void>> sendNotice(@a SendNoticeRequest request);



}
