package app.res2;

import api.client.response.model.ApiResponse;
import api.client.holder.Config;

import com.syneren.asset.bean.Deputy;
import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.contacts.bean.Contacts;
import com.syneren.module.contacts.bean.ContactsGroup;
import com.syneren.module.contacts.bean.ContactsStation;
import com.syneren.module.contacts.bean.DirectoryData;
import com.syneren.module.contacts.bean.DoubleConnectWork;
import com.syneren.module.contacts.bean.request.ConnectionWorkDeputyRequest;
import com.syneren.module.contacts.bean.request.ContactStationDeputyRequest;
import com.syneren.module.contacts.bean.request.DeputyByRegionListRequest;
import com.syneren.module.contacts.bean.request.DeputyPageRequest;
import com.syneren.module.contacts.bean.request.DirectoriesRegionListRequest;
import com.syneren.module.contacts.bean.request.KeywordRequest;

import j.a.k_2;

import java.util.List;

import app.annotations.m_2;

/**
 * Each method pairs a server path with a response type. Callers read the payload out of
 * ApiResponse, so the generic type here must match what the path returns.
 */
public interface ContactsApi
{
    /**
     * Takes no request body. This is the only method with no argument.
     */
    @m_2("/api/DeputyManage/Deputy/GetCategoryList")
    k_2<ApiResponse<List<ContactsGroup>>> getCategoryList();

    /**
     * Paged call. The DeputyPageRequest filter rides inside PageDataRequest, and the items come
     * back in a PageDataResponse.
     */
    @m_2("/api/DeputyManage/Deputy/GetDeputyPage")
    k_2<ApiResponse<PageDataResponse<Contacts>>> getDeputyPage(
            @p.z.a PageDataRequest<DeputyPageRequest> request);

    @m_2("/api/IMManage/IM/GetImFavoriteContactList")
    k_2<ApiResponse<List<Deputy>>> getImFavoriteContactList(
            @p.z.a ConnectionWorkDeputyRequest request);

    /**
     * Returns a single DirectoryData object, not a list.
     */
    @m_2("/api/DirectoriesManage/Directories/RegionList")
    k_2<ApiResponse<DirectoryData>> getDirectoriesRegionList(
            @p.z.a DirectoriesRegionListRequest request);

    /**
     * KeywordRequest carries the search text. The result is a plain list, with no paging wrapper.
     */
    @m_2("/api/DirectoriesManage/Directories/DoSearch")
    k_2<ApiResponse<List<Deputy>>> doSearch(
            @p.z.a KeywordRequest request
    );

    /**
     * The request body is a Config object, not a dedicated request class.
     */
    @m_2("/api/IMManage/IM/GetImFavoriteContactGroupList")
    k_2<ApiResponse<DoubleConnectWork>> getImFavoriteContactGroupList(
            @p.z.a Config request
    );

    /**
     * The request is wrapped in PageDataRequest, but the response is a plain List, not a
     * PageDataResponse.
     */
    @m_2("/api/ContactStationManage/ContactStation/GetContactStation")
    k_2<ApiResponse<List<ContactsStation>>> getContactStation(
            @p.z.a PageDataRequest<Config> request
    );

    /**
     * These two paged calls both return PageDataResponse<Contacts>, so the same list handling can
     * serve both.
     */
    @m_2("/api/ContactStationManage/ContactStation/GetContactStationDeputy")
    k_2<ApiResponse<PageDataResponse<Contacts>>> getContactStationDeputy(
            @p.z.a PageDataRequest<ContactStationDeputyRequest> request
    );

    @m_2("/api/DeputyManage/Deputy/GetDeputyByRegionID")
    k_2<ApiResponse<PageDataResponse<Contacts>>> getDeputyByRegionId(
            @p.z.a PageDataRequest<DeputyByRegionListRequest> request
    );
}
