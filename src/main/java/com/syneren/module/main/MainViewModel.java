/*
 * Requests the to-do count through the base class's request() and, on success, posts it to the
 * to-do count event channel. On error nothing is posted, so listeners receive only successful
 * results.
 */
package com.syneren.module.main;

import app.api.ApiService;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseViewModel;

public class MainViewModel extends BaseViewModel {

    public void loadTodoCount(){
        request(ApiProvider.createService(ApiService.class).getToDoNum(), new SimpleCallback<Integer>() {
            @Override
            public void onSuccess(Integer data, String msg) {
                EventBusHelper.todoCountChangeEvent().post(data);
            }

            @Override
            public void onError(ApiException ex) {
                // errors are ignored
            }
        });
    }
}
