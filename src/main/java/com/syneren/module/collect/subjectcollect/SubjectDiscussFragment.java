package com.syneren.module.collect.subjectcollect;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.collect.DrawableResIds;
import com.syneren.module.collect.LayoutResIds;
import com.syneren.module.collect.LinearLayoutManagerWrapper;
import com.syneren.module.collect.R2;
import com.syneren.module.collect.ViewIds;
import com.syneren.module.collect.bean.OnlineSurveyDetail;
import com.syneren.module.collect.bean.SubjectDiscuss;
import com.syneren.module.collect.bean.request.SaveCollectReplyRequest;
import com.syneren.module.collect.viewmodel.SaveCollectReplyViewModel;

import app.ui.decoration.DividerDecoration;
import app.ui.image.ImageLoader;
import com.github.florent37.viewanimator.AnimationBuilder;
import com.github.florent37.viewanimator.AnimationListener;
import com.github.florent37.viewanimator.ViewAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题讨论
 */
public class SubjectDiscussFragment extends BaseFragment {
    /**
     * These view fields are filled by SubjectDiscussFragment_ViewBinding and set back to null when
     * it unbinds.
     */
    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_info)
    TextView tv_info;
    @BindView(R2.id.tv_desc)
    TextView tv_desc;

    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R2.id.btn_only)
    TextView btn_only;

    @BindView(R2.id.ed_opinion)
    EditText ed_opinion;
    @BindView(R2.id.btn_send)
    TextView btn_send;

    @BindView(R2.id.layout_edit)
    View mLayoutEdit;

    /**
     * Both view models are null until initView runs.
     */
    SubjectDiscussViewModel discussViewModel;
    SaveCollectReplyViewModel replyViewModel;
    /**
     * The keys match bundle keys; newArguments writes only "ID", so title stays null there and
     * getTitle supplies its fallback.
     */
    @Autowired(name = "Title")
    String title;
    @Autowired(name = "ID")
    String collectId;
    /**
     * Holds whichever list is currently shown, either the full reply list or a filtered copy.
     */
    private BaseQuickAdapter<SubjectDiscuss.SubjectDiscussItem, BaseViewHolder> adapter;
    /**
     * Kept from the last detail load because submitReply needs its collectID.
     */
    private OnlineSurveyDetail<SubjectDiscuss> surveyDetail;

    /**
     * Flips between all replies and the user's own replies. For example, replies [A (self), B, C
     * (self)] show as [A, C] after one tap and as all three after the next.
     */
    private void toggleOnlySelf() {
        if (discuss == null)
            return;
        onlySelf = !onlySelf;
        btn_only.setText(onlySelf ? "查看全部" : "只看自己");

        // Reads discuss, which is set only after the detail has loaded; tapping before that
        // returns above. The label has already flipped before the null-list return.
        List<SubjectDiscuss.SubjectDiscussItem> list = discuss.replyList;
        if (list == null)
            return;
        // A fresh list is built so the filter never removes items from discuss.replyList, which
        // bindSurveyDetail hands to the adapter directly.
        List<SubjectDiscuss.SubjectDiscussItem> lst = new ArrayList<>();
        if (onlySelf) {
            for (SubjectDiscuss.SubjectDiscussItem item : list) {
                if (item.isSelf)
                    lst.add(item);
            }
        } else {
            lst.addAll(list);
        }
        adapter.setNewData(lst);
    }

    /**
     * The first entry of the loaded detail's jsonData. It stays null until a load returns a
     * non-empty list, which makes toggleOnlySelf and submitReply do nothing before then.
     */
    private SubjectDiscuss discuss;

    @Override
    public void initData() {
        // The result arrives asynchronously through detailData, which bindEvents observes.
        discussViewModel.loadDetail(collectId);
    }

    @Override
    public void initView() {
        discussViewModel = obtainViewModel(SubjectDiscussViewModel.class);
        replyViewModel = obtainViewModel(SaveCollectReplyViewModel.class);

        adapter = new BaseQuickAdapter<SubjectDiscuss.SubjectDiscussItem, BaseViewHolder>(LayoutResIds.module_opinion_collect_item_subject_discuss) {
            @Override
            protected void convert(BaseViewHolder holder, SubjectDiscuss.SubjectDiscussItem item) {
                ImageLoader.ImageHelper.loadWithPlaceholder((ImageView) holder.getView(ViewIds.iv_head), item.headImg, DrawableResIds.ic_default_head);

                holder.setText(ViewIds.tv_name, item.deputyName);
                holder.setText(ViewIds.tv_date, item.submitTime);
                holder.setText(ViewIds.tv_discuss, item.replyContent);

                // setGone's second argument means visible, so false hides the upvote button for
                // rows without liveness data or without upvote permission.
                if (item.livenessAM == null || !item.livenessAM.allowUpvote) {
                    holder.setGone(ViewIds.btn_thumbs_up, false);
                } else {
                    holder.setGone(ViewIds.btn_thumbs_up, true);

                    // Concatenating with "" turns the count into a String, so setText does not
                    // treat the int as a string resource id.
                    holder.setText(ViewIds.tv_thumbs_num, "" + item.livenessAM.upvoteCount);
                    holder.getView(ViewIds.tv_thumbs_up).setSelected(item.livenessAM.isSelfUpvote);
                    holder.getView(ViewIds.iv_thumb_up).setSelected(item.livenessAM.isSelfUpvote);

                    //点赞
                    holder.addOnClickListener(ViewIds.btn_thumbs_up);
                }
            }
        };

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only rows that show the button register this child click in convert, so
                // data.livenessAM is present here.
                SubjectDiscuss.SubjectDiscussItem data = (SubjectDiscuss.SubjectDiscussItem) adapter.getItem(position);

                View iv = view.findViewById(ViewIds.iv_thumb_up);
                // The icon flips at once as feedback. The item's isSelfUpvote itself changes only
                // when upvoteResult arrives.
                iv.setSelected(!data.livenessAM.isSelfUpvote);

                // 已点赞则直接取消
                if (data.livenessAM.isSelfUpvote) {
                    // Cancelling sends the request with the current state, true, and plays no
                    // animation.
                    replyViewModel.toggleUpvote(LivenessRequest.getCollectLivenessRequest(data.replyID, data.livenessAM.isSelfUpvote));
                    return;
                }

                // 点赞时先播放动画，动画开始时再提交
                AnimationBuilder animator = ViewAnimator.animate(iv);
                animator.tada();
                // 100 * 5 gives a 500 ms tada.
                animator.duration(100 * 5);
                animator.onStart(new AnimationListener.Start() {
                    @Override
                    public void onStart() {
                        // isSelfUpvote has not changed yet, so the request carries the current
                        // state, false.
                        replyViewModel.toggleUpvote(LivenessRequest.getCollectLivenessRequest(data.replyID, data.livenessAM.isSelfUpvote));
                    }
                });
                animator.start();

            }
        });

        recycler_view.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        recycler_view.addItemDecoration(new DividerDecoration(getContext()));
        recycler_view.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return LayoutResIds.module_opinion_collect_fragment_subject_discuss;
    }

    @Override
    protected void onReload() {
        // Reload simply reruns the detail request.
        super.onReload();
        initData();
    }

    /**
     * Starts false, so the full list shows first.
     */
    private boolean onlySelf;

    @OnClick({R2.id.btn_only, R2.id.btn_send})
    public void onViewClicked(View view) {
        if (view.getId() == ViewIds.btn_only) {
            toggleOnlySelf();
        } else if (view.getId() == ViewIds.btn_send) {
            // The raw text is passed on as typed; submitReply rejects it when empty.
            submitReply(ed_opinion.getText().toString());
        }
    }

    @Override
    protected String getTitle() {
        // Falls back to a fixed heading when no "Title" value was set.
        return title == null ? "查看详情" : title;
    }

    public static Bundle newArguments(String id) {
        Bundle arguments = new Bundle();
        arguments.putString("ID", id);
        return arguments;
    }

    /**
     * 绑定基本信息
     */
    private void bindSurveyDetail(OnlineSurveyDetail baseInfo) {
        tv_title.setText(baseInfo.collectTitle);
        tv_desc.setText(baseInfo.collectAbout);

        List<SubjectDiscuss> lst = baseInfo.jsonData;

        if (lst != null && lst.size() > 0) {
            discuss = lst.get(0);

            tv_info.setText(discuss.content);
            // The full reply list is shown here, whatever onlySelf currently holds.
            adapter.setNewData(discuss.replyList);

            // The reply input is shown only when collectAuth equals 100; any other value hides it.
            mLayoutEdit.setVisibility(discuss.collectAuth == 100 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void bindEvents() {
        discussViewModel.detailData.observe(this, new Observer<OnlineSurveyDetail<SubjectDiscuss>>() {
            @Override
            public void onChanged(OnlineSurveyDetail<SubjectDiscuss> o) {
                surveyDetail = o;

                bindSurveyDetail(surveyDetail);

                // The status layout switches to content even when jsonData was empty.
                statusLayout.showView();
            }
        });

        replyViewModel.replyResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean o) {
                // Every emission clears the input and reloads the detail, whatever Boolean value
                // it carries, so the new reply appears from the server copy.
                ed_opinion.setText(null);

                adapter.notifyDataSetChanged();
                initData();
            }
        });


        replyViewModel.upvoteResult.observe(this, new Observer<LivenessAM>() {
            @Override
            public void onChanged(LivenessAM o) {
                // Scans the shown rows from the end and stops at the first whose replyID equals
                // bizID. These items are the same objects as in discuss.replyList, so the new
                // state also survives a filter toggle.
                for (int i = adapter.getItemCount() - 1; i >= 0; i--) {
                    SubjectDiscuss.SubjectDiscussItem item = adapter.getItem(i);

                    // ObjectUtils.equals compares safely even when either id is null.
                    if (ObjectUtils.equals(item.replyID, o.bizID)) {

                        item.livenessAM.isSelfUpvote = o.isSelfUpvote;
                        item.livenessAM.upvoteCount = o.upvoteCount;
                        adapter.notifyItemChanged(i);
                        break;
                    }
                }
            }
        });
    }

    /**
     * 发起评论
     */
    public void submitReply(String content) {
        // isEmpty catches null and "", but whitespace-only text still passes.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.showShort("请先输入评论，再发表！");
            return;
        }

        // A tap before the detail has loaded is silently ignored.
        if (discuss == null) {
            return;
        }

        List<SaveCollectReplyRequest.ReplyBean> list = new ArrayList<>();
        // The reply names the discussion entry's collectDetailID, while the enclosing request
        // carries the survey's collectID.
        list.add(new SaveCollectReplyRequest.ReplyBean(discuss.collectDetailID, content));

        SaveCollectReplyRequest replyRequest = new SaveCollectReplyRequest(surveyDetail.collectID, list);
        replyViewModel.saveReply(replyRequest);
    }
}
