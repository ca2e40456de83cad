/*
 * Declares four POST calls that Retrofit implements: a paged list, a save, a delete and a detail
 * fetch. Each returns an RxJava Observable of the ApiResponse wrapper; with Retrofit's RxJava
 * adapter the request runs on subscription. Save and delete return Void bodies, so only the
 * wrapper carries their outcome.
 */
package app.res.ids;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.notes.bean.WorkNotesDetail;
import com.syneren.module.notes.bean.WorkNotesListItem;
import com.syneren.module.notes.bean.request.WorkNotesDetailRequest;

import api.client.holder.Config;
import api.client.model.response.ApiResponse;

import io.reactivex.Observable;

import retrofit2.http.POST;

/**
 * Work-notes calls. Each method is bound to the server path in its POST annotation. The request
 * object is passed as the Body parameter.
 */
public interface WorkNotesApi {

    @POST(value = "/api/WorkSummaryManage/WorkSummary/GetWorkSummaryPage")
    Observable<ApiResponse<PageDataResponse<WorkNotesListItem>>> getWorkNotesPage(@retrofit2.http.Body PageDataRequest<Config> request);

    @POST(value = "/api/WorkSummaryManage/WorkSummary/SaveWorkSummary")
    Observable<ApiResponse<Void>> saveWorkNotes(@retrofit2.http.Body WorkNotesDetail request);

    /**
     * Delete reuses the detail request type, while save sends a whole WorkNotesDetail.
     */
    @POST(value = "/api/WorkSummaryManage/WorkSummary/DeleteWorkSummary")
    Observable<ApiResponse<Void>> deleteWorkNotes(@retrofit2.http.Body WorkNotesDetailRequest request);

    @POST(value = "/api/WorkSummaryManage/WorkSummary/GetWorkSummaryDetail")
    public Observable<ApiResponse<WorkNotesDetail>> getWorkNotesDetail(@retrofit2.http.Body WorkNotesDetailRequest request);
}
