package app.res.ids;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.module.notes.bean.WorkNotesDetail;
import com.syneren.module.notes.bean.WorkNotesListItem;
import com.syneren.module.notes.bean.request.WorkNotesDetailRequest;

import api.client.holder.Config;
import app.module.net.core.http.result.ApiResponse;

import j.a.k_2;

import app.annotations.m_2;

/**
 * Work-notes calls. Each method is bound to the server path in its m_2 annotation. The request
 * object is passed as the p.z.a parameter.
 */
public interface WorkNotesApi {

    /**
     * Paged list: the request carries a Config, and the reply holds WorkNotesListItem entries.
     */
    @m_2(value = "/api/WorkSummaryManage/WorkSummary/GetWorkSummaryPage")
    k_2<ApiResponse<PageDataResponse<WorkNotesListItem>>> getWorkNotesPage(@p.z.a PageDataRequest<Config> request);

    /**
     * The save and delete replies carry Void, so they return no data.
     */
    @m_2(value = "/api/WorkSummaryManage/WorkSummary/SaveWorkSummary")
    k_2<ApiResponse<Void>> saveWorkNotes(@p.z.a WorkNotesDetail request);

    @m_2(value = "/api/WorkSummaryManage/WorkSummary/DeleteWorkSummary")
    k_2<ApiResponse<Void>> deleteWorkNotes(@p.z.a WorkNotesDetailRequest request);

    /**
     * Uses the same request type as delete, but its reply carries the full WorkNotesDetail.
     */
    @m_2(value = "/api/WorkSummaryManage/WorkSummary/GetWorkSummaryDetail")
    public k_2<ApiResponse<WorkNotesDetail>> getWorkNotesDetail(@p.z.a WorkNotesDetailRequest request);
}
