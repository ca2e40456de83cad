/*
 * Loads one owner's profile for the archives screen and publishes it. loadOwnerInfo sends the user
 * and owner ids through the base request helper. On success the data goes to ownerInfoLiveData; on
 * failure the error message goes to the state LiveData instead.
 */
package com.syneren.module.resumption.archives;

import androidx.lifecycle.MutableLiveData;

import app.api.ApiService;
import com.syneren.asset.bean.deputyinfo.OwnerIdUserIdRequest;
import com.syneren.asset.bean.deputyinfo.ResumptionOwnerInfo;
import com.syneren.collection.lib.ui.BaseViewModel;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

public class ComplexResumptionArchivesViewModel extends BaseViewModel {
	MutableLiveData<ResumptionOwnerInfo> ownerInfoLiveData = new MutableLiveData<>();

	public void loadOwnerInfo(String userId, String ownerId) {
		request(
				ApiProvider.createService(ApiService.class).getOwnerScoreInfo(new OwnerIdUserIdRequest(userId, ownerId)),
				new SimpleCallback<ResumptionOwnerInfo>() {
					@Override public void onSuccess(ResumptionOwnerInfo data, String desc) {
						// setValue must run on the main thread, unlike postValue, and it delivers
						// the data even when it is null.
						ownerInfoLiveData.setValue(data);
					}

					@Override public void onError(ApiException exception) {
						getStateLiveData().showError(exception.getErrorMessage());
					}
				});
	}
}
