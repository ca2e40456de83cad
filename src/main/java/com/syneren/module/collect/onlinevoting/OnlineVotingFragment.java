/*
 * Shows one voting survey and lets the user vote on it or view its results. initView creates both
 * view models and the adapter, so initData and bindEvents must run after it. initData loads the
 * detail by id, and when it arrives showDetail sets the text, picks the adapter mode and submit
 * visibility from collectAuth, and feeds jsonData to the adapter. Submitting builds one reply per
 * question from its first checked option and sends it through SaveCollectReplyViewModel. A reply
 * result triggers a fresh detail load.
 */
package com.syneren.module.collect.onlinevoting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.SizeUtils;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.collect.LayoutResIds;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.VotingEntity;
import com.syneren.module.collect.bean.request.SaveCollectReplyRequest;
import com.syneren.module.collect.viewmodel.SaveCollectReplyViewModel;

import app.ui.util.ClickUtils;

import com.common.ui.kit.decoration.SpacingItemDecoration;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class OnlineVotingFragment extends BaseFragment {
    /**
     * Filled from the "ID" argument by OnlineVotingFragment$$ARouter$$Autowired and passed to
     * loadDetail.
     */
    @Autowired(name = "ID")
    String id;
    @BindView(3286)
    TextView tv_title;
    @BindView(3242)
    TextView tv_desc;
    @BindView(3056)
    RecyclerView recycler_view;
    @BindView(2636)
    TextView btn_submit;
    OnlineVotingViewModel viewModel;
    OnlineVotingAdapter adapter;
    private OnlineSurveyDetail<VotingEntity> detail;
    /**
     * Null until the first detail arrives, and submitReply returns early while it is null.
     */
    private List<VotingEntity> votingEntities;
    SaveCollectReplyViewModel saveReplyViewModel;

    public static Bundle buildArguments(String id) {
        Bundle bundle = new Bundle();
        bundle.putString("ID", id);
        return bundle;
    }

    @Override
    protected int getLayoutId() {
        return LayoutResIds.module_opinion_collect_fragment_online_voting;
    }

    @Override
    protected void onLazyLoad() {
        super.onLazyLoad();
        initData();
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(OnlineVotingViewModel.class);
        saveReplyViewModel = obtainViewModel(SaveCollectReplyViewModel.class);
        adapter = new OnlineVotingAdapter();
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.setAdapter(adapter);
        recycler_view.setNestedScrollingEnabled(false);
        SpacingItemDecoration decoration = new SpacingItemDecoration(getContext());
        // Applies 12dp for both spacing values of the decoration.
        decoration.setSpacing(SizeUtils.dp2px(12.0F), SizeUtils.dp2px(12.0F));
        recycler_view.addItemDecoration(decoration);
        ClickUtils.setDebouncedClick(btn_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitReply();
            }
        });
    }

    @Override
    public void initData() {
        viewModel.loadDetail(id);
    }

    @Override
    protected String getTitle() {
        return "查看详情";
    }

    protected void showDetail(OnlineSurveyDetail<VotingEntity> detail) {
        this.detail = detail;
        tv_title.setText(detail.collectTitle);
        tv_desc.setText(detail.collectAbout);

        // Any value other than 100 or 200 hides the submit button but leaves the adapter mode as
        // it was, so 300 on a first load still shows vote controls because showResult starts
        // false.
        switch (detail.collectAuth) {
            // 200: show the voting results
            case 200:
                adapter.setShowResult(true);
                btn_submit.setVisibility(View.GONE);
                break;
            // 100: show the options to vote on
            case 100:
                adapter.setShowResult(false);
                btn_submit.setVisibility(View.VISIBLE);
                break;
            default:
                btn_submit.setVisibility(View.GONE);
                break;
        }
        votingEntities = detail.jsonData;
        // The mode is set before the data so that holders created for this data use the matching
        // layout.
        adapter.setNewData(votingEntities);
    }

    @Override
    public void bindEvents() {
        viewModel.detailData.observe(this, new Observer<OnlineSurveyDetail<VotingEntity>>() {
            @Override
            public void onChanged(OnlineSurveyDetail<VotingEntity> votingOnlineSurveyDetail) {
                detail = votingOnlineSurveyDetail;
                showDetail(detail);
                // Called after the detail is bound, so the page content becomes visible only with
                // data in place.
                statusLayout.showView();
            }
        });
        saveReplyViewModel.replyResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // After a reply, the detail is fetched again so a changed collectAuth (such as 200
                // for results) switches the view.
                adapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void submitReply() {
        if (votingEntities == null) {
            return;
        }

        List<SaveCollectReplyRequest.ReplyBean> replyBeans = new ArrayList<>();
        int size = votingEntities.size();
        for (int i = 0; i < size; i++) {
            VotingEntity entity = votingEntities.get(i);
            // Every question needs at least one checked option; the first empty one stops the
            // submit with a 1-based message, so an unchecked third item reports 3 and nothing is
            // sent.
            if (entity.checkedPositions.isEmpty()) {

                showToast(String.format("第%s项还未选择，请选择！", i + 1));
                return;
            }

            LinkedHashSet<Integer> positions = entity.checkedPositions;
            // LinkedHashSet iterates in insertion order, so the earliest recorded index is used;
            // for a checkbox question, only that one option's value goes into the reply.
            replyBeans.add(new SaveCollectReplyRequest.ReplyBean(entity.collectDetailID, entity.getOptions().get(positions.iterator().next()).value));
        }

        // The reply is tied to the survey through detail.collectID, which showDetail has set
        // whenever votingEntities is non-null.
        SaveCollectReplyRequest request = new SaveCollectReplyRequest(detail.collectID, replyBeans);
        saveReplyViewModel.saveReply(request);
    }
}
