/*
 * Loads directory listings for a region and keeps the path of regions visited, both exposed as
 * LiveData. loadDirectory sends the region and keyword to the IM API. Only on success does it push
 * the region onto the path and post the response to directoryData, so a failed request leaves both
 * unchanged and only shows a toast. The path is a stack inside RegionPathLiveData, and every push
 * or popTo reposts the same RegionPath object.
 */
package com.syneren.module.im.fragment.directory;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.StringUtils;
import com.syneren.module.im.bean.DirectoryData;
import com.syneren.module.contacts.bean.Region;
import com.syneren.module.im.bean.request.GetDirectoryDataIMRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;
import app.res.drawable.ImApi;
import app.util.common.ToastUtils;
import app.util.request.RequestHelper;

import java.util.Stack;

public class DirectoryRepository {

    public RegionPathLiveData regionPath = new RegionPathLiveData();
    public MutableLiveData<DirectoryData> directoryData = new MutableLiveData<>();

    public void loadDirectory(Region region, String keyword) {
        ImApi service = ApiProvider.createService(ImApi.class);
        GetDirectoryDataIMRequest request = new GetDirectoryDataIMRequest(
                region.id, region.idType, keyword
        );
        RequestHelper.subscribe(
                service.getRegionList(request),
                new SimpleCallback<DirectoryData>() {
                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        // null2Length0 turns a null message into an empty string before it is
                        // shown.
                        ToastUtils.showToast(StringUtils.null2Length0(e.getMessage()));
                    }

                    @Override
                    public void onSuccess(DirectoryData data, String msg) {
                        // Pushing only after the response arrives keeps the path in step with what
                        // directoryData shows.
                        regionPath.addRegion(region);
                        directoryData.postValue(data);
                    }
                }
        );
    }

    public static final class RegionPathLiveData extends LiveData<RegionPathLiveData.RegionPath> {

        public void addRegion(Region region) {
            RegionPath regions = getValue();
            // With no value yet, a fresh path is created; it becomes the LiveData value only when
            // push posts it.
            if (regions == null) regions = new RegionPath();
            regions.push(region);
        }

        public void popTo(int index) {
            RegionPath regions = getValue();
            // On a fresh, empty path any index fails the size check in RegionPath.popTo.
            if (regions == null) regions = new RegionPath();
            regions.popTo(index);
        }

        public final class RegionPath {
            public Stack<Region> regions = new Stack<>();
            /**
             * False after a push and true after popTo, so observers can tell a path that grew from
             * one that was cut back.
             */
            public boolean backtracked = false;

            public void push(Region region) {
                regions.push(region);
                backtracked = false;
                notifyChanged();
            }

            public void popTo(int index) {
                // Keeps entries 0 to index and pops the rest: with [A, B, C, D], popTo(1) pops D
                // and C and leaves [A, B]. The loop compares references, so it stops at the exact
                // object found at index.
                if (index >= regions.size()) throw new IndexOutOfBoundsException();

                Region to = regions.get(index);
                while (regions.peek() != to) {
                    regions.pop();
                }
                backtracked = true;
                notifyChanged();
            }

            public void notifyChanged() {
                // The same RegionPath instance is posted each time; postValue still notifies
                // observers and may be called from any thread.
                RegionPathLiveData.this.postValue(this);
            }
        }
    }
}
