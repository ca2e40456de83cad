/*
 * Shows a paged proposal list, without a header, for the function type passed in the arguments;
 * ProposalListWithAddFragment and ProposalListWithResumptionFragment extend it. initView reads the
 * function type and initData posts the first filter to ProposalListViewModel. bindListeners
 * reposts filter events that are not ProposalFilter instances, stamped with this screen's function
 * type, and updates a row's liveness data on refresh events. Rows show the same fields as in
 * ProposalFragment, plus a supervisor and lead-handler row when the function type is 258.
 */
package com.syneren.module.proposal.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.event.ProposalFilter;
import com.syneren.asset.bean.event.ProposalListFilter;
import com.syneren.asset.bean.event.ProposalListItem;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.module.proposal.detail.ProposalDetailFragment;
import com.syneren.module.proposal.filter.ProposalFilterFragment;

import app.ui.toolbar.ToolbarConfig;
import app.ui.util.ClickUtils;
import app.resource.drawable.R;

public class ProposalListFragment extends BasePageListFragment<ProposalListItem> {

    /**
     * Set in getViewModel; initData and the filter listener post through it.
     */
    ProposalListViewModel viewModel;

    String title;

    /**
     * Read from "AppFuncType" in initView; it decides whether rows show the function-type-258 row
     * and is written into every posted filter.
     */
    protected int appFuncType;

    public ProposalListFragment() {
    }

    /**
     * Shared with ProposalListWithAddFragment.newInstance, so the key has to stay in step with the
     * one initView reads.
     */
    public static Bundle buildArguments(int appFuncType) {
        Bundle args = new Bundle();
        args.putInt("AppFuncType", appFuncType);
        return args;
    }

    public static ProposalListFragment newInstance(int appFuncType) {
        ProposalListFragment fragment = new ProposalListFragment();
        fragment.setArguments(buildArguments(appFuncType));
        return fragment;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = this.obtainViewModel(ProposalListViewModel.class);

        return (T) viewModel;
    }

    @Override
    public void initData() {
        // Relies on appFuncType having been read in initView, since it is copied into the filter
        // here.
        viewModel.requestParam.postValue(new ProposalListFilter(appFuncType));
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            appFuncType = getArguments().getInt("AppFuncType");
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int pos) {
        // A null item, meaning a position outside the data, is ignored.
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
        // Returns null unless a caller added a "Title" argument, since buildArguments does not set
        // one.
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
        builder.setMenuRes(R.menu.menu_search);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Drops taps that come too fast. The search action opens the filter screen with 2,
                // where ProposalFragment passes 1.
                if (ClickUtils.isFastClick()) return false;
                int itemId = item.getItemId();
                if (itemId == R.id.action_search) {
                    ContainerActivity.startWithArgs(
                            getContext(),
                            ProposalFilterFragment.class.getCanonicalName(),
                            ProposalFilterFragment.newInstance(2)
                    );
                }
                return false;
            }
        });
        return builder;
    }

    @Override
    public void bindItem(BaseViewHolder vh, ProposalListItem item) {
        vh.setText(R.id.tv_title, item.proposalTitle);
        // Null fields print as empty text after their label because of null2Length0.
        vh.setText(R.id.tv_code, String.format("编号: %s", StringUtils.null2Length0(item.proposalCode)));
        vh.setText(R.id.tv_led, String.format("领衔人: %s", StringUtils.null2Length0(item.proposalLeader)));
        vh.setText(R.id.tv_category, formatCategory(item));
        vh.setText(R.id.tv_host, String.format("主办单位: %s", StringUtils.null2Length0(item.proposalHostOrg)));
        // Prefers the status text and falls back to the raw status value.
        vh.setText(R.id.tv_status, TextUtils.isEmpty(item.proposalStatusStr) ? item.proposalStatus : item.proposalStatusStr);
        vh.setText(R.id.tv_date, item.proposalSubmitTime);
        // setGone(id, true) shows the view and false hides it, both here and for the important row
        // below.
        if (item.livenessAM != null && item.livenessAM.allowUpvote) {
            vh.setGone(R.id.btn_thumbs_up, true);
            vh.setText(R.id.tv_thumbs_num, "" + item.livenessAM.upvoteCount);
            vh.getView(R.id.tv_thumbs_up).setSelected(item.livenessAM.isSelfUpvote);
            vh.getView(R.id.iv_thumb_up).setSelected(item.livenessAM.isSelfUpvote);
        } else {
            vh.setGone(R.id.btn_thumbs_up, false);
        }

        // Function type 258 adds the supervisor and lead handler row; names print as "null" when
        // missing because they are not passed through StringUtils.null2Length0.
        if (258 == appFuncType) {
            vh.setGone(R.id.ll_important, true);
            vh.setText(R.id.tv_duban, String.format("督办人: %s", item.manageName1));
            vh.setText(R.id.tv_leder, String.format("领办人: %s", item.manageName2));
        } else {
            vh.setGone(R.id.ll_important, false);
        }
    }

    @Override
    public void bindListeners() {
        EventBusHelper.proposalFilterChangeEvent().observe(this, new Observer<ProposalListFilter>() {
            @Override
            public void onChanged(ProposalListFilter param) {
                // ProposalFilter events belong to ProposalFragment and are ignored here; only the
                // remaining filter events are stamped with this screen's function type and posted.
                if (param instanceof ProposalFilter) {
                    return;
                }
                param.appFuncType = appFuncType;
                viewModel.requestParam.postValue(param);
            }
        });

        EventBusHelper.refreshProposalListEvent().observe(this, new Observer<ProposalListItem>() {
            @Override
            public void onChanged(ProposalListItem param) {
                // Searches from the last row down and stops at the first matching proposal ID.
                // Indexes past the data rows give null and are skipped.
                for (int i = getAdapter().getItemCount() - 1; i >= 0; i--) {
                    ProposalListItem item = getAdapter().getItem(i);
                    if (item == null) continue;
                    if (ObjectUtils.equals(item.proposalID, param.proposalID)) {
                        item.livenessAM = param.livenessAM;
                        // Adds the header count to turn the data index into an adapter position;
                        // with no header, index 2 stays position 2.
                        getAdapter().notifyItemChanged(i + getAdapter().getHeaderLayoutCount());
                        break;
                    }
                }
            }
        });
    }

    /**
     * Leaves out the slash and second level when LV2 is null or empty.
     */
    private String formatCategory(ProposalListItem item) {
        if (TextUtils.isEmpty(item.classificationLV2Name)) {
            return String.format("分类: %s", StringUtils.null2Length0(item.classificationLV1Name));
        } else {
            return String.format("分类: %s/%s", StringUtils.null2Length0(item.classificationLV1Name), StringUtils.null2Length0(item.classificationLV2Name));
        }
    }
}
