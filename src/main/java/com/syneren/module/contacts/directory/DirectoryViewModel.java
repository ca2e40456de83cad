/*
 * Loads directory data for a region and tracks the breadcrumb path of visited regions.
 * loadDirectory requests the region's list and, on success, pushes the region onto regionStack and
 * posts the data. RegionStack is a LiveData whose StackState holds a Stack of regions and a
 * needsRefresh flag. push and popTo change that state in place and post it again, while reset only
 * empties it without notifying observers.
 */
package com.syneren.module.contacts.directory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.contacts.bean.DirectoryData;
import com.syneren.module.contacts.bean.Region;
import com.syneren.module.contacts.bean.request.DirectoriesRegionListRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.res2.ContactsApi;

import java.util.Stack;

public class DirectoryViewModel extends BaseViewModel {

	public DirectoryViewModel.RegionStack regionStack = new DirectoryViewModel.RegionStack();

	public MutableLiveData<DirectoryData> directoryData = new MutableLiveData<>();

	public void loadDirectory(Region region) {
		DirectoriesRegionListRequest request = new DirectoriesRegionListRequest(region.id, region.idType);

		request(ApiProvider.createService(ContactsApi.class).getDirectoriesRegionList(request), new SimpleCallback<DirectoryData>() {
			@Override
			public void onSuccess(DirectoryData data, String message) {
				// The push happens only on success, so the breadcrumbs show only regions whose
				// data has loaded.
				regionStack.push(region);
				// postValue hands the data to the main thread, so this callback may run on any
				// thread.
				directoryData.postValue(data);
			}

			@Override
			public void onError(ApiException e) {
			}
		});
	}

	public static final class RegionStack extends LiveData<DirectoryViewModel.RegionStack.StackState> {

		public void push(Region region) {
			StackState stackState = getValue();
			if (stackState == null) {
				// A new state reaches observers only through its own push, which posts it and so
				// gives the LiveData its first value.
				stackState = new StackState();
			}
			stackState.push(region);
		}

		public void popTo(int position) {
			StackState stackState = getValue();
			if (stackState == null) {
				stackState = new StackState();
			}
			stackState.popTo(position);
		}

		public void clear() {
			StackState stackState = getValue();
			if (stackState == null) {
				stackState = new StackState();
			}
			stackState.reset();
		}

		public final class StackState {
			public Stack<Region> regions = new Stack<>();
			// set after popping back, so the region on top is loaded again
			public boolean needsRefresh = false;

			public void push(Region region) {
				regions.push(region);
				this.needsRefresh = false;
				this.notifyChange();
			}

			public void notifyChange() {
				RegionStack.this.postValue(this);
			}

			public void popTo(int position) {
				// The position must be a current index in the stack; the fragment passes
				// breadcrumb positions short of the last one.
				if (position >= regions.size()) {
					throw new IndexOutOfBoundsException();
				}

				Region toPopRegion = regions.get(position);
				// Compares by reference and pops until the exact Region at that index is on top;
				// that region stays for the observer to pop and reload.
				while (regions.peek() != toPopRegion) {
					regions.pop();
				}
				this.needsRefresh = true;
				this.notifyChange();
			}

			public void reset() {
				regions.clear();
				// No notifyChange here, so observers first see the emptied stack on the next push.
				this.needsRefresh = false;
			}
		}
	}
}
