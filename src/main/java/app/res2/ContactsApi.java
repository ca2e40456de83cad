/*
 * Declares the contacts-related HTTP POST calls as a Retrofit interface. Retrofit supplies the
 * implementation, and the Observable return types need an RxJava call adapter registered on the
 * Retrofit instance. Each method serializes its body argument with the converter configured there
 * and decodes the reply into ApiResponse. Every path starts with a slash, so it resolves against
 * the base URL's host root. Three calls page their results: they take a PageDataRequest wrapping a
 * filter object and return a PageDataResponse of Contacts.
 */
package app.res2;

import api.client.model.response.ApiResponse;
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

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.POST;

public interface ContactsApi
{
    /**
     * Takes no argument, so the POST is sent with an empty body.
     */
    @POST("/api/DeputyManage/Deputy/GetCategoryList")
    Observable<ApiResponse<List<ContactsGroup>>> getCategoryList();

    @POST("/api/DeputyManage/Deputy/GetDeputyPage")
    Observable<ApiResponse<PageDataResponse<Contacts>>> getDeputyPage(
            @retrofit2.http.Body PageDataRequest<DeputyPageRequest> request);

    @POST("/api/IMManage/IM/GetImFavoriteContactList")
    Observable<ApiResponse<List<Deputy>>> getImFavoriteContactList(
            @retrofit2.http.Body ConnectionWorkDeputyRequest request);

    @POST("/api/DirectoriesManage/Directories/RegionList")
    Observable<ApiResponse<DirectoryData>> getDirectoriesRegionList(
            @retrofit2.http.Body DirectoriesRegionListRequest request);

    /**
     * The search keyword travels in the KeywordRequest body, not as a query parameter.
     */
    @POST("/api/DirectoriesManage/Directories/DoSearch")
    Observable<ApiResponse<List<Deputy>>> doSearch(
            @retrofit2.http.Body KeywordRequest request
    );

    @POST("/api/IMManage/IM/GetImFavoriteContactGroupList")
    Observable<ApiResponse<DoubleConnectWork>> getImFavoriteContactGroupList(
            @retrofit2.http.Body Config request
    );

    /**
     * Takes a paged request but returns a plain list rather than a PageDataResponse, so callers
     * get no page metadata back.
     */
    @POST("/api/ContactStationManage/ContactStation/GetContactStation")
    Observable<ApiResponse<List<ContactsStation>>> getContactStation(
            @retrofit2.http.Body PageDataRequest<Config> request
    );

    @POST("/api/ContactStationManage/ContactStation/GetContactStationDeputy")
    Observable<ApiResponse<PageDataResponse<Contacts>>> getContactStationDeputy(
            @retrofit2.http.Body PageDataRequest<ContactStationDeputyRequest> request
    );

    @POST("/api/DeputyManage/Deputy/GetDeputyByRegionID")
    Observable<ApiResponse<PageDataResponse<Contacts>>> getDeputyByRegionId(
            @retrofit2.http.Body PageDataRequest<DeputyByRegionListRequest> request
    );
}
