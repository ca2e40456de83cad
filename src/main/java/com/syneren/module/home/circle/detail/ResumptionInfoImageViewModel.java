/*
 * Runs the two network calls of the picture post screen through BaseViewModel.request and the
 * DutyCircleApi service, publishing results to LiveData the fragment observes. deleteDuty sends
 * the duty id and, on success, emits that same id on deletedId. loadUpvoteNames asks for a post's
 * liker names and emits the post paired with the names string. Both onError handlers are empty, so
 * a failed delete leaves the screen open and a failed names load leaves the row as it was.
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
import app.note.model.NoteImageInfo;

public class ResumptionInfoImageViewModel extends BaseViewModel {

    MutableLiveData<String> deletedId = new MutableLiveData<>();

    MutableLiveData<Pair<NoteImageInfo, String>> upvoteNames = new MutableLiveData<>();

    public void deleteDuty(String dutyId) {
        PerformDutiesIDRequest request = new PerformDutiesIDRequest(dutyId);
        request(
                ApiProvider.createService(DutyCircleApi.class).deletePerformDuties(request),
                new SimpleCallback<Void>() {
                    @Override
                    public void onSuccess(Void data, String message) {
                        deletedId.setValue(dutyId);
                    }

                    @Override
                    public void onError(ApiException error) {
                    }
                });
    }

    public void loadUpvoteNames(NoteImageInfo info) {
        BizIDRequest request = new BizIDRequest(info.getId());
        request(ApiProvider.createService(DutyCircleApi.class).getUpvoteNames(request),
                new SimpleCallback<UpvoteNamesBean>() {
                    @Override
                    public void onSuccess(UpvoteNamesBean bean, String message) {
                        // Pairing the post with the names lets the observer set extra on the post
                        // the request was made for.
                        Pair<NoteImageInfo, String> pair = new Pair<>(info, bean.upvoteNames);
                        upvoteNames.setValue(pair);
                    }

                    @Override
                    public void onError(ApiException error) {
                    }
                });
    }

}
