/*
 * Shows a paged list of activities under a header grid of function shortcuts, with a search menu
 * that opens a filter screen. The filter arrives as JSON under the "Filter" argument, written by
 * createArguments and read back into mFilter by the injector. initData fills its empty ids and
 * posts it as the view model's request parameter, and later filter events are copied into that
 * same request object before a reload. Event-bus observers keep the list in step with other
 * screens by removing deleted activities and patching edited ones in place. viewModel is assigned
 * only in getViewModel, so that call must come before initData, bindEvents or a menu tap use it.
 */
package com.syneren.module.active.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.config.page.IFunctionItem;
import com.syneren.asset.bean.event.ActiveListFilter;
import com.syneren.asset.bean.event.ActiveListItem;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.active.bean.ActiveMenuItem;
import com.syneren.module.active.detail.ActiveDetailFragment;
import com.syneren.module.active.filter.ActiveFilterFragment;

import app.router.FragmentFactory;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.active.api.DrawableIds;
import app.active.api.DrawableRes;
import app.active.api.LayoutRes;
import app.active.api.MenuRes;
import app.active.api.ViewIds;

import java.util.List;

/**
 * 活动 - 列表
 */
public class ActiveFragment extends BasePageListFragment<ActiveListItem> {

    /**
     * Set from the "Filter" argument; the menu click, initData and the filter-change observer all
     * read it, and initData fills its empty ids in place.
     */
    @Autowired(name = "Filter")
    ActiveListFilter mFilter;

    /**
     * Cache for getTitle; stays null when there are no arguments or no "Title" key.
     */
    String title;
    ActiveModel viewModel;

    /**
     * Drives the header grid; created in initView and refilled from viewModel.menuItems in
     * bindEvents, so initView must run before that observer fires.
     */
    private BaseQuickAdapter<ActiveMenuItem, BaseViewHolder> menuAdapter;

    /**
     * The filter is stored as JSON, the same form the injector parses back into mFilter.
     */
    public static ActiveFragment newInstance(ActiveListFilter filter) {
        ActiveFragment fragment = new ActiveFragment();
        fragment.setArguments(createArguments(filter));
        return fragment;
    }

    public static Bundle createArguments(ActiveListFilter filter) {
        Bundle bundle = new Bundle();
        bundle.putString("Filter", GsonUtils.toJson(filter));
        return bundle;
    }

    /**
     * Static so any list using the same item layout can bind with it; null items are skipped. The
     * type line is region then type when a region name exists, else the type alone: region "East"
     * with type "Sport" gives "East Sport", an empty region gives "Sport", and a null type becomes
     * an empty string.
     */
    public static void bindItemView(BaseViewHolder helper, ActiveListItem item) {
        if (item == null) return;
        helper.setText(ViewIds.tv_title, item.activityName);
        String typeRegion;
        if (TextUtils.isEmpty(item.regionName)) {
            typeRegion = StringUtils.null2Length0(item.activityType);
        } else {
            typeRegion = StringUtils.null2Length0(item.regionName) + " " + StringUtils.null2Length0(item.activityType);
        }
        helper.setText(ViewIds.tv_type, typeRegion);
        helper.setText(ViewIds.tv_time, item.startTimeStr);

        // The cover uses the large default icon as both placeholder and error image, with corners
        // rounded by 4.
        ImageLoader.ImageRequestBuilder requestBuilder = ImageLoader.with((ImageView) helper.getView(ViewIds.img_biz))
                .load(item.cover);
        requestBuilder.error(DrawableIds.ic_default_icon_big);
        requestBuilder.placeholder(DrawableIds.ic_default_icon_big);
        requestBuilder.roundCorners(4);
        requestBuilder.display();

        // The upvote button shows only when liveness data exists and allows upvotes; then the
        // count text and the selected state of both like views follow the item, otherwise the
        // button is hidden.
        if (item.livenessAM != null && item.livenessAM.allowUpvote) {
            helper.setGone(ViewIds.btn_thumbs_up, true);
            helper.setText(ViewIds.tv_thumbs_num, item.livenessAM.upvoteCount + "");
            helper.getView(ViewIds.tv_thumbs_up).setSelected(item.livenessAM.isSelfUpvote);
            helper.getView(ViewIds.iv_thumb_up).setSelected(item.livenessAM.isSelfUpvote);
        } else {
            helper.setGone(ViewIds.btn_thumbs_up, false);
        }
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(ActiveModel.class);
        return (T) viewModel;
    }

    /**
     * Re-reads "Title" on every call while arguments exist; with no arguments it returns the last
     * cached title, which starts as null.
     */
    @Override
    protected String getTitle() {
        if (getArguments() != null) {
            title = getArguments().getString("Title");
        }
        return title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.layout_item_active_list;
    }

    @Override
    public void bindItem(BaseViewHolder helper, ActiveListItem item) {
        bindItemView(helper, item);
    }

    /**
     * Adds the search menu; a tap opens the filter screen in a container activity, passing whether
     * filterEnabled is true, with null counted as false, and the current function type.
     */
    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(MenuRes.menu_search);

        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Rapid repeat taps are dropped; both paths return false, so the click is not
                // reported as handled.
                if (ClickUtils.isFastClick()) return false;

                Boolean isAdmin = viewModel.filterEnabled.getValue();
                ContainerActivity.startWithArgs(getContext(), ActiveFilterFragment.class.getCanonicalName(),
                        ActiveFilterFragment.newArguments(isAdmin != null && isAdmin, mFilter.appFuncType));
                return false;
            }
        });
        return builder;
    }

    @Override
    public void initView() {
        // The header holds a four-column grid of function shortcuts and sits above the activity
        // rows; a debounced tap on a shortcut opens that function through FragmentFactory.
        View headerView = LayoutInflater.from(getContext())
                .inflate(LayoutRes.module_active_layout_active_recyclerview, null);

        RecyclerView rvMenus = headerView.findViewById(ViewIds.recycler_view_menu);
        menuAdapter = new BaseQuickAdapter<ActiveMenuItem, BaseViewHolder>
                (LayoutRes.module_active_item_function) {
            @Override
            protected void convert(BaseViewHolder helper, ActiveMenuItem item) {
                helper.setText(ViewIds.tv_name, item.title);
                ImageLoader.ImageRequestBuilder requestBuilder =
                        ImageLoader.with((ImageView) helper.getView(ViewIds.iv_icon))
                                .load(item.icon);
                requestBuilder.error(DrawableRes.ic_default_icon_small);
                requestBuilder.placeholder(DrawableRes.ic_default_icon_small);
                requestBuilder.display();
            }
        };
        rvMenus.setLayoutManager(new GridLayoutManager(getContext(), 4));
        rvMenus.setAdapter(menuAdapter);

        getAdapter().addHeaderView(headerView);

        ClickUtils.setDebouncedItemClick(menuAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The cast requires each grid item to be an IFunctionItem, or the tap throws.
                FragmentFactory.openFunction(getContext(), (IFunctionItem) adapter.getItem(position));
            }
        });
    }

    @Override
    public void initData() {
        // Menus and filter options load from the filter as received, before fillDefaultFilter
        // changes its empty ids; the filled filter is then posted as the request parameter.
        viewModel.loadMenuAndFilter(mFilter);

        fillDefaultFilter(mFilter);
        viewModel.requestParam.postValue(mFilter);
    }

    @Override
    public void bindEvents() {
        // Results from the filter screen keep this list's function type, because p's appFuncType
        // is overwritten with mFilter's before applyFilter runs.
        EventBusHelper.activeFilterChangeEvent().observe(this, new Observer<ActiveListFilter>() {
            @Override
            public void onChanged(ActiveListFilter p) {
                p.appFuncType = mFilter.appFuncType;
                applyFilter(p);
            }
        });
        viewModel.menuItems.observe(this, new Observer<List<ActiveMenuItem>>() {
            @Override
            public void onChanged(List<ActiveMenuItem> p) {
                menuAdapter.replaceData(p);
            }
        });
        // Scans from the end and removes only the first item whose id matches; null entries are
        // skipped, and no match leaves the list unchanged.
        EventBusHelper.deleteActiveFromListEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                for (int i = getAdapter().getItemCount() - 1; i >= 0; i--) {
                    if (getAdapter().getItem(i) != null
                            && ObjectUtils.equals(getAdapter().getItem(i).id, id)) {
                        getAdapter().remove(i);
                        break;
                    }
                }
            }
        });
        EventBusHelper.refreshActiveFromListEvent().observe(this, new Observer<ActiveListItem>() {
            @Override
            public void onChanged(ActiveListItem u) {
                // Copies the edited fields into the matching item in place and redraws only that
                // row. The adapter position adds the header count because the header sits above
                // data index 0: index 2 with one header is position 3.
                int updateOneI = -1;
                for (int i = getAdapter().getItemCount() - 1; i >= 0; i--) {
                    ActiveListItem item = getAdapter().getItem(i);
                    // isNotEmpty is false for null, so null entries are skipped.
                    if (!ObjectUtils.isNotEmpty(item)) continue;

                    if (ObjectUtils.equals(item.id, u.id)) {
                        updateOneI = i;
                        item.livenessAM = u.livenessAM;
                        item.cover = u.cover;
                        item.activityName = u.activityName;
                        item.activityType = u.activityType;
                        item.startTime = u.startTime;
                        item.startTimeStr = u.startTimeStr;
                        break;
                    }
                }
                if (updateOneI >= 0) {
                    getAdapter().notifyItemChanged(updateOneI
                            + getAdapter().getHeaderLayoutCount());
                }
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // After the base handling, opens the detail screen for the tapped item's id.
        super.onItemClick(adapter, view, position);

        ActiveListItem item = (ActiveListItem) adapter.getItem(position);
        ContainerActivity
                .startWithArgs(getContext(), ActiveDetailFragment.class.getCanonicalName(),
                        ActiveDetailFragment.buildArguments(item.id));
    }

    /**
     * Fills defaults into the given filter, copies all its fields into the request object already
     * held by requestParam rather than replacing it, then reloads; requestParam must already hold
     * a value, which initData posts.
     */
    public void applyFilter(ActiveListFilter filter) {
        fillDefaultFilter(filter);

        viewModel.requestParam.getValue().copyAll(filter);
        viewModel.reloadWithMessage(true, null);
    }

    /**
     * Changes the passed object: a null or empty unitID, typeID or regionID is set to the same
     * fixed id, and ids already set are kept.
     */
    private void fillDefaultFilter(ActiveListFilter filter) {
        if (TextUtils.isEmpty(filter.unitID))
            filter.unitID = "00000000-0000-0000-0000-000000000000";
        if (TextUtils.isEmpty(filter.typeID))
            filter.typeID = "00000000-0000-0000-0000-000000000000";
        if (TextUtils.isEmpty(filter.regionID))
            filter.regionID = "00000000-0000-0000-0000-000000000000";
    }
}
