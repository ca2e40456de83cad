/*
 * Fetches the archive groups for a deputy term and year, and the list of selectable term years,
 * posting each result to its own LiveData. loadGroups builds a ResumptionArchivesRequest and lets
 * the caller decide whether a loading message shows, while loadTermYears always shows loading.
 * Both publish with postValue, so the results may arrive from a background thread. Both leave
 * their LiveData unchanged on error.
 */
package com.syneren.module.resumption.archives;

import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import api.client.holder.Config;
import app.res.drawable2.ResumptionApi;
import com.syneren.module.resumption.bean.ResumptionArchivesGroup;
import com.syneren.module.resumption.bean.ResumptionArchivesRequest;
import com.syneren.module.resumption.bean.ResumptionArchivesTermYear;

import java.util.List;

public class ResumptionArchivesViewModel extends BaseViewModel {
	MutableLiveData<List<ResumptionArchivesTermYear>> termYearLiveData = new MutableLiveData<>();
	MutableLiveData<List<ResumptionArchivesGroup>> groupLiveData = new MutableLiveData<>();

	/**
	 * The deputy id goes into the deputy term field of the request.
	 */
	public void loadGroups(String deputyId, ResumptionArchivesTermYear termYear, boolean isNeedLoading) {
		ResumptionArchivesRequest request = new ResumptionArchivesRequest();
		request.setDeputyTermID(deputyId);
		// A null termYear sends the constant id shown here rather than calling getUniqueID on
		// null.
		request.setTermYearID(null == termYear ? "00000000-0000-0000-0000-000000000000" : termYear.getUniqueID());
		requestWithLoadingMessage(
				ApiProvider.createService(ResumptionApi.class).getResumptionList(request),
				new SimpleCallback<List<ResumptionArchivesGroup>>() {
					@Override public void onSuccess(List<ResumptionArchivesGroup> data, String desc) {
						// The fragment observer ignores a null list but otherwise rebuilds the
						// whole adapter from this value.
						ResumptionArchivesViewModel.this.groupLiveData.postValue(data);
					}

					@Override public void onError(ApiException exception) {

					}
				},
				isNeedLoading,
				null);
	}

	/**
	 * The request carries only the default Config payload, so the year list does not depend on the
	 * deputy.
	 */
	public void loadTermYears() {
		requestWithLoading(
				ApiProvider.createService(ResumptionApi.class).getMoreYearList(Config.create()),
				new SimpleCallback<List<ResumptionArchivesTermYear>>() {
					@Override public void onSuccess(List<ResumptionArchivesTermYear> data, String desc) {
						// Delivery triggers the fragment's observer, which caches the list and
						// opens the year dialog.
						ResumptionArchivesViewModel.this.termYearLiveData.postValue(data);
					}

					@Override public void onError(ApiException exception) {

					}
				}, true);
	}

}
