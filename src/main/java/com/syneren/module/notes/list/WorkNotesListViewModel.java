/*
 * Feeds the shared paged-list view model with pages of work notes. Each page request, whose
 * parameter type is Config, is sent to the notes API.
 */
package com.syneren.module.notes.list;

import com.syneren.collection.lib.bean.page.PageDataRequest;
import com.syneren.collection.lib.bean.page.PageDataResponse;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.notes.bean.WorkNotesListItem;

import api.client.ApiProvider;
import api.client.holder.Config;
import api.client.model.response.ApiResponse;
import app.res.ids.WorkNotesApi;

import io.reactivex.Observable;

public class WorkNotesListViewModel extends BasePageListViewModel<Config, WorkNotesListItem> {
    @Override
    public Observable<ApiResponse<PageDataResponse<WorkNotesListItem>>> fetchPage(PageDataRequest<Config> request) {
        // Creates the API service on each call and returns the observable without subscribing to
        // it.
        return ApiProvider.createService(WorkNotesApi.class).getWorkNotesPage(request);
    }
}
