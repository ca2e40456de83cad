/*
 * Shows one page of a deputy evaluation: the organization name, one row per evaluation item with a
 * three-choice segmented control, a free-text remark and a link to the proposal detail. The
 * DeputyEvaluate decoded from the arguments is the page's shared state. Segment picks write
 * item.result, and typing writes evaluate.remark. The parent pager later calls collectEvaluate to
 * check the rules and take that object for submission.
 */
package com.syneren.module.proposal.deputy.evaluate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.utils.GsonUtils;
import com.syneren.collection.lib.ui.BaseFragment;
import app.ui.decoration.DividerDecoration;
import app.ui.util.ClickUtils;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import com.syneren.lib.router.provdier.IModuleProposalProvider;
import com.syneren.module.proposal.R;
import com.syneren.module.proposal.R2;
import com.syneren.module.proposal.bean.DeputyEvaluate;

import java.util.List;

import segmented_control.widget.custom.android.com.segmentedcontrol.SegmentedControl;
import segmented_control.widget.custom.android.com.segmentedcontrol.item.SegmentViewHolder;
import segmented_control.widget.custom.android.com.segmentedcontrol.listeners.OnSegmentSelectRequestListener;

public class DeputyEvaluateFragment extends BaseFragment {
    @BindView(R2.id.tv_orz)
    TextView tv_orz;
    @BindView(R2.id.tv_detail)
    TextView tv_detail;
    @BindView(R2.id.et_content)
    EditText et_content;
    @BindView(R2.id.recycler_view_choose)
    RecyclerView recycler_view_choose;
    @Autowired(name = "Title")
    String title;
    @Autowired(name = "ID")
    String targetId;
    /**
     * Filled from the Evaluate JSON argument by the injector; initData, initView and
     * collectEvaluate all dereference it.
     */
    @Autowired(name = "Evaluate")
    DeputyEvaluate evaluate;
    @Autowired(name = "Current")
    int current;
    @Autowired(name = "Total")
    int total;

    /**
     * Evaluate is stored as JSON, which the injector parses back into a new DeputyEvaluate. The
     * page therefore edits its own decoded object rather than the one passed in here.
     */
    public static Bundle createArguments(DeputyEvaluate evaluate, String proposalId, int current, int total) {
        Bundle bundle = new Bundle();
        bundle.putString("Evaluate", GsonUtils.toJson(evaluate));
        bundle.putString("ID", proposalId);
        bundle.putInt("Current", current);
        bundle.putInt("Total", total);
        return bundle;
    }

    public static DeputyEvaluateFragment newInstance(DeputyEvaluate evaluate, String proposalId, int current, int total) {
        DeputyEvaluateFragment fragment = new DeputyEvaluateFragment();
        fragment.setArguments(createArguments(evaluate, proposalId, current, total));
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_proposal_fragment_deputy_evaluate;
    }

    @Override
    public void initData() {
        recycler_view_choose.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter gets evaluate.itemList itself, so segment choices write straight into the
        // items that collectEvaluate later checks.
        recycler_view_choose.setAdapter(new ChooseAdapter(evaluate.itemList));
        recycler_view_choose.addItemDecoration(new DividerDecoration());
        statusLayout.showView();
    }

    @Override
    public void initView() {
        DeputyEvaluateViewModel viewModel = obtainViewModel(DeputyEvaluateViewModel.class);
        tv_orz.setText(evaluate.organizationName);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke stores the whole current text as the remark, so the remark
                // always matches the field.
                evaluate.remark = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ClickUtils.setDebouncedClick(tv_detail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the proposal detail for targetId, the ID argument that newInstance fills
                // with the proposal ID.
                ModuleServices.getProvider(IModuleProposalProvider.class).openProposalDetail(getContext(), targetId);
            }
        });
    }

    @Override
    public void bindEvents() {

    }

    @Override
    protected String getTitle() {
        return title;
    }

    private class ChooseAdapter extends BaseQuickAdapter<DeputyEvaluate.ItemListBean, BaseViewHolder> {
        public ChooseAdapter(List<DeputyEvaluate.ItemListBean> data) {
            super(R.layout.module_proposal_item_deputy_evaluate_choose_list, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeputyEvaluate.ItemListBean item) {
            // String.valueOf turns a null title into the text "null" rather than failing.
            helper.setText(R.id.tv_title, String.valueOf(item.title));
            SegmentedControl segment = helper.getView(R.id.segmented_control);
            // The listener is set on every bind so that a recycled control writes into the item
            // now shown. Segment positions map to result codes as 0 to 101, 1 to 201 and 2 to 301.
            // Any other position leaves result at 0, which collectEvaluate treats as no choice.
            segment.setOnSegmentSelectRequestListener(new OnSegmentSelectRequestListener() {
                @Override
                public boolean onSegmentSelectRequest(SegmentViewHolder segmentItem) {
                    int position = segmentItem.getAbsolutePosition();
                    int result =0;
                    switch (position) {
                        case 0:
                            result = 101;
                            break;
                        case 1:
                            result = 201;
                            break;
                        case 2:
                            result = 301;
                            break;
                    }
                    item.result = result;
                    return true;
                }
            });
            // Restores the control from the stored code, the reverse of the mapping above; for
            // example, 201 selects segment 1. Any other value, including 0, clears the selection
            // so a recycled control does not show a previous item's choice.
            switch (item.result) {
                case 101:
                    segment.setSelectedSegment(0);
                    break;
                case 201:
                    segment.setSelectedSegment(1);
                    break;
                case 301:
                    segment.setSelectedSegment(2);
                    break;
                default:
                    segment.clearSelection();
                    break;
            }
        }
    }

    /**
     * Returns the edited evaluate if it passes the rules, or null after a toast naming the
     * organization at the first item that fails. Items are checked in list order, and a failure
     * stops the scan. A required item with result 0 has no choice. An item keyed ForJob with
     * result 301 needs a non-empty remark: ForJob at 301 with an empty remark fails, and the same
     * item with a remark passes.
     */
    public DeputyEvaluate collectEvaluate() {
        // 规则检测
        for (DeputyEvaluate.ItemListBean item : evaluate.itemList) {
            if (item.result == 0 && item.isRequired) {
                showToast(String.format("请选择%s的%s", evaluate.organizationName, item.title));
                return null;
            }
            if ("ForJob".equals(item.key) && item.result == 301 && TextUtils.isEmpty(evaluate.remark)) {
                showToast(String.format("请填写%s的意见", evaluate.organizationName));
                return null;
            }
        }
        return evaluate;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        // ToolbarType.NULL, so this page configures no toolbar of its own.
        builder.setType(ToolbarType.NULL);
        return builder;
    }
}
