package com.syneren.module.contacts.connect;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.contacts.bean.DoubleConnectWork;

import app.res2.ContactsApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.holder.Config;

public class DoubleConnectWorkViewModel extends BaseViewModel {

    /**
     * Posted from the callback, so it is safe from any thread; it is set to null when a request
     * fails.
     */
    MutableLiveData<DoubleConnectWork> workData = new MutableLiveData<>();

    public void loadConnectWork() {
        request(ApiProvider.createService(ContactsApi.class).getImFavoriteContactGroupList(Config.create()),
                new SimpleCallback<DoubleConnectWork>() {

                    @Override
                    public void onSuccess(DoubleConnectWork entity, String message) {
                        // A null entity is passed on as is, and the fragment then shows only the
                        // headers.
                        workData.postValue(entity);
                    }

                    // Errors post null, so the refresh indicator is finished by this path as well.
                    @Override
                    public void onError(ApiException ex) {
                        workData.postValue(null);
                    }
                });
    }
}
