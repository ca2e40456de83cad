/*
 * Loads the contact groups from ContactsApi.getCategoryList through the base request helper. It
 * publishes a successful result on contactGroups, which ContactGroupFragment observes.
 */
package com.syneren.module.contacts.group;

import androidx.lifecycle.MutableLiveData;

import app.res2.ContactsApi;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.model.response.ApiResponse;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.contacts.bean.ContactsGroup;

import io.reactivex.Observable;

import java.util.List;

public class ContactGroupViewModel extends BaseViewModel {

    /**
     * Package-private so the fragment in the same package can observe it.
     */
    MutableLiveData<List<ContactsGroup>> contactGroups = new MutableLiveData<>();

    public void loadContactGroups() {
        Observable<ApiResponse<List<ContactsGroup>>> resp = ApiProvider.createService(ContactsApi.class).getCategoryList();
        request(resp, new SimpleCallback<List<ContactsGroup>>() {
            @Override
            public void onSuccess(List<ContactsGroup> data, String msg) {
                // postValue is usable off the main thread. Observers get the list on the main
                // thread.
                contactGroups.postValue(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
