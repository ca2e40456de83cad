/*
 * Screen for changing the user's password. ButterKnife binds three text fields, and the toolbar's
 * submit menu item reads them and hands them to ResetPasswordViewModel. When a successful change
 * is posted on resetResult, the user is logged out with a notice to sign in again. viewModel is
 * assigned only in initView, so bindEvents and submit depend on initView having run first.
 */
package com.syneren.module.mine.pwd;

import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.asset.helper.LogoutHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.mine.LayoutIds;
import com.syneren.module.mine.MenuIds;
import com.syneren.module.mine.R2;

import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;

public class ResetPasswordFragment extends BaseFragment {


    @BindView(R2.id.et_new_password)
    EditText et_new_password;

    @BindView(R2.id.et_sure_password)
    EditText et_sure_password;

    @BindView(R2.id.et_old_password)
    EditText et_old_password;

    @Autowired(name = "Title")
    String title;

    ResetPasswordViewModel viewModel;


    @Override
    protected int getLayoutId() {
        return LayoutIds.module_mine_fragment_reset_password;
    }

    @Override
    protected String getTitle() {
        // Falls back to the built-in heading when no Title argument was injected, for example when
        // SettingFragment opens this screen with null args.
        return title == null ? "修改密码" : title;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(MenuIds.menu_submit);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem menuItem) {
                // Rapid repeat taps are ignored, so one press of submit cannot send the request
                // twice.
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                submit();
                return false;
            }
        });
        return builder;
    }


    private void submit() {
        // Raw field text is passed on as is. The empty, length and match checks all happen in
        // ResetPasswordViewModel.validateInput.
        String newPassword = et_new_password.getText().toString();
        String surePassword = et_sure_password.getText().toString();
        String oldPassword = et_old_password.getText().toString();
        viewModel.resetPassword(oldPassword, newPassword, surePassword);
    }

    @Override
    public void bindEvents() {
        viewModel.resetResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Every posted value triggers logout without reading it. The view model posts only
                // true, and only after the request succeeds.
                LogoutHelper.logout(getContext(), "密码已重置，请重新登录！");
            }
        });
    }

    @Override
    public void initData() {
        // Nothing is loaded before the form is used, so the content view is shown straight away.
        statusLayout.showView();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ResetPasswordViewModel.class);
    }


}
