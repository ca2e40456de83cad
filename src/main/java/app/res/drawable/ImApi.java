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

import app.platform.lib.net.response.base.ApiResponse;
import app.platform.module.im.support.page.PagedList;
import j.a.k_2;

import java.util.List;

import app.annotations.m_2;

public interface ImApi {

    /**
     * 获取IM标签列表
     *
     */
    @m_2("/api/IMManage/IM/GetSingleSearchTabs")
    k_2<ApiResponse<List<SearchTabsBean>>> getSingleSearchTabs();

    //添加IM群成员
    @m_2("/api/IMManage/IM/AddImMember")
    k_2<ApiResponse<Void>> addImMember(@p.z.a AddImMeberRequest param);

    //绑定IM好友
    @m_2("/api/IMManage/IM/BindFriends")
    k_2<ApiResponse<Void>> bindFriends(@p.z.a BindFriendsRequest param);

    //获取IM群数据
    @m_2("/api/IMManage/IM/GetImGroupInfo")
    k_2<ApiResponse<Void>> getImGroupInfo(@p.z.a DeleteImGroupRequest param);

    //目录搜索人员

    @m_2("/api/DirectoriesManage/Directories/DoSearchIm")
    k_2<ApiResponse<List<Deputy>>> searchIm(@p.z.a DirectorySearchRequest param);

    //常用联系人列表
    @m_2("/api/IMManage/IM/GetImFavoriteContactList")
    k_2<ApiResponse<List<FixedContactBean>>> getFavoriteContactList(@p.z.a GetDeputyContactListRequest param);

    //分级目录数据
    @m_2("/api/DirectoriesManage/Directories/RegionListIm")
    k_2<ApiResponse<DirectoryData>> getRegionList(@p.z.a GetDirectoryDataIMRequest param);

    //设置未读消息数
    @m_2("/api/IMManage/IM/SetNoReadMsgNum")
    k_2<ApiResponse<Void>> setNoReadMsgNum(@p.z.a NoReadMsgRequest param);

    //根据标签获取IM列表
    @m_2("/api/IMManage/IM/GetSingleSearchPage")
    k_2<ApiResponse<PagedList<FixedContactBean>>> searchFixedContactPage(@p.z.a PageDataRequest<GetSingleSearchPageRequest> param);

    //发送群组消息
    @m_2("/api/IMManage/IM/SendGroupMessage")
    k_2<ApiResponse<Void>> sendGroupMessage(@p.z.a SendGroupMessageRequest param);

    //发送个人消息
    @m_2("/api/IMManage/IM/SendSingleMessage")
    k_2<ApiResponse<Void>> sendSingleMessage(@p.z.a SendSingleMessageRequest param);

    //获取用户信息
    @m_2("/api/IMManage/IM/GetSign")
    k_2<ApiResponse<IMUserInfoBean>> getSign();

    //删除IM群
    @m_2("/api/IMManage/IM/DeleteImGroup")
    k_2<ApiResponse<Void>> deleteImGroup(@p.z.a DeleteImGroupRequest param);

    //根据标签获取人员列表
    @m_2("/api/IMManage/IM/GetSingleSearchPage")
    k_2<ApiResponse<PagedList<Deputy>>> searchDeputyPage(@p.z.a PageDataRequest<GetSingleSearchPageRequest> param);

    //获取全部IM账号列表
    @m_2("/api/IMManage/IM/SelectAllImAccountList")
    k_2<ApiResponse<List<FixedContactBean>>> selectAllImAccountList(@p.z.a PageDataRequest<GetImAccountPageRequest> param);
}
