/*
 * Declares the Retrofit endpoints the app uses for instant messaging and for looking people up in
 * the directory. Every method is a POST to a fixed server path. When a parameter is given, it is
 * sent as the request body. The reply is decoded into an ApiResponse that wraps the typed payload,
 * and it arrives through an RxJava Observable. Callers get an implementation from
 * ApiProvider.createService and subscribe to the returned Observable, as ImInitializer does with
 * getSign to fetch the IM login id and signature.
 */
package app.res.drawable;

import com.syneren.module.im.bean.Deputy;
import com.syneren.module.im.bean.DirectoryData;
import com.syneren.module.im.bean.FixedContactBean;
import com.syneren.module.im.bean.IMUserInfoBean;
import com.syneren.module.im.bean.SearchTabsBean;
import com.syneren.module.im.bean.request.AddImMeberRequest;
import com.syneren.module.im.bean.request.BindFriendsRequest;
import com.syneren.module.im.bean.request.DeleteImGroupRequest;
import com.syneren.module.im.bean.request.DirectorySearchRequest;
import com.syneren.module.im.bean.request.GetDeputyContactListRequest;
import com.syneren.module.im.bean.request.GetDirectoryDataIMRequest;
import com.syneren.module.im.bean.request.GetImAccountPageRequest;
import com.syneren.module.im.bean.request.GetSingleSearchPageRequest;
import com.syneren.module.im.bean.request.NoReadMsgRequest;
import com.syneren.module.im.bean.request.PageDataRequest;
import com.syneren.module.im.bean.request.SendGroupMessageRequest;
import com.syneren.module.im.bean.request.SendSingleMessageRequest;

import api.client.model.response.ApiResponse;
import app.data.model.PageResult;
import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

/**
 * Methods that return ApiResponse<Void> carry no payload for the caller to read, so only success
 * or error matters to them. searchFixedContactPage and searchDeputyPage post the same
 * PageDataRequest<GetSingleSearchPageRequest> to the same GetSingleSearchPage path. They differ
 * only in the row type the page is decoded into, FixedContactBean or Deputy, so any change to that
 * endpoint's reply affects both. getSingleSearchTabs and getSign send no body at all.
 */
public interface ImApi {

    /**
     * 获取IM标签列表
     *
     */
    @POST("/api/IMManage/IM/GetSingleSearchTabs")
    Observable<ApiResponse<List<SearchTabsBean>>> getSingleSearchTabs();

    //添加IM群成员
    @POST("/api/IMManage/IM/AddImMember")
    Observable<ApiResponse<Void>> addImMember(@retrofit2.http.Body AddImMeberRequest param);

    //绑定IM好友
    @POST("/api/IMManage/IM/BindFriends")
    Observable<ApiResponse<Void>> bindFriends(@retrofit2.http.Body BindFriendsRequest param);

    //获取IM群数据
    @POST("/api/IMManage/IM/GetImGroupInfo")
    Observable<ApiResponse<Void>> getImGroupInfo(@retrofit2.http.Body DeleteImGroupRequest param);

    //目录搜索人员

    @POST("/api/DirectoriesManage/Directories/DoSearchIm")
    Observable<ApiResponse<List<Deputy>>> searchIm(@retrofit2.http.Body DirectorySearchRequest param);

    //常用联系人列表
    @POST("/api/IMManage/IM/GetImFavoriteContactList")
    Observable<ApiResponse<List<FixedContactBean>>> getFavoriteContactList(@retrofit2.http.Body GetDeputyContactListRequest param);

    //分级目录数据
    @POST("/api/DirectoriesManage/Directories/RegionListIm")
    Observable<ApiResponse<DirectoryData>> getRegionList(@retrofit2.http.Body GetDirectoryDataIMRequest param);

    //设置未读消息数
    @POST("/api/IMManage/IM/SetNoReadMsgNum")
    Observable<ApiResponse<Void>> setNoReadMsgNum(@retrofit2.http.Body NoReadMsgRequest param);

    //根据标签获取IM列表
    @POST("/api/IMManage/IM/GetSingleSearchPage")
    Observable<ApiResponse<PageResult<FixedContactBean>>> searchFixedContactPage(@retrofit2.http.Body PageDataRequest<GetSingleSearchPageRequest> param);

    //发送群组消息
    @POST("/api/IMManage/IM/SendGroupMessage")
    Observable<ApiResponse<Void>> sendGroupMessage(@retrofit2.http.Body SendGroupMessageRequest param);

    //发送个人消息
    @POST("/api/IMManage/IM/SendSingleMessage")
    Observable<ApiResponse<Void>> sendSingleMessage(@retrofit2.http.Body SendSingleMessageRequest param);

    //获取用户信息
    @POST("/api/IMManage/IM/GetSign")
    Observable<ApiResponse<IMUserInfoBean>> getSign();

    //删除IM群
    @POST("/api/IMManage/IM/DeleteImGroup")
    Observable<ApiResponse<Void>> deleteImGroup(@retrofit2.http.Body DeleteImGroupRequest param);

    //根据标签获取人员列表
    @POST("/api/IMManage/IM/GetSingleSearchPage")
    Observable<ApiResponse<PageResult<Deputy>>> searchDeputyPage(@retrofit2.http.Body PageDataRequest<GetSingleSearchPageRequest> param);

    //获取全部IM账号列表
    @POST("/api/IMManage/IM/SelectAllImAccountList")
    Observable<ApiResponse<List<FixedContactBean>>> selectAllImAccountList(@retrofit2.http.Body PageDataRequest<GetImAccountPageRequest> param);
}
