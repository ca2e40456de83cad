/*
 * Supplies the profile screen's three data sets as LiveData: owner info from a network call, the
 * home page layout from cached app configuration, and menu permissions from the login cache.
 */
package com.syneren.module.home.home.nanjing.mine;

import androidx.lifecycle.MutableLiveData;

import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.page.NanJingHomePage;
import com.syneren.asset.bean.deputyinfo.OwnerIdUserIdRequest;
import com.syneren.asset.bean.deputyinfo.ResumptionOwnerInfo;
import com.syneren.asset.bean.permissions.CommonMinePermission;
import com.syneren.asset.bean.permissions.Permissions;
import com.syneren.collection.asset.helper.AppConfigHelper;
import com.syneren.collection.lib.ui.BaseViewModel;

import app.api.ApiService;
import api.client.ApiProvider;
import api.client.callback.SimpleCallback;
import api.client.error.ApiException;

public class MineViewModel extends BaseViewModel {

    /**
     * Package-private so MineFragment, which is in the same package, can observe these directly.
     */
    MutableLiveData<NanJingHomePage> homePage = new MutableLiveData<>();
    MutableLiveData<CommonMinePermission> permission = new MutableLiveData<>();
    MutableLiveData<ResumptionOwnerInfo> ownerInfo = new MutableLiveData<>();

    public void loadOwnerInfo() {
        request(ApiProvider.createService(ApiService.class).getOwnerScoreInfo(new OwnerIdUserIdRequest()), new SimpleCallback<ResumptionOwnerInfo>() {
            @Override
            public void onSuccess(ResumptionOwnerInfo ownerInfo, String msg) {
                MineViewModel.this.ownerInfo.setValue(ownerInfo);
            }

            // A failed request sets nothing, so observers keep the last owner info they received,
            // or none.
            @Override
            public void onError(ApiException ex) {

            }
        });
    }

    public void loadHomePage() {
        NanJingHomePage pageConfig = AppConfigHelper.getPageConfig(35, NanJingHomePage.class);
        homePage.setValue(pageConfig);
    }

    public void loadPermission() {
        Permissions permissions = LoginCache.getPermissions();
        // When there are no cached permissions, or no entry for function type 3, a default
        // CommonMinePermission is posted, so observers never receive null from this method.
        CommonMinePermission minePermission = permissions != null ? permissions.getPermissionByFuncType(3, CommonMinePermission.class) : null;
        if (minePermission == null) {
            minePermission = new CommonMinePermission();
        }
        // postValue hands the value to the main thread later, unlike the setValue calls above, so
        // this method can be called from any thread.
        permission.postValue(minePermission);
    }

}
