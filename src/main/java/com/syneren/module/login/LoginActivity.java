/*
 * Hosts the login screen by turning off the toolbar, title, menu and back button. In initData it
 * places a fresh LoginFragment into the container view the base class provides, so the login
 * behavior itself lives in that fragment.
 */
package com.syneren.module.login;

import androidx.fragment.app.FragmentTransaction;

import com.syneren.collection.lib.ui.BaseActivity;

import app.ui.toolbar.ToolbarType;
import app.ui.toolbar.ToolbarConfig;

public class LoginActivity extends BaseActivity {
    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    @Override
    protected int getMenuId() {
        return -1;
    }

    @Override
    protected String getPageTitle() {
        return null;
    }

    @Override
    protected boolean isShowBackButton() {
        return false;
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initData() {
        LoginFragment fragment = new LoginFragment();
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(getContainerId(), fragment);
        // Commits even if the activity's state has already been saved. In that case the
        // replacement can be lost on restore instead of throwing IllegalStateException.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void initView() {
    }
}
