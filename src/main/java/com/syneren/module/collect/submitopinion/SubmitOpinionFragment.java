/*
 * Shows a list of opinion prompts loaded by SubmitOpinionViewModel, lets the user edit each answer
 * in EditContentActivity, and submits the whole list. initView creates the view model and adapter,
 * bindEvents observes the loaded list and the submit outcome, and initData starts the load. A
 * tapped row is remembered in selectedOpinion and selectedPosition so that the edited text
 * returned in onActivityResult lands on the right item. Only the position is saved across
 * recreation. A successful submit finishes the host activity.
 */
package com.syneren.module.collect.submitopinion;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.collect.LayoutResIds;
import com.syneren.module.collect.LinearLayoutManagerWrapper;
import com.syneren.module.collect.R2;
import com.syneren.module.collect.ViewIds;
import com.syneren.module.collect.bean.Opinion;

import app.ui.decoration.DividerDecoration;

import java.util.List;

public class SubmitOpinionFragment extends BaseFragment {


    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.btn_submit)
    TextView btn_submit;

    /**
     * Rows show name as the label and content as the editable answer. The adapter's data list is
     * the one that gets submitted, so edits written into its items are what get sent.
     */
    private BaseQuickAdapter<Opinion, BaseViewHolder> adapter;
    /**
     * Kept in memory only and lost on recreation, unlike selectedPosition.
     */
    private Opinion selectedOpinion;
    private int selectedPosition;
    @Autowired(name = "Title")
    String title;

    SubmitOpinionViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The saved position survives recreation while selectedOpinion does not; with no saved
        // state the field keeps its default of 0.
        if (savedInstanceState != null) {
            selectedPosition = savedInstanceState.getInt("selectedPosition", selectedPosition);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedPosition", selectedPosition);
    }

    @Override
    public void initData() {
        viewModel.loadOpinions();
    }

    @Override
    public void bindEvents() {
        viewModel.opinions.observe(this, opinions -> {
            // A null or empty list shows the empty state, and the rows already in the adapter are
            // not cleared.
            if (opinions != null && !opinions.isEmpty()) {
                adapter.replaceData(opinions);
                statusLayout.showView();
            } else {
                statusLayout.showEmpty();
            }
        });
        // Any posted value finishes the host activity, because the Boolean itself is not
        // inspected.
        viewModel.submitSucceeded.observe(this, aBoolean -> finishActivity());
    }


    @Override
    public void initView() {
        // Creates viewModel and adapter; bindEvents and initData dereference both, so they depend
        // on this having run first.
        viewModel = obtainViewModel(SubmitOpinionViewModel.class);
        adapter = new BaseQuickAdapter<Opinion, BaseViewHolder>(LayoutResIds.module_opinion_collect_item_submit_opinion) {

            @Override
            protected void convert(BaseViewHolder helper, Opinion item) {
                helper.setText(ViewIds.tv_content, item.name);
                helper.setText(ViewIds.tv_opinion, item.content);
                // Only the answer text view is clickable, and its clicks reach the item-child
                // listener registered below rather than a whole-row listener.
                helper.addOnClickListener(ViewIds.tv_opinion);
            }
        };
        recycler_view.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        recycler_view.addItemDecoration(new DividerDecoration(getContext()));
        recycler_view.setAdapter(adapter);
        // Records which row was tapped before launching the editor, because the result comes back
        // later in onActivityResult with no reference to the row. setCanEmpty(true) lets the user
        // clear an answer, and request code 2000 is the one onActivityResult matches.
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            Opinion item = (Opinion) baseQuickAdapter.getItem(position);
            if (item == null) {
                return;
            }
            selectedOpinion = item;
            selectedPosition = position;
            EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
            options.setTitle(item.name);
            options.setContent(item.content);
            options.setCanEmpty(true);
            EditContentActivity.launchForActivity(activity, activity, options, 2000);
        });
    }

    @Override
    protected int getLayoutId() {
        return LayoutResIds.module_opinion_collect_activity_submit_opinion;
    }

    @OnClick(R2.id.btn_submit)
    public void onViewClicked(View view) {
        // Submission goes ahead if at least one opinion has text. For example, answers "", "ok",
        // "" stop the loop at the second item, and all three are submitted, blanks included. An
        // empty list leaves hasEmpty true, so the toast is shown and nothing is sent.
        List<Opinion> opinions = adapter.getData();
        // 只有全部意见都为空时才提示
        boolean hasEmpty = true;
        for (Opinion opinion : opinions) {
            if (!TextUtils.isEmpty(opinion.content)) {
                hasEmpty = false;
                break;
            }
        }
        if (hasEmpty) {
            showToast("请填写意见");
            return;
        }
        viewModel.submitOpinions(opinions);
    }

    @Override
    protected String getTitle() {
        // Falls back to a fixed default heading when no "Title" argument was injected.
        return title == null ? "意见箱" : title;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor leaves the row unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        if (requestCode == 2000) {
            String result = EditContentActivity.getResultText(data);
            // After recreation selectedOpinion is gone, so look the row up by its saved position.
            if (selectedOpinion == null) {
                // A null from getItem, for example when the list is shorter than the saved index,
                // drops the result.
                selectedOpinion = adapter.getItem(selectedPosition);
                if (selectedOpinion == null) {
                    return;
                }
            }
            // Writes into the adapter's own item, so the next submit sends the edited text, which
            // may be empty since setCanEmpty was true. notifyItemChanged then redraws only that
            // row.
            selectedOpinion.content = result;
            adapter.notifyItemChanged(selectedPosition);
        }
    }
}
