/*
 * Loads a feedback form by id through LawsOpinionViewModel, shows its title and description, and
 * lists its items, each with an input box for a reply. Each row moves between three states: input
 * open, add button only, or saved text with an edit button. Typing writes into the item's
 * localContent, and Submit sends that draft, or else the saved reply, through
 * SaveCollectReplyViewModel. pendingOpinion links the submit click to the later replyResult, where
 * the draft becomes the saved reply. surveyDetail must be loaded before a submit, because it
 * supplies collectID.
 */
package com.syneren.module.collect.lawsopinion;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.collect.LayoutResIds;
import com.syneren.module.collect.LinearLayoutManagerWrapper;
import com.syneren.module.collect.R2;
import com.syneren.module.collect.ViewIds;
import com.syneren.module.collect.bean.LawsOpinion;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.request.SaveCollectReplyRequest;
import com.syneren.module.collect.viewmodel.SaveCollectReplyViewModel;

import com.common.ui.kit.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import static com.syneren.module.collect.bean.enums.JoinConst.COLLECT_AUTH_EDIT;

public class LawsOpinionFragment extends BaseFragment {
    /**
     * May be null; newArguments puts only "ID", so a fragment built that way shows the fallback
     * header from getTitle.
     */
    @Autowired(name = "Title")
    String title;
    @Autowired(name = "ID")
    String id;

    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_info)
    TextView tv_info;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    LawsOpinionViewModel viewModel;
    private OnlineSurveyDetail<LawsOpinion> surveyDetail;
    private List<LawsOpinion> opinions;
    private BaseQuickAdapter<LawsOpinion, BaseViewHolder> adapter;
    SaveCollectReplyViewModel replyViewModel;

    @Override
    protected String getTitle() {
        return title == null ? "查看详情" : title;
    }

    public static Bundle newArguments(String id) {
        Bundle arguments = new Bundle();
        arguments.putString("ID", id);
        return arguments;
    }

    @Override
    protected int getLayoutId() {
        return LayoutResIds.module_opinion_collect_fragment_laws_opinion;
    }

    /**
     * opinions and the adapter share the jsonData list, so changes to item fields in callbacks
     * show up on the next notifyDataSetChanged.
     */
    private void showDetail(OnlineSurveyDetail surveyDetail) {
        tv_title.setText(surveyDetail.collectTitle);
        tv_info.setText(surveyDetail.collectAbout);

        opinions = surveyDetail.jsonData;
        adapter.setNewData(opinions);
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        initData();
    }

    @Override
    public void initView() {
        // bindEvents observes both view models, so they must be assigned here first.
        viewModel = obtainViewModel(LawsOpinionViewModel.class);
        replyViewModel = obtainViewModel(SaveCollectReplyViewModel.class);

        adapter = new BaseQuickAdapter<LawsOpinion, BaseViewHolder>(LayoutResIds.module_opinion_collect_item_laws_opinion) {
            @Override
            protected void convert(BaseViewHolder holder, LawsOpinion item) {
                // Holders are never recycled, so each EditText keeps the watcher added when it was
                // first bound.
                holder.setIsRecyclable(false);

                final EditText view = holder.getView(ViewIds.ed_opinion);
                holder.setText(ViewIds.tv_content, item.content);
                //有回复显示 没有则输入显示
                view.setText(TextUtils.isEmpty(item.replyContent) ? item.localContent : item.replyContent);
                // Puts the cursor at the end of the shown text.
                view.setSelection(view.getText().length());

                // The tag marks that a watcher is already attached, which stops repeated binds
                // from stacking watchers. On a later bind the existing watcher fires during
                // setText above, copying the shown text into localContent.
                if (view.getTag() == null) {
                    TextWatcher textWatcher = new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Every edit stores the current text as the draft that submitOpinion
                            // reads.
                            item.localContent = s.toString();
                        }
                    };
                    view.addTextChangedListener(textWatcher);
                    view.setTag(textWatcher);
                }

                // Input is locked by default and unlocked only for an editable row in editing
                // mode.
                view.setFocusable(false);
                view.setFocusableInTouchMode(false);
                if (item.collectAuth == COLLECT_AUTH_EDIT) {
                    if (item.isEditing) {
                        view.setVisibility(View.VISIBLE);
                        view.setFocusable(true);
                        view.setFocusableInTouchMode(true);
                        view.requestFocus();

                        // In this adapter, setGone's boolean means visible: true shows the view
                        // and false hides it.
                        holder.setGone(ViewIds.ll_modify, true);
                        holder.setGone(ViewIds.btn_add, false);
                        holder.setGone(ViewIds.btn_edit, false);
                    } else {
                        // With no saved reply, only the add button shows; with a reply, the text
                        // stays visible and the edit button is offered.
                        if (TextUtils.isEmpty(item.replyContent)) {
                            //不可编辑 修改隐藏
                            view.setVisibility(View.GONE);
                            //不可编辑 增加显示
                            holder.setGone(ViewIds.ll_modify, false);
                            holder.setGone(ViewIds.btn_add, true);
                            holder.setGone(ViewIds.btn_edit, false);
                        } else {
                            view.setVisibility(View.VISIBLE);
                            //不可编辑 修改隐藏
                            holder.setGone(ViewIds.ll_modify, false);
                            holder.setGone(ViewIds.btn_add, false);
                            holder.setGone(ViewIds.btn_edit, true);
                        }
                    }
                } else {
                    //有回复才显示输入框，无回复隐藏
                    holder.setGone(ViewIds.ed_opinion, !TextUtils.isEmpty(item.replyContent));
                    // Rows that cannot be edited show the box only when a saved reply exists, and
                    // never show any buttons.
                    view.setFocusableInTouchMode(false);
                    view.setFocusable(false);

                    holder.setGone(ViewIds.btn_add, false);
                    holder.setGone(ViewIds.btn_edit, false);
                    holder.setGone(ViewIds.ll_modify, false);
                }

                // Clicks on these four children are routed to onItemChildClick below.
                holder.addOnClickListener(ViewIds.btn_add);
                holder.addOnClickListener(ViewIds.btn_edit);
                holder.addOnClickListener(ViewIds.btn_cancel);
                holder.addOnClickListener(ViewIds.btn_sumbit);
            }
        };

        recycler_view.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        recycler_view.addItemDecoration(new SpacingItemDecoration(getContext()));
        recycler_view.setAdapter(adapter);
        recycler_view.setNestedScrollingEnabled(false);

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // requireNonNull throws if the position has no item.
                LawsOpinion o = (LawsOpinion) adapter.getItem(position);
                Objects.requireNonNull(o);
                // Add and edit both just open the row; they differ only in which button was
                // visible.
                if (view.getId() == ViewIds.btn_add) {
                    o.isEditing = true;
                    adapter.notifyDataSetChanged();
                } else if (view.getId() == ViewIds.btn_edit) {
                    o.isEditing = true;

                    adapter.notifyDataSetChanged();
                } else if (view.getId() == ViewIds.btn_cancel) {
                    // Closing the row drops the draft only when a saved reply exists; with none,
                    // the draft stays, so pressing add again shows it.
                    o.isEditing = false;
                    if (!TextUtils.isEmpty(o.replyContent)) {
                        o.localContent = null;
                    }

                    adapter.notifyDataSetChanged();
                } else if (view.getId() == ViewIds.btn_sumbit) {
                    // Remembered so the replyResult observer knows which item to update; a second
                    // submit before the result replaces it.
                    pendingOpinion = o;
                    submitOpinion(o, position);
                }
            }
        });
    }

    @Override
    public void bindEvents() {
        viewModel.detailData.observe(this, new Observer<OnlineSurveyDetail<LawsOpinion>>() {
            @Override
            public void onChanged(OnlineSurveyDetail<LawsOpinion> surveyDetail) {
                // Kept for submitOpinion, which reads collectID from it.
                LawsOpinionFragment.this.surveyDetail = surveyDetail;
                showDetail(LawsOpinionFragment.this.surveyDetail);
                statusLayout.showView();
            }
        });

        replyViewModel.replyResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Example: draft "abc" and reply "" give reply "abc". An empty draft, meaning the
                // existing reply was resent, leaves the reply as it was. The draft is then cleared
                // and the row closed either way.
                if (!TextUtils.isEmpty(pendingOpinion.localContent)) {
                    pendingOpinion.replyContent = pendingOpinion.localContent;
                }
                pendingOpinion.localContent = null;
                pendingOpinion.isEditing = false;
                adapter.notifyDataSetChanged();
            }
        });
    }

    private LawsOpinion pendingOpinion;

    /**
     * Prefers the draft and falls back to the saved reply; if both are empty, a toast is shown and
     * no request is sent.
     */
    private void submitOpinion(LawsOpinion opinion, int position) {
        String content = opinion.localContent;
        if (TextUtils.isEmpty(content)) {
            content = opinion.replyContent;
        }
        if (TextUtils.isEmpty(content)) {
            showToast("请先输入内容，再提交！");
            return;
        }
        List<SaveCollectReplyRequest.ReplyBean> reply = new ArrayList<>();
        reply.add(new SaveCollectReplyRequest.ReplyBean(opinion.collectDetailID, content));
        // Sends a single reply for this item under the form's collectID.
        SaveCollectReplyRequest request = new SaveCollectReplyRequest(surveyDetail.collectID, reply);
        replyViewModel.saveReply(request);
    }

    @Override
    public void initData() {
        // Uses the id injected from the "ID" argument.
        viewModel.loadDetail(this.id);
    }
}
