/*
 * Shows a paged list of proposals for the function type passed in the arguments, with a grid of
 * function shortcuts as the list's header. initView reads the function type and builds the header
 * grid. initData then asks ProposalModel for the shortcut menu and posts the first filter to the
 * model's requestParam. bindListeners fills the grid from the loaded menu items, reposts
 * ProposalFilter events stamped with this screen's function type, and patches the liveness data of
 * one row when a refresh event names its proposal. Tapping a row opens the detail screen, and the
 * toolbar's search action opens the filter screen.
 */
package com.syneren.module.proposal.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.config.page.IFunctionItem;
import com.syneren.asset.bean.event.ProposalFilter;
import com.syneren.asset.bean.event.ProposalListFilter;
import com.syneren.asset.bean.event.ProposalListItem;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.bean.ProposalMenuItem;
import com.syneren.module.proposal.detail.ProposalDetailFragment;
import com.syneren.module.proposal.filter.ProposalFilterFragment;

import app.router.FragmentFactory;
import app.ui.image.ImageLoader;
import app.ui.toolbar.ToolbarConfig;
import app.ui.util.ClickUtils;
import app.resource.drawable.R;

import java.util.List;

public class ProposalFragment extends BasePageListFragment<ProposalListItem> {
    /**
     * Assigned inside getViewModel, so initData and bindListeners depend on that call having run
     * before them.
     */
    ProposalModel proposalModel;

    /**
     * Adapter for the shortcut grid in the list header; bindListeners replaces its data whenever
     * proposalModel.menuItems changes.
     */
    private BaseQuickAdapter<ProposalMenuItem, BaseViewHolder> menuAdapter;

    /**
     * Overwritten from the "Title" argument each time getTitle runs; it stays null when there are
     * no arguments or no such key.
     */
    String title;

    /**
     * Read from the "AppFuncType" argument in initView and written into every filter this screen
     * posts; stays 0 when there are no arguments.
     */
    protected int appFuncType;

    public ProposalFragment() {
    }

    /**
     * Stores the function type under "AppFuncType", the key initView reads back. No "Title" is set
     * here, so getTitle returns null for fragments built this way.
     */
    public static Bundle buildArguments(int appFuncType) {
        Bundle args = new Bundle();
        args.putInt("AppFuncType", appFuncType);
        return args;
    }

    public static ProposalFragment newInstance(int appFuncType) {
        ProposalFragment fragment = new ProposalFragment();
        fragment.setArguments(buildArguments(appFuncType));
        return fragment;
    }

    /**
     * Besides handing the model to the base class, keeps a typed reference in proposalModel for
     * the menu loading and filter code.
     */
    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        proposalModel = this.obtainViewModel(ProposalModel.class);
        return (T) proposalModel;
    }

    @Override
    public void initData() {
        // Builds two separate filter objects: one goes with the menu request, the other becomes
        // the list's first request parameter. Both use appFuncType as read in initView.
        proposalModel.loadMenuItems(new ProposalListFilter(appFuncType));
        proposalModel.requestParam.postValue(new ProposalListFilter(appFuncType));
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            appFuncType = getArguments().getInt("AppFuncType");
        }

        // Inflated without a parent, then attached below as the list adapter's header view.
        View headerBinding = LayoutInflater.from(getContext()).inflate(R.layout.module_proposal_layout_proposal_recyclerview, null);
        RecyclerView recyclerView = headerBinding.findViewById(R.id.recycler_view_menu);
        menuAdapter = new BaseQuickAdapter<ProposalMenuItem, BaseViewHolder>(R.layout.module_proposal_item_function) {
            @Override
            protected void convert(BaseViewHolder helper, ProposalMenuItem item) {
                helper.setText(R.id.tv_name, item.title);
                // Loads item.icon into the icon view, showing the small default icon while loading
                // and if the load fails.
                ImageLoader.ImageRequestBuilder builder = ImageLoader.with(helper.getView(R.id.iv_icon)).load(item.icon);
                builder.error(R.drawable.ic_default_icon_small);
                builder.placeholder(R.drawable.ic_default_icon_small);
                builder.display();
            }
        };
        // Four shortcuts per row.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
        recyclerView.setAdapter(menuAdapter);
        // Adds one header row to the list adapter, which shifts every data row's adapter position
        // by one; the refresh listener allows for this.
        getAdapter().addHeaderView(headerBinding);
        // Debounced so that quick repeated taps do not open the same function twice. Each menu
        // item is cast to IFunctionItem, so menu entries have to be usable as one.
        ClickUtils.setDebouncedItemClick(menuAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FragmentFactory.openFunction(getContext(), (IFunctionItem) adapter.getItem(position));
            }
        });
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // getItem gives null for a position outside the data, and such a tap is ignored instead of
        // opening the detail screen.
        ProposalListItem item = (ProposalListItem) adapter.getItem(pos);
        if (item == null) return;

        ContainerActivity.startWithArgs(
                getContext(),
                ProposalDetailFragment.class.getCanonicalName(),
                ProposalDetailFragment.createArguments(item.proposalID)
        );
    }

    @Override
    protected String getTitle() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            title = arguments.getString("Title");
        }
        return title;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_item_proposal_list;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // Adds the search menu. Taps that come too fast after the previous one are dropped. The
        // search action opens the filter screen with 1 passed to
        // ProposalFilterFragment.newInstance, and the listener returns false in every case.
        builder.setMenuRes(R.menu.menu_search);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (ClickUtils.isFastClick()) return false;
                int itemId = item.getItemId();
                if (itemId == R.id.action_search) {
                    ContainerActivity.startWithArgs(
                            getContext(),
                            ProposalFilterFragment.class.getCanonicalName(),
                            ProposalFilterFragment.newInstance(1)
                    );
                }
                return false;
            }
        });
        return builder;
    }

    @Override
    public void bindListeners() {
        proposalModel.menuItems.observe(this, new Observer<List<ProposalMenuItem>>() {
            @Override
            public void onChanged(List<ProposalMenuItem> proposalMenuItems) {
                // Swaps the whole grid content for the latest list.
                menuAdapter.replaceData(proposalMenuItems);
            }
        });

        EventBusHelper.proposalFilterChangeEvent().observe(this, new Observer<ProposalListFilter>() {
            @Override
            public void onChanged(ProposalListFilter param) {
                // Only ProposalFilter events are handled here, while ProposalListFragment handles
                // exactly the other filters. The event object itself is changed to carry this
                // screen's function type before it is posted.
                if (param instanceof ProposalFilter) {
                    param.appFuncType = appFuncType;
                    proposalModel.requestParam.postValue(param);
                }
            }
        });

        EventBusHelper.refreshProposalListEvent().observe(this, new Observer<ProposalListItem>() {
            @Override
            public void onChanged(ProposalListItem param) {
                // Walks the rows from the last to the first and stops at the first proposal ID
                // that matches. getItem returns null for indexes beyond the data rows, and those
                // are skipped.
                for (int i = getAdapter().getItemCount() - 1; i >= 0; i--) {
                    ProposalListItem item = getAdapter().getItem(i);
                    if (item == null) continue;
                    // ObjectUtils.equals also compares null IDs without throwing.
                    if (ObjectUtils.equals(item.proposalID, param.proposalID)) {
                        item.livenessAM = param.livenessAM;
                        // Converts the data index to an adapter position. With the single header
                        // added in initView, a match at data index 3 refreshes position 4.
                        getAdapter().notifyItemChanged(i + getAdapter().getHeaderLayoutCount());
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void bindItem(BaseViewHolder vh, ProposalListItem item) {
        // Missing text fields show an empty value after their label, because null2Length0 turns
        // null into an empty string.
        vh.setText(R.id.tv_title, item.proposalTitle);
        vh.setText(R.id.tv_code, String.format("编号: %s", StringUtils.null2Length0(item.proposalCode)));
        vh.setText(R.id.tv_led, String.format("领衔人: %s", StringUtils.null2Length0(item.proposalLeader)));
        vh.setText(R.id.tv_category, formatCategory(item));
        vh.setText(R.id.tv_host, String.format("主办单位: %s", StringUtils.null2Length0(item.proposalHostOrg)));
        // Uses the status text when it is present and falls back to the raw proposalStatus
        // otherwise.
        vh.setText(R.id.tv_status, TextUtils.isEmpty(item.proposalStatusStr) ? item.proposalStatus : item.proposalStatusStr);
        vh.setText(R.id.tv_date, item.proposalSubmitTime);
        // Here setGone's flag means visible: true shows the upvote button and false removes it
        // from the layout.
        if (item.livenessAM != null && item.livenessAM.allowUpvote) {
            vh.setGone(R.id.btn_thumbs_up, true);
            // Concatenating with "" turns the count into text, so setText receives a string.
            vh.setText(R.id.tv_thumbs_num, "" + item.livenessAM.upvoteCount);
            // The text and the icon both show as selected when the current user has already
            // upvoted.
            vh.getView(R.id.tv_thumbs_up).setSelected(item.livenessAM.isSelfUpvote);
            vh.getView(R.id.iv_thumb_up).setSelected(item.livenessAM.isSelfUpvote);
        } else {
            vh.setGone(R.id.btn_thumbs_up, false);
        }
    }

    /**
     * With LV1 "A" and an empty LV2, the result is the category label followed by "A"; with LV2
     * "B" it is the label followed by "A/B". A null LV1 prints as empty.
     */
    private String formatCategory(ProposalListItem item) {
        if (TextUtils.isEmpty(item.classificationLV2Name)) {
            return String.format("分类: %s", StringUtils.null2Length0(item.classificationLV1Name));
        } else {
            return String.format("分类: %s/%s", StringUtils.null2Length0(item.classificationLV1Name), StringUtils.null2Length0(item.classificationLV2Name));
        }
    }
}
