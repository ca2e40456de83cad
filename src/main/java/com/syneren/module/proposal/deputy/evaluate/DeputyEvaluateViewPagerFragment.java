/*
 * Hosts a pager of deputy evaluation pages for one business ID and submits them together. The view
 * model loads the evaluation list, and each DeputyEvaluate becomes a DeputyEvaluateFragment
 * numbered in list order. The toolbar submit item runs validateAll over every page, which fills
 * selectedEvaluates, and then asks the view model to save them. A save success opens a dialog that
 * offers the proposal detail or leaving. A load error shows a toast and closes the activity.
 */
package com.syneren.module.proposal.deputy.evaluate;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.asset.ui.dialog.SubmitSuccessDialog;
import com.syneren.collection.asset.ui.pagenavi.PreviousNextNavigationView;
import com.syneren.collection.lib.ui.BaseFragment;
import app.ui.util.ClickUtils;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import com.syneren.module.proposal.R;
import com.syneren.module.proposal.bean.DeputyEvaluate;

import java.util.ArrayList;
import java.util.List;

public class DeputyEvaluateViewPagerFragment extends BaseFragment {
    @BindView(3492)
    ViewPager view_pager;
    @BindView(3121)
    PreviousNextNavigationView page_navigation;
    /**
     * Pages in pager order, rebuilt by bindEvaluates; validateAll walks them in the same order.
     */
    private ArrayList<Fragment> fragments;
    private List<DeputyEvaluate> evaluates;
    /**
     * Assigned in initView; initData and bindEvents dereference it, so initView must have run
     * before them.
     */
    DeputyEvaluateViewPagerViewModel viewModel;
    @Autowired(name = "Title")
    String title;
    @Autowired(name = "BizID")
    String bizId;
    /**
     * Reused across submits and cleared at the start of each validateAll, so it holds only the
     * latest attempt's results.
     */
    private List<DeputyEvaluate> selectedEvaluates;

    /**
     * Sends nothing unless every page passes its rules.
     */
    private void submit() {
        if (validateAll()) {
            viewModel.submitEvaluates(selectedEvaluates);
        }
    }

    private void showConfirmDialog() {
        new SubmitSuccessDialog(getContext())
                .setListener(new SubmitSuccessDialog.OnSubmitResultListener() {
                    @Override
                    public void onResult() {
                        // bizId is passed as the proposal ID to the detail page.
                        ModuleServices.getProvider(IModuleProposalProvider.class).openProposalDetail(getContext(), bizId);
                    }

                    @Override
                    public void back() {
                        finishActivity();
                    }
                })
                .show();
    }

    @Override
    public void initData() {
        evaluates = new ArrayList<>();
        fragments = new ArrayList<>();
        viewModel.loadEvaluates(bizId);
    }

    @Override
    protected  String getTitle(){
        return title == null ? "代表评价" : title;
    }

    /**
     * Stops at the first page whose collectEvaluate returns null and leaves only the earlier
     * pages' results in the list. With three pages where page two fails, the list holds one entry
     * and false is returned. With no pages it returns true and an empty list.
     */
    protected boolean validateAll() {
        if (selectedEvaluates == null) {
            selectedEvaluates = new ArrayList<>();
        }
        selectedEvaluates.clear();
        for (Fragment f : fragments) {
            if (f instanceof DeputyEvaluateFragment) {
                DeputyEvaluate collectEvaluate = ((DeputyEvaluateFragment) f).collectEvaluate();
                if (collectEvaluate != null) {
                    selectedEvaluates.add(collectEvaluate);
                } else {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(R.menu.menu_submit);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // A tap that ClickUtils reports as fast is ignored without submitting; false is
                // returned in both cases.
                if (ClickUtils.isFastClick()) {
                    return false;
                }
                submit();
                return false;
            }
        });
        return builder;
    }

    public static Bundle createArguments(String bizId) {
        Bundle bundle = new Bundle();
        bundle.putString("BizID", bizId);
        return bundle;
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(DeputyEvaluateViewPagerViewModel.class);
    }

    @Override
    public void bindEvents() {
        viewModel.evaluatesLiveData.observe(this, new Observer<List<DeputyEvaluate>>() {
            @Override
            public void onChanged(List<DeputyEvaluate> evaluates) {
                bindEvaluates(evaluates);
            }
        });
        viewModel.submitSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showConfirmDialog();
            }
        });
        viewModel.errorMessage.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String message) {
                // errorMessage is only posted by a failed load, which leaves nothing to edit, so
                // the message is shown and the activity is closed.
                showToast(message);
                finishActivity();
            }
        });
    }

    private void bindEvaluates(List<DeputyEvaluate> evaluates) {
        this.fragments.clear();
        this.evaluates = evaluates;
        // Pages are numbered from 1: three evaluates get current 1, 2 and 3 with total 3.
        for (int i = 0; i < this.evaluates.size(); i++) {
            fragments.add(DeputyEvaluateFragment.newInstance(this.evaluates.get(i), bizId, i + 1, this.evaluates.size()));
        }
        // The fragments list is cleared and refilled in place, so the same list instance reaches
        // the navigation view on every emission.
        page_navigation.setup(view_pager, this, fragments, null);
        statusLayout.showView();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_view_pager_with_navigation_previous_next;
    }
}
