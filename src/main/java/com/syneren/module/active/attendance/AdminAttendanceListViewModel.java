/*
 * Loads the attendance list for the fragment and sends status changes, signalling through
 * reloadEvent once a change has been saved.
 */
package com.syneren.module.active.attendance;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.active.bean.AdminAttendanceItem;
import com.syneren.module.active.bean.request.AddAttendStatusRequest;
import com.syneren.module.active.bean.request.AdminAttendanceListRequest;

import api.client.ApiProvider;
import api.client.model.response.ApiResponse;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.active.api.ActiveApi;

import io.reactivex.Observable;

import java.util.List;

public class AdminAttendanceListViewModel extends BasePageListViewModel<AdminAttendanceListRequest, AdminAttendanceItem> {
    /**
     * Posted with true after each saved status change. The fragment's observer reloads on any
     * posted value.
     */
    MutableLiveData<Boolean> reloadEvent = new MutableLiveData<>();

    @Override
    public Observable<ApiResponse<PageDataResponse<AdminAttendanceItem>>> fetchPage(PageDataRequest<AdminAttendanceListRequest> requestPageDataRequest) {
        ActiveApi api = ApiProvider.createService(ActiveApi.class);
        // Only the data part of the page request is sent, so its paging fields are not forwarded
        // to getAdminAttendanceList.
        return mapToPageResponse(api.getAdminAttendanceList(requestPageDataRequest.data));
    }

    public void addAttendStatus(int status, String remark, List<String> ids) {
        AddAttendStatusRequest request = new AddAttendStatusRequest(status, remark, ids);
        request(ApiProvider.createService(ActiveApi.class).addAttendStatus(request), new SimpleCallback<Void>() {

            @Override
            public void onSuccess(Void data, String msg) {
                // postValue allows this callback to run off the main thread. A failed request
                // posts nothing, so the list stays as shown.
                reloadEvent.postValue(true);
            }

            @Override
            public void onError(ApiException e) {
            }
        });
    }
}
