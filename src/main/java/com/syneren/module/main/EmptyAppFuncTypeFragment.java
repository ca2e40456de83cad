/*
 * A placeholder page with a single logout action and nothing to load.
 */
package com.syneren.module.main;

import android.view.View;

import com.syneren.collection.asset.helper.LogoutHelper;
import com.syneren.collection.lib.ui.BaseFragment;

import app.ui.util.ClickUtils;

/**
 * Stands in a tab whose function this app does not have; the user can still log out from it.
 */
public class EmptyAppFuncTypeFragment extends BaseFragment {

    public static EmptyAppFuncTypeFragment newInstance() {
        return new EmptyAppFuncTypeFragment();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_main_fragment_empty_app_func_type;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void initView() {
        // LogoutHelper receives the fragment's context at the moment of the tap.
        ClickUtils.setDebouncedClick(findView(ResourceIds.tv_logout), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogoutHelper.logout(getContext());
            }
        });
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initData() {
        // With nothing to fetch, initData shows the content straight away.
        statusLayout.showView();
    }
}
