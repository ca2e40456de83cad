/*
 * Calls the switch-role API with a loading indicator; on success it stores the chosen role and the
 * response in LoginCache, then posts the cached app layout to layoutLiveData.
 */
package com.syneren.module.login.role;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.asset.bean.user.SwitchRoleResponse;
import com.syneren.collection.lib.ui.BaseViewModel;
import com.syneren.module.login.LoginApi;
import com.syneren.module.login.bean.SwitchRoleRequest;

import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

/**
 * Switches the account to one of its roles; the role's app config is cached and its layout posted.
 */
public class RoleSelectViewModel extends BaseViewModel {
    public MutableLiveData<AppLayout> layoutLiveData = new MutableLiveData<>();

    public void switchRole(final LoginResponse.Role role) {
        requestWithLoading(ApiProvider.createService(LoginApi.class).switchRole(new SwitchRoleRequest(role.regionID, role.roleID)), new SimpleCallback<SwitchRoleResponse>() {
            @Override
            public void onSuccess(SwitchRoleResponse data, String message) {
                // Both cache writes come before the layout is read, so the layout is read only
                // after the new role's response is stored.
                LoginCache.setSelectedRole(role);
                LoginCache.setSwitchRoleResponseAndInSideClass(data);
                // postValue works from any thread; if several values arrive before delivery,
                // observers get only the latest.
                layoutLiveData.postValue(LoginCache.getAppConfigAppLayout());
            }

            // Errors leave the cache and layoutLiveData unchanged.
            @Override
            public void onError(ApiException exception) {

            }
        }, true);
    }
}
