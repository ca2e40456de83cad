/*
 * Pages through the self-evaluation items for one id, one SelfEvaluateFragment per item, and
 * submits all answers from a toolbar menu. initView gets the view model, initData asks it to load
 * the list, and the loaded list rebuilds the pages and navigation. Leaving a page is checked
 * against that page's entry. Submitting gathers every page's evaluation and stops at the first
 * invalid one. On server success it shows a dialog that either opens the resumption home or
 * finishes the activity.
 */
package com.syneren.module.resumption.evaluate;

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
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.module.resumption.R2;
import com.syneren.module.resumption.bean.SelfEvaluation;

import app.ui.util.ClickUtils;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.MenuIds;

import java.util.ArrayList;
import java.util.List;

public class SelfEvaluateViewPagerFragment extends BaseFragment {

    @Autowired(name = "Title")
    String title;
    @Autowired(name = "ID")
    String id;

    @BindView(R2.id.view_pager)
    ViewPager view_pager;
    @BindView(R2.id.page_navigation)
    PreviousNextNavigationView page_navigation;

    SelfEvaluateViewPagerViewModel viewModel;

    private List<SelfEvaluation> evaluations;
    /**
     * Holds the answers from the latest submit attempt; it is created once and cleared before each
     * collection.
     */
    private List<SelfEvaluation> selectedEvaluations;
    private ArrayList<Fragment> fragments;

    /**
     * Returns false at the first page whose collectEvaluation returns null, leaving
     * selectedEvaluations only partly filled. That page has already shown its own toast.
     */
    private boolean collectEvaluations() {
        if (selectedEvaluations == null) {
            selectedEvaluations = new ArrayList<>();
        }

        selectedEvaluations.clear();

        for (Fragment fragment : fragments) {
            if (fragment instanceof SelfEvaluateFragment) {
                SelfEvaluation eval = ((SelfEvaluateFragment) fragment).collectEvaluation();
                if (eval != null) {
                    selectedEvaluations.add(eval);
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Nothing is sent unless every page passed validation.
     */
    private void submit() {
        if (collectEvaluations()) {
            viewModel.submitEvaluations(this.selectedEvaluations);
        }
    }

    private void showConfirmDialog() {
        new SubmitSuccessDialog(
            getContext())
            .setListener(new SubmitSuccessDialog.OnSubmitResultListener() {
                @Override
                public void onResult() {
                    IModuleResumptionProvider provider = ModuleServices.getProvider(IModuleResumptionProvider.class);
                    provider.openResumeHome(getContext());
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
        // Both lists exist before the load starts, because showEvaluations clears fragments when
        // the data arrives.
        evaluations = new ArrayList<SelfEvaluation>();
        fragments = new ArrayList<Fragment>();
        viewModel.loadEvaluations(id);
    }

    @Override
    public void initView() {
        // initData and observeViewModel both use viewModel, so they depend on this having run.
        viewModel = obtainViewModel(SelfEvaluateViewPagerViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.layout_view_pager_with_navigation_previous_next;
    }

    @Override
    public void observeViewModel() {
        viewModel.evaluations.observe(this, new Observer<List<SelfEvaluation>>() {
            @Override
            public void onChanged(List<SelfEvaluation> evals) {
                showEvaluations(evals);
            }
        });

        viewModel.submitSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean status) {
                showConfirmDialog();
            }
        });
    }

    private void showEvaluations(List<SelfEvaluation> evaluations) {
        // Old pages are dropped first, so a repeated load replaces the pages rather than appending
        // to them.
        fragments.clear();

        this.evaluations = evaluations;

        for (int i = 0; i < this.evaluations.size(); i++) {
            fragments.add(SelfEvaluateFragment.newInstance(evaluations.get(i)));
        }

        page_navigation.setup(view_pager, this, fragments, null);
        page_navigation.setIPageChangedListener(new PreviousNextNavigationView.PageChangingInterceptor() {
            @Override
            public boolean intercept(int prePosition) {
                return !isEvaluationValid(prePosition);
            }
        });

        statusLayout.showView();
    }

    private boolean isEvaluationValid(int prePosition) {
        // The cast holds because showEvaluations fills fragments only with SelfEvaluateFragment
        // instances.
        SelfEvaluateFragment fragment = (SelfEvaluateFragment) fragments.get(prePosition);

        SelfEvaluation evaluation = fragment.collectEvaluation();

        return evaluation != null;
    }

    /**
     * Only "ID" is stored. "Title" stays unset unless the caller adds it, and getTitle then falls
     * back to the default text.
     */
    public static Bundle createArguments(String liveId) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", liveId);
        return bundle;
    }

    @Override
    protected String getTitle() {
        if (title == null)
            return "自评";

        return title;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(final ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(MenuIds.menu_submit);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // A fast repeat click is ignored so one tap does not submit twice. Both paths
                // return false.
                if (ClickUtils.isFastClick()) {
                    return false;
                }

                submit();

                return false;
            }
        });
        return builder;
    }
}
