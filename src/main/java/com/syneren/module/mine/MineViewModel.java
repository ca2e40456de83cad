/*
 * Holds the personal page's user and permission as LiveData, both read from the login cache.
 */
package com.syneren.module.mine;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.permissions.CommonMinePermission;
import com.syneren.asset.bean.permissions.Permissions;
import com.syneren.asset.bean.user.User;
import com.syneren.collection.lib.ui.BaseViewModel;

/**
 * 我的页面viewmodel
 */
public class MineViewModel extends BaseViewModel {

    public MutableLiveData<User> userLiveData = new MutableLiveData<>();
    public MutableLiveData<CommonMinePermission> permissionLiveData = new MutableLiveData<>();

    public void loadData() {
        Permissions permissions = LoginCache.getPermissions();
        // Reads the entry for func type 3 as a CommonMinePermission. With no cached permissions or
        // no such entry, a default instance is used, so observers never receive null.
        CommonMinePermission permission = permissions != null ? permissions.getPermissionByFuncType(3, CommonMinePermission.class) : null;
        if (permission == null) {
            permission = new CommonMinePermission();
        }

        // postValue allows calls off the main thread. The values arrive later on the main thread,
        // and two quick calls may deliver only the last one.
        permissionLiveData.postValue(permission);
        userLiveData.postValue(LoginCache.getUser());
    }

}
