/*
 * Runs the two network calls behind the video detail screen and publishes their results as
 * LiveData for the fragment. deleteItem posts the deleted note's id to deleteResult;
 * loadUpvoteNames pairs the note with its liker-names string in upvoteNamesResult. Both send their
 * requests through the base class request helper, and both error handlers are empty, so observers
 * hear only about successes.
 */
package com.syneren.module.home.circle.detail;

import android.util.Pair;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.BizIDRequest;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.home.bean.UpvoteNamesBean;
import com.syneren.module.home.bean.request.PerformDutiesIDRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.drawable2.DutyCircleApi;
import app.note.model.NoteVideoInfo;

public class ResumptionInfoVideoViewModel extends BaseViewModel {
    MutableLiveData<String> deleteResult = new MutableLiveData<>();
    /**
     * The pair keeps the note object so the fragment can find that note's row again with indexOf.
     */
    MutableLiveData<Pair<NoteVideoInfo, String>> upvoteNamesResult = new MutableLiveData<>();

    public void deleteItem(final String id) {
        PerformDutiesIDRequest request = new PerformDutiesIDRequest(id);
        DutyCircleApi api = ApiProvider.createService(DutyCircleApi.class);
        request(api.deletePerformDuties(request), new SimpleCallback<Void>() {
            @Override
            public void onSuccess(Void data, String msg) {
                // Posts the id passed in, not a value from the server, so the fragment returns
                // exactly the id it asked to delete.
                deleteResult.setValue(id);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

    public void loadUpvoteNames(final NoteVideoInfo noteVideoInfo) {
        BizIDRequest idRequest = new BizIDRequest(noteVideoInfo.getId());
        request(ApiProvider.createService(DutyCircleApi.class).getUpvoteNames(idRequest), new SimpleCallback<UpvoteNamesBean>() {
            @Override
            public void onSuccess(UpvoteNamesBean data, String msg) {
                // upvoteNames can be empty, in which case updateLikeNames shows the fixed prompt
                // instead.
                Pair<NoteVideoInfo, String> pair = new Pair<>(noteVideoInfo, data.upvoteNames);
                upvoteNamesResult.setValue(pair);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }

}
