/*
 * Holds the list-with-add permission for one function type, taken from the login cache's
 * permissions and published through the permission LiveData.
 */
package com.syneren.module.active.list;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.permissions.ActRecordListWithAddPermission;
import com.syneren.collection.lib.ui.BaseViewModel;

public class ActiveListWithAddViewModel extends BaseViewModel {
    MutableLiveData<ActRecordListWithAddPermission> permission = new MutableLiveData<>();

    public void loadPermission(int function) {
        ActRecordListWithAddPermission permission = LoginCache.getPermissions()
                .getPermissionByFuncType(function, ActRecordListWithAddPermission.class);

        // postValue allows calls off the main thread; a null lookup result is posted as is, and
        // the fragment treats it as missing.
        this.permission.postValue(permission);
    }
}
