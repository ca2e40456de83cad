/*
 * Shows the detail screen for one activity, identified by bizId. The screen is filled by
 * ActiveDetailViewModel, and the bottom buttons are chosen from the detail's edit page type.
 * LiveData observers drive the flow: activeDetail rebinds the whole screen, applyFinished reloads
 * it, reviewFinished closes the host activity, and likeResult updates the stored upvote state.
 * bindDetail keeps the latest detail in activeDetail. The thumbs-up click, the attend buttons and
 * the likeResult observer read that field later, so they rely on at least one detail having been
 * bound. Each bind and each like result posts a list-item form of the detail on
 * refreshActiveFromListEvent.
 */
package com.syneren.module.active.detail;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.Deputy;
import com.syneren.asset.bean.DocBean;
import com.syneren.asset.bean.ImageBean;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.asset.bean.liveness.LivenessRequest;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.ui.dialog.ConfirmDialog;
import com.syneren.collection.asset.ui.dialog.ImagePreviewHelper;
import com.syneren.collection.asset.ui.dialog.InputDialog;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleDeputyProvider;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.module.active.add.AddActiveFragment;
import com.syneren.module.active.attendance.AdminAttendanceListFragment;
import com.syneren.module.active.bean.ActiveDetail;
import com.syneren.module.active.edit.EditActiveFragment;
import com.syneren.module.active.edit.EditAdminActiveFragment;
import com.syneren.module.active.qrcode.QrCodeImageFragment;

import app.active.api.DrawableIds;
import app.active.api.DrawableRes;
import app.active.api.LayoutRes;
import app.active.api.ViewIds;
import app.router2.ModuleServices;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class ActiveDetailFragment extends BaseFragment {

    @BindView(3333)
    TextView tv_count;
    @BindView(3320)
    TextView tv_address;
    @BindView(3390)
    TextView tv_unit;
    @BindView(3332)
    TextView tv_content;
    @BindView(3137)
    RecyclerView recycler_view_deputys;
    @BindView(3138)
    RecyclerView recycler_view_doc;
    @BindView(2703)
    CardView card_view;
    @BindView(3376)
    ImageView tv_status;
    @BindView(3139)
    RecyclerView recycler_view_image;

    /**
     * Set from the "BizID" argument, then passed to every load, like, apply, review, delete, edit
     * and attendance call made from this screen.
     */
    @Autowired(name = "BizID")
    String bizId;
    /**
     * Only buildArgumentsWithReview puts this key. With buildArguments the injector's getBoolean
     * falls back to false, and that value goes to loadDetail.
     */
    @Autowired(name = "NeedReviewed")
    boolean needReviewed;

    ActiveDetailViewModel viewModel;

    BaseQuickAdapter<DocBean, BaseViewHolder> docAdapter;
    BaseQuickAdapter<ImageBean, BaseViewHolder> imageAdapter;
    private DeputyAdapter deputyAdapter;
    /**
     * Null until the first activeDetail emission reaches bindDetail. After that it always holds
     * the most recently bound detail, and the likeResult observer changes its upvote fields in
     * place.
     */
    private ActiveDetail activeDetail;
    @BindView(3324)
    TextView tv_audit;
    @BindView(3387)
    TextView tv_title;
    @BindView(2684)
    LinearLayout btn_code;
    @BindView(2963)
    ImageView iv_more;
    @BindView(3389)
    TextView tv_type;
    @BindView(3384)
    TextView tv_time;
    @BindView(2951)
    ImageView iv_code;
    @BindView(2690)
    View btn_thumbs_up;
    @BindView(2971)
    ImageView iv_thumb_up;

    /**
     * Carries only BizID, so the fragment opens with needReviewed false.
     */
    public static Bundle buildArguments(String id) {
        Bundle args = new Bundle();
        args.putString("BizID", id);
        return args;
    }

    /**
     * Use this builder when loadDetail must receive a NeedReviewed value of true.
     */
    public static Bundle buildArgumentsWithReview(String id, boolean review) {
        Bundle args = new Bundle();
        args.putString("BizID", id);
        args.putBoolean("NeedReviewed", review);
        return args;
    }

    @Override
    protected void refresh() {
        super.refresh();
        // Each applyFinished calls this again, which refetches the detail and then rebinds the whole
        // screen through activeDetail.
        viewModel.loadDetail(bizId, needReviewed);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_active_fragment_active_detail;
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ActiveDetailViewModel.class);
        // The host activity's window is changed, not just this fragment's view. While the soft
        // keyboard is open, such as during InputDialog entry, the content pans instead of
        // resizing.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Lets the card's children draw outside its outline instead of being clipped to it.
        card_view.setClipToOutline(false);
    }

    @Override
    public void initData() {

    }

    @Override
    protected String getTitle() {
        return "查看详情";
    }

    @Override
    public void observeViewModel() {

        // Runs on every emission, so a reload after applyFinished rebuilds all sections.
        // statusLayout switches to the content view only after binding.
        viewModel.activeDetail.observe(this, new Observer<ActiveDetail>() {
            @Override
            public void onChanged(ActiveDetail detail) {
                bindDetail(detail);
                ActiveDetailFragment.this.statusLayout.showView();
            }
        });

        // The Boolean value is not checked. Any emission, true or false, triggers a full reload
        // through refresh.
        viewModel.applyFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                ActiveDetailFragment.this.refresh();
            }
        });

        // Any emission closes the host activity, whatever the value. The audit buttons are the
        // only callers of reviewActive on this screen.
        viewModel.reviewFinished.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finishActivity();
            }
        });

        // Copies only isSelfUpvote and upvoteCount into the stored detail; the button background
        // was already flipped by the click handler. Because the thumbs-up button is shown only
        // when livenessAM is non-null, activeDetail.livenessAM is set whenever this fires from a
        // tap here.
        viewModel.likeResult.observe(this, new Observer<LivenessAM>() {
            @Override
            public void onChanged(LivenessAM livenessAM) {
                activeDetail.livenessAM.isSelfUpvote = livenessAM.isSelfUpvote;
                activeDetail.livenessAM.upvoteCount = livenessAM.upvoteCount;
                EventBusHelper.refreshActiveFromListEvent().post(ActiveDetail.getActiveListItem(activeDetail));
            }
        });

    }

    /**
     * Rebuilds every section from detail and stores it in activeDetail before anything reads it.
     * Each call creates new adapters and sets the click handlers again.
     */
    private void bindDetail(final ActiveDetail detail) {
        activeDetail = detail;
        tv_title.setText(detail.getActivityName());
        tv_audit.setText(detail.getActivityReviewStr());
        // Passes the edit page type as well, because type 1 always clears the status icon whatever
        // attendStatus says.
        setStatusIcon(detail.getActivityEditPageType(), detail.getAttendStatus());
        setAuditColor(detail.getActivityReview());

        tv_type.setText(detail.getActivityType());
        tv_time.setText(detail.getActivityTime());
        tv_address.setText(detail.getAddress());
        tv_unit.setText(detail.getActivityUnit());
        tv_content.setText(detail.getContent());

        bindImages(detail.getAttachmentList());
        bindDocs(detail.getDocList());

        // A new adapter is made on every bind, so old deputy rows are dropped, not merged.
        deputyAdapter = new DeputyAdapter();
        recycler_view_deputys.setAdapter(deputyAdapter);
        // Four columns match the four-item cap applied below.
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recycler_view_deputys.setLayoutManager(manager);
        List<Deputy> deputies = detail.getDeputyList();

        if (deputies != null && !deputies.isEmpty()) {
            findView(ViewIds.layout_deputy).setVisibility(View.VISIBLE);
            tv_count.setText(String.valueOf(deputies.size()));
            tv_count.setVisibility(View.VISIBLE);
            recycler_view_deputys.setVisibility(View.VISIBLE);
            // For example, with 6 deputies tv_count shows "6" and the grid shows the first 4.
            // iv_more then opens the full list of 6, because the click reads
            // detail.getDeputyList() again instead of the trimmed list.
            if (deputies.size() > 4) {
                iv_more.setVisibility(View.VISIBLE);
                ClickUtils.setDebouncedClick(iv_more, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ModuleServices.getProvider(IModuleDeputyProvider.class).openDeputyList(getContext(), detail.getDeputyList());
                    }
                });
                // subList(0, 4) keeps indices 0 to 3, which is one grid row at four columns.
                deputies = deputies.subList(0, 4);
            } else {
                iv_more.setVisibility(View.INVISIBLE);
            }
            deputyAdapter.replaceData(deputies);
        } else {
            // With a null or empty list the section still shows, with a count of 0. tv_count and
            // the deputy grid keep whatever visibility they had, and the new adapter stays empty.
            findView(ViewIds.layout_deputy).setVisibility(View.VISIBLE);
            tv_count.setText(String.valueOf(0));
            iv_more.setVisibility(View.INVISIBLE);
        }

        // Fires for the tv_name child registered in DeputyAdapter.convert. It opens that deputy's
        // resumption list using the deputy's userID and ownerID.
        deputyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                Deputy item = (Deputy) adapter.getItem(position);
                ModuleServices.getProvider(IModuleResumptionProvider.class).openResumeList(getContext(), item.userID, item.ownerID);
            }
        });

        // The edit page type picks the bottom bar. Types 1 and 2 get edit and delete. Type 2 also
        // gets an attendance list button when the activity is not personal. Type 3 gets pass and
        // fail review buttons, type 4 gets join and leave, and any other value hides the bar.
        if (detail.getActivityEditPageType() == 1) {
            setupOwnerButtons(detail.isPersonal());
        } else if (detail.getActivityEditPageType() == 2) {
            setupOwnerButtons(detail.isPersonal());
            if (!detail.isPersonal()) {
                TextView button = (TextView) findView(ViewIds.tv_attendance);
                button.setVisibility(View.VISIBLE);
                // Opens AdminAttendanceListFragment in a ContainerActivity, keyed by the same
                // bizId.
                ClickUtils.setDebouncedClick(button, view -> ContainerActivity.startWithArgs(getContext(), AdminAttendanceListFragment.class.getCanonicalName(), AdminAttendanceListFragment.newArguments(bizId)));
            }
        } else if (detail.getActivityEditPageType() == 3) {
            showAuditButtons();
        } else if (detail.getActivityEditPageType() == 4) {
            setupAttendButtons();
        } else {
            findView(ViewIds.layout_owner).setVisibility(View.GONE);
        }

        // ObjectUtils.isEmpty is used here as an empty check on the QR url. The QR entry is hidden when it reports
        // the url as empty.
        if (!ObjectUtils.isEmpty(detail.getQrCodeUrl())) {
            btn_code.setVisibility(View.VISIBLE);
            ImageLoader.with(iv_code).load(detail.getQrCodeUrl()).display();
            ClickUtils.setDebouncedClick(btn_code, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the QR url on, so the full-size view shows the same image as iv_code.
                    ContainerActivity.startWithArgs(getContext(), QrCodeImageFragment.class.getCanonicalName(), QrCodeImageFragment.createArguments(detail.getQrCodeUrl()));
                }
            });
        } else {
            btn_code.setVisibility(View.GONE);
        }

        // Must run after activeDetail is set at the top of this method, because setupThumbsUp
        // reads it rather than taking a parameter.
        setupThumbsUp();

        // Posts on every bind, including reloads after applyFinished, so listeners receive the
        // latest state each time.
        EventBusHelper.refreshActiveFromListEvent().post(ActiveDetail.getActiveListItem(detail));
    }

    /**
     * Shows the button only when livenessAM exists and allowUpvote is true. The background is red
     * when isSelfUpvote is true and gray otherwise.
     */
    private void setupThumbsUp() {
        if (activeDetail.livenessAM != null && activeDetail.livenessAM.allowUpvote) {
            btn_thumbs_up.setVisibility(View.VISIBLE);
            btn_thumbs_up.setBackgroundResource(activeDetail.livenessAM.isSelfUpvote ? DrawableIds.shape_circle_red : DrawableIds.shape_circle_gray);
            ClickUtils.setDebouncedClick(btn_thumbs_up, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Shrink the button, toggle the upvote when it stops, then grow it back
                    com.github.florent37.viewanimator.AnimationBuilder animator = com.github.florent37.viewanimator.ViewAnimator.animate(view);
                    animator.scale(1f, 0.2f);
                    animator.duration(200L);
                    animator.onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
                        @Override
                        public void onStop() {
                            // When the shrink animation stops, the background switches to the
                            // opposite of the current state. The request is then sent with the old
                            // isSelfUpvote value; the local flag is updated only when likeResult
                            // comes back.
                            btn_thumbs_up.setBackgroundResource(!activeDetail.livenessAM.isSelfUpvote ? DrawableIds.shape_circle_red : DrawableIds.shape_circle_gray);
                            viewModel.likeActive(LivenessRequest.getActiveLivenessRequest(bizId, activeDetail.livenessAM.isSelfUpvote));
                        }
                    });
                    // thenAnimate chains the grow step after the shrink, on the same view.
                    com.github.florent37.viewanimator.AnimationBuilder nextAnimator = animator.thenAnimate(new View[]{view});
                    nextAnimator.scale(0.2f, 1f);
                    nextAnimator.duration(200L);
                    // The tada bounce on the thumb icon is added only when this tap adds an
                    // upvote, that is, when isSelfUpvote was false. Removing an upvote gets just
                    // the shrink and grow.
                    if (!activeDetail.livenessAM.isSelfUpvote) {
                        com.github.florent37.viewanimator.AnimationBuilder thumbAnimator = nextAnimator.thenAnimate(new View[]{iv_thumb_up});
                        thumbAnimator.tada();
                        thumbAnimator.duration(500L);
                    }
                    // Only one start call is made for the chain; the tada step is included when it
                    // was added above.
                    nextAnimator.start();
                }
            });
        } else {
            btn_thumbs_up.setVisibility(View.GONE);
        }
    }

    @SuppressLint("ResourceType")
    private void setupAttendButtons() {
        findView(ViewIds.layout_owner).setVisibility(View.VISIBLE);
        findView(ViewIds.view_attend_status).setVisibility(View.VISIBLE);
        TextView statusText = (TextView) findView(ViewIds.tv_attend_status);
        TextView statusDesc = (TextView) findView(ViewIds.tv_attend_status_detail);
        // A null or empty applyStatusStr leaves nothing after the colon, so the label never shows
        // "null".
        statusText.setText(String.format("当前报名状态：%s", ObjectUtils.isEmpty(activeDetail.applyStatusStr) ? "" : activeDetail.applyStatusStr));
        // The detail link shows only when applyDesc is not empty. Tapping it shows that text in a
        // dialog with a single close button.
        statusDesc.setVisibility(ObjectUtils.isEmpty(activeDetail.applyDesc) ? View.GONE : View.VISIBLE);

        ClickUtils.setDebouncedClick(statusDesc, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDescDialog(activeDetail.applyDesc);
            }
        });

        TextView btnEdit = (TextView) findView(ViewIds.tv_edit);
        btnEdit.setText("参加");
        ClickUtils.setDebouncedClick(btnEdit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The status codes sent to submitApply are 1 for the "参加" button and 2 for the
                // "请假" button.
                showApplyDialog(1);
            }
        });

        TextView btnDelete = (TextView) findView(ViewIds.tv_delete);
        btnDelete.setText("请假");
        ClickUtils.setDebouncedClick(btnDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showApplyDialog(2);
            }
        });

    }

    /**
     * The typed text becomes desc, and status is passed through unchanged to submitApply when the
     * user confirms.
     */
    private void showApplyDialog(final int status) {
        new InputDialog(activity)
                .setHint("请输入说明")
                .setConfirm("", new InputDialog.OnInputConfirmListener() {
                    @Override
                    public void onConfirm(String desc) {
                        submitApply(status, desc);
                    }
                })
                .show();
    }

    private void submitApply(int status, String desc) {
        viewModel.submitApply(bizId, status, desc);
    }

    /**
     * The close button has a null listener, so closing the dialog performs no other action.
     */
    private void showDescDialog(String desc) {
        new ConfirmDialog(activity)
                .setContent(desc)
                .setConfirmButton("关闭", null)
                .show();
    }

    /**
     * Review 0, 1 and 2 each get their own color. Any other value leaves the color from the
     * previous bind.
     */
    private void setAuditColor(int review) {
        switch (review) {
            case 0:
                tv_audit.setTextColor(Color.parseColor("#F19600"));
                break;
            case 1:
                tv_audit.setTextColor(Color.parseColor("#43B54B"));
                break;
            case 2:
                tv_audit.setTextColor(Color.RED);
                break;
        }
    }

    /**
     * Type 1 never shows an icon. For other types, attendStatus 1 to 4 picks absent, attend, leave
     * or cheat, and any other value clears the image.
     */
    private void setStatusIcon(int type, int attendStatus) {
        if (type == 1) {
            tv_status.setImageDrawable(null);
            return;
        }

        switch (attendStatus) {
            case 1:
                tv_status.setImageResource(DrawableRes.module_active_ic_act_absent);
                break;
            case 2:
                tv_status.setImageResource(DrawableRes.module_active_ic_act_attend);
                break;
            case 3:
                tv_status.setImageResource(DrawableRes.module_active_ic_act_leave);
                break;
            case 4:
                tv_status.setImageResource(DrawableRes.module_active_ic_act_cheat);
                break;
            default:
                tv_status.setImageDrawable(null);
                break;
        }
    }

    /**
     * Both buttons ask for confirmation first. Confirming calls reviewActive with true for "通过" or
     * false for "不通过", and the reviewFinished observer then closes the activity.
     */
    private void showAuditButtons() {
        findView(ViewIds.layout_owner).setVisibility(View.VISIBLE);

        TextView btnEdit = (TextView) findView(ViewIds.tv_edit);
        btnEdit.setText("通过");
        ClickUtils.setDebouncedClick(btnEdit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ConfirmDialog(activity)
                        .setTitle("是否确认提交【通过】")
                        .setCancelButton("取消", null)
                        .setConfirmButton("通过", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewModel.reviewActive(bizId, true);
                            }
                        })
                        .show();
            }
        });

        TextView btnDelete = (TextView) findView(ViewIds.tv_delete);
        btnDelete.setText("不通过");
        ClickUtils.setDebouncedClick(btnDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ConfirmDialog(activity)
                        .setTitle("是否确认提交【不通过】")
                        .setCancelButton("取消", null)
                        .setConfirmButton("不通过", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                viewModel.reviewActive(bizId, false);
                            }
                        })
                        .show();
            }
        });
    }

    /**
     * personal decides which edit screen opens: EditActiveFragment when true,
     * EditAdminActiveFragment when false. Both receive AddActiveFragment.argumentsForId(bizId).
     * Delete runs only after the user confirms.
     */
    private void setupOwnerButtons(boolean personal) {
        findView(ViewIds.layout_owner).setVisibility(View.VISIBLE);

        TextView btnEdit = (TextView) findView(ViewIds.tv_edit);
        btnEdit.setText("编辑");
        ClickUtils.setDebouncedClick(btnEdit, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (personal) {
                    ContainerActivity.startWithArgs(getContext(), EditActiveFragment.class.getCanonicalName(), AddActiveFragment.argumentsForId(bizId));
                } else {
                    ContainerActivity.startWithArgs(getContext(), EditAdminActiveFragment.class.getCanonicalName(), AddActiveFragment.argumentsForId(bizId));
                }
            }
        });

        TextView btnDelete = (TextView) findView(ViewIds.tv_delete);
        btnDelete.setText("删除");
        ClickUtils.setDebouncedClick(btnDelete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new ConfirmDialog(activity)
                        .setTitle("是否确认删除")
                        .setCancelButton("取消", null)
                        .setConfirmButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                deleteActive();
                            }
                        })
                        .show();
            }
        });
    }

    private void deleteActive() {
        viewModel.deleteActive(bizId);
    }

    private void bindDocs(List<DocBean> docs) {
        // ObjectUtils.isEmpty is used here as an empty check on the list. A null or empty list hides the doc
        // section.
        if (!ObjectUtils.isEmpty(docs)) {
            recycler_view_doc.setVisibility(View.VISIBLE);
            // Each row shows only the document name; opening it is left to DocOpenHelper on tap.
            docAdapter = new BaseQuickAdapter<DocBean, BaseViewHolder>(LayoutRes.layout_item_doc, docs) {
                @Override
                protected void convert(BaseViewHolder helper, DocBean item) {
                    helper.setText(ViewIds.tv_name, item.getName());
                }
            };
            recycler_view_doc.setLayoutManager(new LinearLayoutManager(getContext()));
            recycler_view_doc.setAdapter(docAdapter);

            // The clicked item is read from the adapter by position, so it matches the row the
            // user tapped.
            ClickUtils.setDebouncedItemClick(docAdapter, (BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                DocBean item = (DocBean) adapter.getItem(position);
                DocOpenHelper.openDoc(getContext(), item);
            });
        } else {
            recycler_view_doc.setVisibility(View.GONE);
        }
    }

    private void bindImages(List<ImageBean> images) {
        // A null or empty list hides the image grid; otherwise the images show in a three-column
        // grid.
        if (images != null && images.size() > 0) {
            recycler_view_image.setVisibility(View.VISIBLE);
            imageAdapter = new BaseQuickAdapter<ImageBean, BaseViewHolder>(LayoutRes.layout_item_grid_image, images) {
                @Override
                protected void convert(BaseViewHolder helper, ImageBean item) {
                    ImageView imageView = helper.getView(ViewIds.iv_image);
                    ImageLoader.with(imageView)
                            .load(item.url)
                            .display();
                }
            };
            recycler_view_image.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recycler_view_image.setAdapter(imageAdapter);

            // The url list is rebuilt from all images on each tap, so the preview can move across
            // every image. For example, tapping the third of 5 images opens the preview at index 2
            // of the 5 urls.
            ClickUtils.setDebouncedItemClick(imageAdapter, (BaseQuickAdapter.OnItemClickListener) (adapter, view, position) -> {
                List<String> urls = new ArrayList<>();
                for (ImageBean bean : images) {
                    urls.add(bean.url);
                }
                ImagePreviewHelper.show(recycler_view_image, ViewIds.iv_image, urls, position);
            });
        } else {
            recycler_view_image.setVisibility(View.GONE);
        }
    }

    /**
     * Static, so it holds no reference to the fragment. Rows arrive through replaceData in
     * bindDetail, and each cell registers tv_name for the child click handled there.
     */
    private static final class DeputyAdapter extends BaseQuickAdapter<Deputy, BaseViewHolder> {

        public DeputyAdapter() {
            super(LayoutRes.module_active_item_grid_deputy);
        }

        @Override
        protected void convert(BaseViewHolder helper, Deputy item) {
            TextView tv_name = helper.getView(ViewIds.tv_name);
            tv_name.setText(item.getDeputyName());
            helper.addOnClickListener(ViewIds.tv_name);
        }
    }

}
