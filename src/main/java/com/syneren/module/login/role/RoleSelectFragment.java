/*
 * Shows the cached role list as a single column. initView must run before bindEvents, since it
 * creates the view model that bindEvents observes. A tap passes the chosen role to the view model,
 * and when the model's layout LiveData emits, LayoutHelper applies that layout from this fragment.
 */
package com.syneren.module.login.role;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.config.layout.AppLayout;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.collection.asset.helper.LayoutHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.login.LayoutIds;
import com.syneren.module.login.LoginResIds;

/**
 * Lists the roles of the account just logged in; picking one switches to it and opens its layout.
 */
public class RoleSelectFragment extends BaseFragment {
    /**
     * Set in initView and null before it.
     */
    RoleSelectViewModel roleSelectViewModel;

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_login_fragment_role_select;
    }

    @Override
    protected String getTitle() {
        return "选择角色";
    }

    @Override
    public void initView() {
        roleSelectViewModel = obtainViewModel(RoleSelectViewModel.class);

        // The list is read from LoginCache once, when the view is built; each row shows the role
        // name over its region name.
        final BaseQuickAdapter<LoginResponse.Role, BaseViewHolder> adapter = new BaseQuickAdapter<LoginResponse.Role, BaseViewHolder>(LayoutIds.module_login_item_region_role, LoginCache.getRegionRoleList()) {
            @Override
            protected void convert(BaseViewHolder helper, LoginResponse.Role item) {
                helper.setText(LoginResIds.tv_name, item.roleName);
                helper.setText(LoginResIds.tv_content, item.regionName);
            }
        };
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
                // getItem maps the tapped position back to its role.
                roleSelectViewModel.switchRole(adapter.getItem(position));
            }
        });
        RecyclerView recyclerView = findView(LoginResIds.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void bindEvents() {
        // The fragment is the lifecycle owner, so layouts arrive only while it is started, and the
        // observer is dropped on destroy.
        roleSelectViewModel.layoutLiveData.observe(this, new Observer<AppLayout>() {
            @Override
            public void onChanged(AppLayout appLayout) {
                LayoutHelper.applyLayout(RoleSelectFragment.this, appLayout);
            }
        });
    }

    @Override
    public void initData() {
        // Nothing loads, since the list is already in the cache, so the content shows at once.
        statusLayout.showView();
    }
}
