package com.syneren.module.workbench;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.config.page.CommonWorkbench;
import com.syneren.collection.asset.helper.AppConfigHelper;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.workbench.bean.FunctionSectionEntity;

import java.util.ArrayList;
import java.util.List;

import app.api.ApiService;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

public class WorkbenchViewModel extends BaseViewModel {

    public MutableLiveData<List<FunctionSectionEntity>> functionSections = new MutableLiveData<>();

    public void loadTodoCount() {
        request(ApiProvider.createService(ApiService.class).getToDoNum(), new SimpleCallback<Integer>() {
            @Override
            public void onSuccess(Integer data, String msg) {
                EventBusHelper.todoCountChangeEvent().post(data);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public void loadWorkbench() {
        CommonWorkbench workbench = AppConfigHelper.getPageConfig(2, CommonWorkbench.class);
        // With no config or no categories nothing is posted, so the grid keeps whatever it already
        // shows.
        if (workbench != null && !ObjectUtils.isEmpty(workbench.categories)) {
            List<FunctionSectionEntity> data = new ArrayList<>();
            for (CommonWorkbench.FunctionCategory category : workbench.categories) {
                // For example, category A with two items and category B with none give [header A,
                // item, item, header B].
                data.add(new FunctionSectionEntity(true, category.name));
                List<FunctionItem> items = category.items;
                // A category whose items list is null still gets its header row.
                if (items != null)
                    for (FunctionItem item : items) {
                        data.add(new FunctionSectionEntity(item));
                    }
            }
            functionSections.postValue(data);
        }
    }

}
