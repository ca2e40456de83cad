/*
 * Serves the deputy archive pages and the list of selectable term years. fetchPage passes the
 * whole PageDataRequest, with its paging fields and term year request together, to
 * getResumptionDeputyList. loadTermYears fetches the years separately and publishes them through
 * termYears for the fragment to observe.
 */
package com.syneren.module.resumption.archives;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.holder.Config;
import api.client.model.response.ApiResponse;
import app.res.drawable2.ResumptionApi;
import com.syneren.module.resumption.bean.AllResumptionArchivesRequest;
import com.syneren.module.resumption.bean.ResumptionArchivesTermYear;
import com.syneren.module.resumption.bean.ResumptionDeputy;

import io.reactivex.Observable;

import java.util.List;

public class AllResumptionArchivesViewModel extends BasePageListViewModel<AllResumptionArchivesRequest,ResumptionDeputy>{


    @Override
    public Observable<ApiResponse<PageDataResponse<ResumptionDeputy>>> fetchPage(PageDataRequest<AllResumptionArchivesRequest> data) {
        return mapToPageResponse(ApiProvider.createService(ResumptionApi.class).getResumptionDeputyList(data));
    }

    /**
     * Holds no value until loadTermYears succeeds, and each new value is the fragment's cue to
     * cache the years and open the picker.
     */
    MutableLiveData<List<ResumptionArchivesTermYear>> termYears = new MutableLiveData<>();

    public void loadTermYears(){

        requestWithLoading(ApiProvider.createService(ResumptionApi.class).getMoreYearList(Config.create()), new SimpleCallback<List<ResumptionArchivesTermYear>>() {
            @Override
            public void onSuccess(List<ResumptionArchivesTermYear> data, String msg) {
                termYears.postValue(data);
            }

            // Errors post nothing, so the fragment's cache stays null and its next menu tap calls
            // loadTermYears again.
            @Override
            public void onError(ApiException e) {

            }
        },true);
    }
}
