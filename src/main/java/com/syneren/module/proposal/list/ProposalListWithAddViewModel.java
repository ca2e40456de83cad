/*
 * Supplies the add-permission for a function type to ProposalListWithAddFragment through LiveData.
 */
package com.syneren.module.proposal.list;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.permissions.ProposalListWithAddPermission;
import com.syneren.collection.lib.ui.BaseViewModel;

public class ProposalListWithAddViewModel extends BaseViewModel {
    public MutableLiveData<ProposalListWithAddPermission> permissionLiveData = new MutableLiveData<>();

    /**
     * Reads the permission straight from the login cache and posts it. Observers receive it later
     * on the main thread, and a null result is posted unchanged.
     */
    public void loadPermission(int appFuncType) {

        ProposalListWithAddPermission info = LoginCache.getPermissions().getPermissionByFuncType(
                appFuncType, ProposalListWithAddPermission.class
        );
        permissionLiveData.postValue(info);
    }
}
