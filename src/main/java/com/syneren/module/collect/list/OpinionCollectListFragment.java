/*
 * Shows a paged list of online surveys with two tabs that filter by status: 200 for the first tab
 * and 0 for the second. initData asks whether a suggestion box exists and posts the first
 * StatusRequest. Each tab switch rewrites that same request's status and reloads the list. Tapping
 * a row hands the survey's id and type to the collect provider. When the view model reports the
 * suggestion box enabled, a toolbar menu is inflated. The viewModel field is assigned only in
 * getViewModel, so initData, bindEvents and the tab listener all depend on that call having
 * happened first.
 */
package com.syneren.module.collect.list;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.lib.router.provdier.IModuleCollectProvider;
import com.syneren.module.collect.DrawableResIds;
import com.syneren.module.collect.LayoutResIds;
import com.syneren.module.collect.MenuResIds;
import com.syneren.module.collect.ViewIds;
import com.syneren.module.collect.bean.OnlineSurvey;
import com.syneren.module.collect.bean.request.StatusRequest;

import app.data.model.TabItem;
import app.router2.ModuleServices;

import java.util.ArrayList;

public class OpinionCollectListFragment extends BasePageListFragment<OnlineSurvey> {
    /**
     * Filled from the "Title" argument by OpinionCollectListFragment$$ARouter$$Autowired; it may
     * stay null, and getTitle then falls back to a fixed title.
     */
    @Autowired(name = "Title")
    String title;
    /**
     * Assigned by OpinionCollectListFragment_ViewBinding and set back to null when that binding is
     * unbound.
     */
    @BindView(3166)
    CommonTabLayout tab_layout;
    OpinionCollectListViewModel viewModel;

    /**
     * Status used for the request; it starts at 200, the value the first tab maps to, so the
     * initial load matches tab 0.
     */
    private int srcStatus = 200;

    public static Bundle buildArguments(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        return bundle;
    }

    public static OpinionCollectListFragment newInstance(String title) {
        OpinionCollectListFragment fragment = new OpinionCollectListFragment();
        fragment.setArguments(buildArguments(title));
        return fragment;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Kept in a field because the tab listener, initData and bindEvents all reach the view
        // model through it.
        viewModel = obtainViewModel(OpinionCollectListViewModel.class);
        return (T) viewModel;
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutResIds.module_collect_fragment_opinion_collect_list_content;
    }

    @Override
    public void initData() {
        viewModel.checkSuggestionEnabled();
        // postValue delivers on the main thread later, so a tab switch made before delivery still
        // sees getValue() return null and skips its reload.
        viewModel.requestParam.postValue(new StatusRequest(srcStatus));
    }

    @Override
    public void initView() {
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        tabEntities.add(new TabItem("进行中", DrawableResIds.ic_survey_ing_pressed, DrawableResIds.ic_survey_ing_normal));
        tabEntities.add(new TabItem("所有", DrawableResIds.ic_survey_all_pressed, DrawableResIds.ic_survey_all_normal));
        this.tab_layout.setTabData(tabEntities);

        this.tab_layout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                // Maps the tab index to a status: index 1 gives 0 and index 0 gives 200; any other
                // index leaves srcStatus unchanged.
                if (i == 1) {
                    OpinionCollectListFragment.this.srcStatus = 0;
                } else if (i == 0) {
                    OpinionCollectListFragment.this.srcStatus = 200;
                }
                // The existing StatusRequest is mutated in place rather than a new one being
                // posted, and then reload(true) is requested; if no request has arrived yet,
                // nothing reloads.
                StatusRequest request = OpinionCollectListFragment.this.viewModel.requestParam.getValue();
                if (request != null) {
                    request.status = OpinionCollectListFragment.this.srcStatus;
                    OpinionCollectListFragment.this.viewModel.reload(true);
                }
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // The row's OnlineSurvey supplies the id and type that pick which collect page opens.
        OnlineSurvey item = (OnlineSurvey) adapter.getItem(position);
        ModuleServices.getProvider(IModuleCollectProvider.class).openCollectPage(getContext(), item.id, item.type);
    }

    @Override
    protected String getTitle() {
        // A null title, for example when no "Title" argument was given, shows the default title
        // instead.
        return title == null ? "意见征集" : title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutResIds.module_collect_item_opinion_collect_list;
    }

    @Override
    public void bindItem(BaseViewHolder helper, OnlineSurvey itemData) {
        helper.setText(ViewIds.tv_title, itemData.title);
        helper.setText(ViewIds.tv_time, itemData.deadline);
    }

    @Override
    public void bindEvents() {
        // Each value posted by checkSuggestionEnabled rebuilds the toolbar menu.
        viewModel.suggestionEnabled.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean enabled) {
                updateMenu(enabled);
            }
        });
    }

    private void updateMenu(boolean enabled) {
        // The menu is cleared on every call so repeated emissions never stack duplicate items, and
        // a false value leaves the menu empty.
        getToolbar().getMenu().clear();
        if (enabled) {
            getToolbar().inflateMenu(MenuResIds.menu_suggestion_box);
            getToolbar().setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // Every item in the inflated menu opens the collect list; returning false
                    // reports the click as not consumed.
                    ModuleServices.getProvider(IModuleCollectProvider.class).openCollectList(getContext());
                    return false;
                }
            });
        }
    }
}
