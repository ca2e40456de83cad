/*
 * Hosts a list of items whose filter a region chip bar or a separate filter screen can change,
 * both feeding one child list. The appFuncType argument is read in initData and sent to the view
 * model, whose filterEnabled answer decides in bindEvents whether the chip bar is built. Every
 * path then builds a fresh ActiveListFilter and calls showActiveList, which creates the child
 * ActiveListFragment once and later only pushes new filters to it. Filters chosen on the filter
 * screen come back through an event-bus stream and replace the chip choice.
 */
package com.syneren.module.active.list;

import android.annotation.SuppressLint;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.event.ActiveListFilter;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.collection.asset.bean.TextValueBean;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.active.R2;
import com.syneren.module.active.filter.ActiveFilterFragment;

import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.active.api.ColorResources;
import app.active.api.LayoutRes;
import app.active.api.MenuRes;
import app.active.api.ViewIds;

import java.util.ArrayList;
import java.util.List;

public class ActiveListWithFilterFragment extends BaseFragment {
    /**
     * Read from the AppFuncType argument; stays 0 when the fragment has no arguments.
     */
    int appFuncType;

    String title;

    @BindView(R2.id.recycle_view_region)
    RecyclerView recycle_view_region;

    ActiveListWithFilterViewModel viewModel;

    private BaseQuickAdapter adapter;

    /**
     * The filter last handed to the child list; each change builds a new object instead of editing
     * this one.
     */
    private ActiveListFilter filter;
    /**
     * Value of the highlighted chip: "" matches the first chip, a region ID matches the role chip,
     * and "-1" is set once a filter-screen filter applies.
     */
    private String selectedRegionId;
    /**
     * Created on the first showActiveList call and reused after that.
     */
    private ActiveListFragment listFragment;

    @Override
    public void initData() {
        if (getArguments() != null) {
            appFuncType = getArguments().getInt("AppFuncType");
        }
        // The reply arrives later through viewModel.filterEnabled, which bindEvents observes.
        viewModel.loadFilterEnabled(appFuncType);
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ActiveListWithFilterViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_active_fragment_active_list_with_filter;
    }

    @Override
    protected String getTitle() {
        // Re-read on every call; with no arguments the previous value is returned, which starts as
        // null.
        if (getArguments() != null) {
            title = getArguments().getString("Title");
        }
        return title;
    }

    public static Bundle createArguments(int appFuncType) {
        Bundle args = new Bundle();
        args.putInt("AppFuncType", appFuncType);
        return args;
    }

    public static ActiveListWithFilterFragment newInstance(int appFuncType) {
        ActiveListWithFilterFragment fragment = new ActiveListWithFilterFragment();
        fragment.setArguments(createArguments(appFuncType));
        return fragment;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(MenuRes.menu_search);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // A rapid repeat tap is ignored and the filter screen is not opened twice.
                if (ClickUtils.isFastClick())
                    return false;

                // Null until the server has answered, and then sent as false, so the filter screen
                // gets a plain boolean.
                Boolean filterEnabled = viewModel.filterEnabled.getValue();
                ContainerActivity.startWithArgs(getContext(),
                        ActiveFilterFragment.class.getCanonicalName(),
                        ActiveFilterFragment.newArguments(filterEnabled == null ? false : filterEnabled, appFuncType));
                return false;
            }
        });
        return builder;
    }

    @Override
    public void bindEvents() {
        // Filters from the filter screen arrive here while this fragment is active.
        EventBusHelper.activeFilterChangeEvent().observe(this, activeListFilter -> applyFilter(activeListFilter));
        viewModel.filterEnabled.observe(this, booleanValue -> {
            // Chips appear only when the server allows other regions and the type is not 519;
            // otherwise the list opens with only the type set.
            if (booleanValue && appFuncType != 519) {
                initRegionFilter();
            } else {
                filter = new ActiveListFilter();
                filter.setAppFuncType(appFuncType);
                showActiveList();
            }
            statusLayout.showView();
        });
    }

    /**
     * Builds a two-chip horizontal bar, an entry with an empty value followed by the selected
     * role's region, and opens the list with the first chip selected.
     */
    private void initRegionFilter() {
        List<TextValueBean> items = new ArrayList<>();
        TextValueBean itemAll = new TextValueBean("全部", "");

        // The role comes from the login cache, so its region is the only choice besides the first
        // chip.
        LoginResponse.Role selectedRole = LoginCache.getSelectedRole();
        TextValueBean item = new TextValueBean(selectedRole.regionName, selectedRole.regionID);
        items.add(itemAll);
        items.add(item);

        recycle_view_region.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        recycle_view_region.setAdapter(adapter = new BaseQuickAdapter<TextValueBean, BaseViewHolder>(LayoutRes.module_active_item_active_filter_region, items) {
            @SuppressLint("ResourceType")
            @Override
            protected void convert(BaseViewHolder helper, TextValueBean item) {
                TextView tvName = helper.getView(ViewIds.tv_name);

                // A chip is highlighted when its value equals selectedRegionId; every chip is
                // redrawn through notifyDataSetChanged whenever the selection changes.
                if (item.getValue().equals(selectedRegionId)) {
                    tvName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor(getResources().getString(ColorResources.common_main))));
                    tvName.setTextColor(Color.WHITE);
                } else {
                    tvName.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#F6FAFB")));
                    tvName.setTextColor(Color.parseColor("#999999"));
                }
                tvName.setText(item.getText());
            }
        });

        ClickUtils.setDebouncedItemClick(adapter, (adapter, view, position) -> {
            TextValueBean bean = (TextValueBean) adapter.getItem(position);

            // Tapping the chip already selected does nothing; any other tap selects it and sends
            // the list a new filter holding that region.
            if (bean.getValue() != null && bean.getValue().equals(selectedRegionId)) {
                return;
            } else {
                selectedRegionId = bean.getValue();
                this.adapter.notifyDataSetChanged();

                filter = new ActiveListFilter();
                filter.setAppFuncType(appFuncType);
                filter.regionID = selectedRegionId;
                showActiveList();
            }
        });

        // An empty string matches the first chip's value, so that chip starts highlighted and the
        // first list is sent an empty regionID.
        selectedRegionId = "";
        filter = new ActiveListFilter();
        filter.setAppFuncType(appFuncType);
        filter.regionID = selectedRegionId;
        showActiveList();
    }

    /**
     * 展示事项列表
     */
    private void showActiveList() {
        // The first call places a new list in fl_active_list, and commitAllowingStateLoss lets
        // that commit go through even after state was saved; later calls reuse the list.
        if (listFragment == null) {
            listFragment = ActiveListFragment.newInstance(filter);
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.replace(ViewIds.fl_active_list, listFragment);
            transaction.commitAllowingStateLoss();
        } else {
            listFragment.applyFilter(filter);
        }
    }

    /**
     * Takes the filter screen's filter, sets it to this screen's appFuncType, and clears the chip
     * highlight by setting "-1", unless the role region ID is itself "-1".
     */
    protected void applyFilter(ActiveListFilter _filter) {
        filter = _filter;
        filter.appFuncType = appFuncType;
        selectedRegionId = "-1";
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        showActiveList();
    }
}
