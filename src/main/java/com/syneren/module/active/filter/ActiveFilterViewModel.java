/*
 * Fetches what the activity filter screen needs, namely the current term, the region tree and the
 * unit or type lists, and publishes each result through its own LiveData for the fragment to
 * observe. Each load builds an ActiveApi service, runs the call through the base class's request
 * helper and posts only successful results.
 */
package com.syneren.module.active.filter;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.active.bean.CurrentTermBean;
import com.syneren.module.active.bean.RegionTree;
import com.syneren.module.active.bean.request.ActiveUnitTypeRequest;
import com.syneren.module.active.bean.request.FuncTypeRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.active.api.ActiveApi;

import java.util.List;

public class ActiveFilterViewModel extends BaseViewModel {

    /**
     * Besides being observed, its current value is read by the fragment's reset to restore the
     * term's start and end dates.
     */
    MutableLiveData<CurrentTermBean> currentTerm = new MutableLiveData<>();
    MutableLiveData<List<TextValueBean>> unitList = new MutableLiveData<>();
    MutableLiveData<List<TextValueBean>> typeList = new MutableLiveData<>();
    MutableLiveData<List<RegionTree>> regionList = new MutableLiveData<>();

    public void loadRegions(int functionType) {
        FuncTypeRequest request = new FuncTypeRequest(functionType);
        request(ApiProvider.createService(ActiveApi.class).getRegionTree(request), new SimpleCallback<List<RegionTree>>() {
            @Override
            public void onSuccess(List<RegionTree> result, String msg) {
                // postValue hands the value to the main thread, so this works whichever thread the
                // callback runs on.
                regionList.postValue(result);
            }

            @Override
            public void onError(ApiException ex) {

            }
        });
    }

    public void loadCurrentTerm() {
        request(ApiProvider.createService(ActiveApi.class).getCurrentTerm(),
                new SimpleCallback<CurrentTermBean>() {
                    @Override
                    public void onSuccess(CurrentTermBean result, String msg) {
                        currentTerm.postValue(result);
                    }

                    @Override
                    public void onError(ApiException ex) {

                    }
                });
    }

    /**
     * type selects the target: 1 fills unitList and any other value fills typeList, so
     * loadUnitTypes(2, true) updates typeList. openSelect is only passed through in the request.
     */
    public void loadUnitTypes(final int type, boolean openSelect) {
        ActiveUnitTypeRequest request = new ActiveUnitTypeRequest(type, openSelect);
        request(ApiProvider.createService(ActiveApi.class).getActiveUnitTypes(request),
                new SimpleCallback<List<TextValueBean>>() {
                    @Override
                    public void onSuccess(List<TextValueBean> result, String msg) {
                        if (type == 1) {
                            unitList.postValue(result);
                        } else {
                            typeList.postValue(result);
                        }
                    }

                    @Override
                    public void onError(ApiException ex) {

                    }
                });
    }
}
