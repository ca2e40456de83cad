/*
 * Extends the plain proposal list with a floating add button that shows only when a permission for
 * the screen's function type allows deputies to add. initView obtains the permission model and
 * hides the button, initData asks for the permission, and bindListeners shows or hides the button
 * each time the permission is posted. Tapping the button opens the add-proposal screen.
 */
package com.syneren.module.proposal.list;

import android.view.View;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.syneren.asset.bean.permissions.ProposalListWithAddPermission;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.proposal.add.AddProposalFragment;

import app.ui.util.ClickUtils;
import app.resource.drawable.R;

/**
 * 提案列表，按权限显示新增按钮
 */
public class ProposalListWithAddFragment extends ProposalListFragment {

    /**
     * Obtained in initView, which has to run before bindListeners observes it and before initData
     * loads the permission.
     */
    ProposalListWithAddViewModel permissionViewModel;

    /**
     * Assigned by ProposalListWithAddFragment_ViewBinding from the layout returned by
     * getContentLayoutId.
     */
    @BindView(R.id.fbtn_add)
    FloatingActionButton fbtn_add;

    public ProposalListWithAddFragment() {
    }

    public static ProposalListWithAddFragment newInstance(int appFuncType) {
        ProposalListWithAddFragment fragment = new ProposalListWithAddFragment();
        fragment.setArguments(ProposalListFragment.buildArguments(appFuncType));
        return fragment;
    }

    @Override
    public void bindListeners() {
        super.bindListeners();
        permissionViewModel.permissionLiveData.observe(this, new Observer<ProposalListWithAddPermission>() {
            @Override
            public void onChanged(ProposalListWithAddPermission param) {
                // A null permission or a false isDeputyAdd hides the button.
                if (param != null && param.isDeputyAdd) {
                    fbtn_add.show();
                } else {
                    fbtn_add.hide();
                }
            }
        });
    }

    /**
     * Uses a content layout that contains the fbtn_add button the binding requires.
     */
    @Override
    protected int getContentLayoutId() {
        return R.layout.module_proposal_fragment_proposal_list_with_add;
    }

    @Override
    public void initData() {
        super.initData();
        // Runs after the parent has posted the first list filter, using the function type read in
        // initView.
        permissionViewModel.loadPermission(appFuncType);
    }

    @Override
    public void initView() {
        super.initView();
        permissionViewModel = this.obtainViewModel(ProposalListWithAddViewModel.class);

        // Kept hidden until a permission that allows adding arrives.
        fbtn_add.hide();
        ClickUtils.setDebouncedClick(fbtn_add, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the add screen with no arguments.
                ContainerActivity.startWithArgs(
                        getContext(),
                        AddProposalFragment.class.getCanonicalName(),
                        null
                );
            }
        });
    }
}
