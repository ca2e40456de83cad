/*
 * Shows a paged list of work notes under a heading taken from the "Title" argument.
 * WorkNotesListViewModel supplies the pages, and initData gives it its request parameter. Tapping
 * a row opens the detail screen with that note's id and the same title. The toolbar's add action
 * opens the add screen. Any add-or-edit event makes the refresh layout reload the list.
 */
package com.syneren.module.notes.list;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.notes.add.AddWorkNotesFragment;
import com.syneren.module.notes.bean.WorkNotesListItem;
import com.syneren.module.notes.detail.WorkNotesDetailFragment;

import api.client.holder.Config;
import app.res.ids.ResourceIds;
import app.res.ids.ResourceLayouts;
import app.res.ids.ResourceMenus;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;

@SuppressWarnings("ALL")
public class WorkNotesListFragment extends BasePageListFragment<WorkNotesListItem> {

    /**
     * ARouter fills this from the "Title" argument through the companion Autowired injector.
     */
    @Autowired(name = "Title")
    String title;

    public static Bundle createArguments(String title) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        return bundle;
    }

    public static WorkNotesListFragment newInstance(String title) {
        WorkNotesListFragment fragment = new WorkNotesListFragment();
        fragment.setArguments(createArguments(title));
        return fragment;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Keeps the typed model in the viewModel field, which initData then uses. The cast to T is
        // unchecked.
        viewModel = obtainViewModel(WorkNotesListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // postValue queues the update for the main thread, so observers see the new Config later,
        // not at once.
        viewModel.requestParam.postValue(Config.create());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        // BaseQuickAdapter returns null for a position outside its data, so such taps are ignored.
        WorkNotesListItem item = (WorkNotesListItem) adapter.getItem(position);
        if (item == null) {
            return;
        }
        // The list's own title is passed on, so the detail screen shows the same heading along
        // with the note id.
        ContainerActivity.startWithArgs(getContext(), WorkNotesDetailFragment.class.getCanonicalName(), WorkNotesDetailFragment.createArguments(title, item.id));
    }

    @Override
    protected String getTitle() {
        return title;
    }

    WorkNotesListViewModel viewModel;

    @Override
    protected int getLayoutId() {
        return ResourceLayouts.module_notes_item_list;
    }

    @Override
    public void bindItem(BaseViewHolder holder, WorkNotesListItem item) {
        if (item == null) {
            // A null item collapses its row to zero height instead of binding any text.
            holder.itemView.getLayoutParams().height = 0;
            return;
        }
        // Holders are recycled, so a row collapsed for a null item must get WRAP_CONTENT back.
        // Otherwise it would stay invisible when it is reused for a real note.
        if (holder.itemView.getLayoutParams().height == 0) {
            holder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        holder.setText(ResourceIds.tv_title, item.summary);
        holder.setText(ResourceIds.tv_time, item.createTime);
    }

    @Override
    public void bindEvents() {
        EventBusHelper.addOrEditWorkNotesEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String name) {
                // The event's string payload is ignored. Any add or edit reloads the whole list.
                getRefreshLayout().autoRefresh();
            }
        });
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(ResourceMenus.module_notes_list_menu);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Drops rapid repeated taps so the add screen is not opened twice.
                if (ClickUtils.isFastClick()) {
                    return false;
                }

                if (item.getItemId() == ResourceIds.action_add) {
                    ContainerActivity.startWithArgs(getContext(), AddWorkNotesFragment.class.getCanonicalName(), null);
                }

                // Returns false even after it handles the add action, so the click is reported as
                // unconsumed.
                return false;
            }
        });
        return builder;
    }
}
