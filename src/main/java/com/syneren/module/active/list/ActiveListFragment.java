/*
 * Shows a paged list of activities with no toolbar and no title, loaded through
 * ActiveListViewModel. The filter arrives as JSON under "Filter" and is read into mFilter by the
 * injector; initData fills its empty ids and posts it as the request parameter, and applyFilter
 * later copies a new filter into that same request object before reloading. Event-bus observers
 * remove deleted activities and patch edited ones in place. Rows bind by the same rules as
 * ActiveFragment.bindItemView.
 */
package com.syneren.module.active.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.event.ActiveListFilter;
import com.syneren.asset.bean.event.ActiveListItem;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.active.detail.ActiveDetailFragment;

import app.ui.image.ImageLoader;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.active.api.DrawableIds;
import app.active.api.LayoutRes;
import app.active.api.ViewIds;

/**
 * 活动 - 列表
 */
public class ActiveListFragment extends BasePageListFragment<ActiveListItem> {

    /**
     * Set from the "Filter" argument; initData fills its empty ids in place and posts it as the
     * request parameter.
     */
    @Autowired(name = "Filter")
    ActiveListFilter mFilter;

    /**
     * Assigned only in getViewModel; applyFilter and initData dereference it.
     */
    ActiveListViewModel viewModel;

    public static ActiveListFragment newInstance(ActiveListFilter filter) {
        ActiveListFragment fragment = new ActiveListFragment();
        fragment.setArguments(createArguments(filter));
        return fragment;
    }

    /**
     * Stores the filter as JSON under "Filter", the key the injector reads back.
     */
    public static Bundle createArguments(ActiveListFilter filter) {
        Bundle bundle = new Bundle();
        bundle.putString("Filter", GsonUtils.toJson(filter));
        return bundle;
    }

    /**
     * Static so other lists can reuse it; null items are skipped. Region and type are joined with
     * a space when a region name exists, else only the type is shown, with null read as an empty
     * string.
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

        ImageLoader.ImageRequestBuilder requestBuilder = ImageLoader.with((ImageView) helper.getView(ViewIds.img_biz))
                .load(item.cover);
        requestBuilder.error(DrawableIds.ic_default_icon_big);
        requestBuilder.placeholder(DrawableIds.ic_default_icon_big);
        requestBuilder.roundCorners(4);
        requestBuilder.display();

        // The upvote button is shown only when liveness data allows upvotes; then its count and
        // both like views' selected state follow the item.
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
        viewModel = obtainViewModel(ActiveListViewModel.class);
        return (T) viewModel;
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
     * Toolbar type NULL together with the null title makes this fragment show no bar of its own.
     */
    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    /**
     * Defaults are filled into the given filter, which is then copied into the existing request
     * object before a reload; requestParam must already hold the value posted by initData.
     */
    public void applyFilter(ActiveListFilter filter) {
        fillDefaultFilter(filter);

        viewModel.requestParam.getValue().copyAll(filter);
        viewModel.reloadWithMessage(true, null);
    }

    @Override
    public void bindEvents() {
        EventBusHelper.deleteActiveFromListEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String id) {
                // Walks from the end and removes only the first item with the matching id.
                for (int i = getAdapter().getItemCount() - 1; i >= 0; i--) {
                    if (ObjectUtils.equals(getAdapter().getItem(i).id, id)) {
                        getAdapter().remove(i);
                        break;
                    }
                }
            }
        });
        // Copies the edited fields into the matching item and redraws that row; the header count
        // is added because adapter positions count header views before data rows, e.g. data index
        // 0 with one header is position 1.
        EventBusHelper.refreshActiveFromListEvent().observe(this, new Observer<ActiveListItem>() {
            @Override
            public void onChanged(ActiveListItem u) {
                int updateOneI = -1;
                for (int i = getAdapter().getItemCount() - 1; i >= 0; i--) {
                    ActiveListItem item = getAdapter().getItem(i);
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
        super.onItemClick(adapter, view, position);

        // Opens the detail screen for the tapped activity's id after the base class handles the
        // click.
        ActiveListItem item = (ActiveListItem) adapter.getItem(position);
        ContainerActivity
                .startWithArgs(getContext(), ActiveDetailFragment.class.getCanonicalName(),
                        ActiveDetailFragment.buildArguments(item.id));
    }

    /**
     * Changes the passed object: each null or empty unitID, typeID or regionID gets the same fixed
     * id; set ids are kept.
     */
    private void fillDefaultFilter(ActiveListFilter filter) {
        if (TextUtils.isEmpty(filter.unitID))
            filter.unitID = "00000000-0000-0000-0000-000000000000";
        if (TextUtils.isEmpty(filter.typeID))
            filter.typeID = "00000000-0000-0000-0000-000000000000";
        if (TextUtils.isEmpty(filter.regionID))
            filter.regionID = "00000000-0000-0000-0000-000000000000";
    }

    @Override
    public void initView() {
    }

    /**
     * The filter is completed before posting so the first request carries all three ids.
     */
    @Override
    public void initData() {
        fillDefaultFilter(mFilter);
        viewModel.requestParam.postValue(mFilter);
    }

    /**
     * No title, consistent with the toolbar type NULL set above.
     */
    @Override
    protected String getTitle() {
        return null;
    }
}
