/*
 * Holds the region list and the selected region for the region-filter screen. It loads regions for
 * a term from DeputyApi.listDeputyRegions and reports error, empty or content through the base
 * class's state LiveData.
 */
package com.syneren.module.deputy.home;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.deputy.R;
import com.syneren.module.deputy.bean.DeputyHomeRegion;
import com.syneren.module.deputy.bean.request.ContactStationTermIDRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.deputy.api.DeputyApi;

import java.util.List;

public class DeputyListWithRegionFilterViewModel extends BaseViewModel {
    MutableLiveData<List<DeputyHomeRegion>> regionsLiveData = new MutableLiveData<>();

    /**
     * Holds a region id; it is set to the first region after each successful load, and to a tapped
     * region by the fragment.
     */
    MutableLiveData<String> selectedRegionId = new MutableLiveData<>();

    public void loadRegions(final String termId) {
        ContactStationTermIDRequest param = new ContactStationTermIDRequest(termId);
        request(ApiProvider.createService(DeputyApi.class).listDeputyRegions(param), new SimpleCallback<List<DeputyHomeRegion>>() {
            @Override
            public void onError(ApiException e) {
                getStateLiveData().showError(e.getErrorMessage());
            }

            @Override
            public void onSuccess(List<DeputyHomeRegion> data, String message) {
                // A null list and an empty list both take the empty branch, so no selection is
                // posted and no child list is created; with regions [A, B], A's id becomes the
                // selection.
                if (!ObjectUtils.isEmpty(data)) {
                    regionsLiveData.postValue(data);
                    //处理默认选中的区域
                    selectedRegionId.postValue(data.get(0).id);

                    getStateLiveData().showContent();
                } else {
                    getStateLiveData().showEmpty(R.drawable.lib_core_ic_default_empty, "暂无区域数据");
                }
            }
        });
    }
}
