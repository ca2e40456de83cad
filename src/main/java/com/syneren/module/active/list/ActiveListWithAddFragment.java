/*
 * Adds a floating add button to the filtered activity list, gated by the user's add permission for
 * the list's function type. initView creates a second view model and wires the button, initData
 * asks it to load the permission from the login cache, and bindEvents shows the content once that
 * value arrives. A tap opens the admin add screen when isAdminAdd is set, otherwise the deputy add
 * screen when isDeputyAdd is set, and shows an error toast when no permission was found.
 */
package com.syneren.module.active.list;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneren.asset.bean.permissions.ActRecordListWithAddPermission;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.active.add.AddActiveFragment;
import com.syneren.module.active.add.AddAdminActiveFragment;

import app.ui.util.ClickUtils;
import app.active.api.LayoutRes;

/**
 * 活动信息-列表 - 主界面
 */
public class ActiveListWithAddFragment extends ActiveListWithFilterFragment {

    public static ActiveListWithAddFragment newInstance(int appFuncType) {
        ActiveListWithAddFragment fragment = new ActiveListWithAddFragment();
        fragment.setArguments(createArguments(appFuncType));
        return fragment;
    }

    @BindView(2805)
    FloatingActionButton fbtn_add;

    /**
     * Created in initView, so initData and bindEvents, which use it, must run after initView.
     */
    ActiveListWithAddViewModel viewModel2;

    @Override
    public void initView() {
        super.initView();
        viewModel2 = obtainViewModel(ActiveListWithAddViewModel.class);
        ClickUtils.setDebouncedClick(fbtn_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission is read at tap time, so a tap before it loads finds null and
                // shows the toast.
                ActRecordListWithAddPermission permission = viewModel2.permission.getValue();
                if (permission == null)
                    showToast("权限异常，请联系管理员");
                else if (permission.isAdminAdd)
                    ContainerActivity
                            .startWithArgs(getContext(),
                                    AddAdminActiveFragment.class.getCanonicalName(),
                                    null);
                else if (permission.isDeputyAdd)
                    ContainerActivity.startWithArgs(getContext(),
                            AddActiveFragment.class.getCanonicalName(),
                            null);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        viewModel2.loadPermission(appFuncType);
    }

    @Override
    public void bindEvents() {
        super.bindEvents();
        viewModel2.permission.observe(this, new Observer<ActRecordListWithAddPermission>() {
            @Override
            public void onChanged(ActRecordListWithAddPermission actRecordListWithAddPermission) {
                // The content view is shown whenever a value arrives, including null.
                statusLayout.showView();
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutRes.module_active_fragment_active_list_with_add;
    }
}
