/*
 * Hosts the face-to-face evaluation flow for one business id. It loads the evaluations for bizId,
 * builds one FaceToFaceEvaluateFragment per item in a ViewPager with previous/next navigation, and
 * submits them all from the toolbar's submit item. viewModel is created in initView and used by
 * initData and bindListeners, so initView must run first. Load results and errors arrive through
 * the view model's LiveData: a load error closes the screen, and a successful submit opens a
 * dialog.
 */
package com.syneren.module.proposal.face.evaluate;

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
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import com.syneren.module.proposal.bean.FaceToFaceEvaluate;

import app.ui.util.ClickUtils;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import com.app.feature.proposal.R;

import java.util.ArrayList;
import java.util.List;

public class FaceToFaceEvaluateViewPagerFragment extends BaseFragment {
    @BindView(R.id.view_pager)
    ViewPager view_pager;

    @BindView(R.id.page_navigation)
    PreviousNextNavigationView page_navigation;

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "BizID")
    String bizId;

    FaceToFaceEvaluateViewPagerViewModel viewModel;
    private ArrayList<Fragment> fragments;
    private List<FaceToFaceEvaluate> evaluates;
    private List<FaceToFaceEvaluate> evaluatesToSubmit;

    /**
     * Only BizID is stored; Title stays unset, so getTitle falls back to its fixed label.
     */
    public static Bundle newArguments(String bizId) {
        Bundle bundle = new Bundle();
        bundle.putString("BizID", bizId);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_view_pager_with_navigation_previous_next;
    }

    @Override
    protected String getTitle() {
        return title == null ? "面商评价" : title;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(R.menu.menu_submit);

        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // A rapid repeat tap is ignored so the same evaluations are not submitted twice.
                if (ClickUtils.isFastClick())
                    return false;

                submit();

                return false;
            }
        });

        return builder;
    }

    @Override
    public void initData() {
        // fragments must exist before the load result reaches loadPages, which clears and refills
        // it.
        evaluates = new ArrayList<>();
        fragments = new ArrayList<>();

        viewModel.loadEvaluates(bizId);
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(FaceToFaceEvaluateViewPagerViewModel.class);
    }

    /**
     * Each call replaces every page: with three evaluations the pages get indexes 1, 2 and 3 and a
     * total of 3. An empty list yields no pages, after which validateAll passes and submit sends
     * an empty list.
     */
    private void loadPages(List<FaceToFaceEvaluate> evaluates) {
        this.fragments.clear();
        this.evaluates = evaluates;
        for (int i = 0; i < this.evaluates.size(); i++) {
            fragments.add(FaceToFaceEvaluateFragment.newInstance(this.evaluates.get(i), i + 1, this.evaluates.size()));
        }

        page_navigation.setup(view_pager, this, fragments, null);
        statusLayout.showView();
    }

    @Override
    public void bindListeners() {
        viewModel.evaluatesLiveData.observe(this, new Observer<List<FaceToFaceEvaluate>>() {
            @Override
            public void onChanged(List<FaceToFaceEvaluate> faceToFaceEvaluates) {
                loadPages(faceToFaceEvaluates);
            }
        });

        viewModel.submitSuccessLiveData.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                showSubmitConfirm();
            }
        });

        // Only the load call posts to errorLiveData, so this closes the screen after a failed
        // load; submit failures do not reach it.
        viewModel.errorLiveData.observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                showToast(msg);
                finishActivity();
            }
        });
    }

    /**
     * Walks the pages in order and stops at the first one whose validateEvaluate returns null;
     * that page has already shown its toast. On success, evaluatesToSubmit holds each page's own
     * evaluate object, in page order, carrying the rating and remark the user entered. The list is
     * reused across calls, so it is cleared first.
     */
    protected boolean validateAll() {
        if (evaluatesToSubmit == null) {
            evaluatesToSubmit = new ArrayList<>();
        }
        evaluatesToSubmit.clear();

        FaceToFaceEvaluateFragment fragment;
        for (Fragment f : fragments) {
            if (f instanceof FaceToFaceEvaluateFragment) {
                fragment = (FaceToFaceEvaluateFragment) f;

                FaceToFaceEvaluate evaluate = fragment.validateEvaluate();
                if(evaluate != null) {
                    evaluatesToSubmit.add(evaluate);
                } else {
                    return false;
                }
            }
        }

        return true;
    }

    private void submit() {
        if (validateAll()) {
            viewModel.submitEvaluates(evaluatesToSubmit);
        }
    }

    /**
     * onResult opens the proposal detail for the same bizId without closing this screen, while
     * back only finishes the activity.
     */
    private void showSubmitConfirm() {
        SubmitSuccessDialog dialog = new SubmitSuccessDialog(getContext());
        dialog.setListener(new SubmitSuccessDialog.OnSubmitResultListener() {
            @Override
            public void onResult() {
                ModuleServices.getProvider(IModuleProposalProvider.class).openProposalDetail(getContext(), bizId);
            }

            @Override
            public void back() {
                finishActivity();
            }
        }).show();
    }
}
