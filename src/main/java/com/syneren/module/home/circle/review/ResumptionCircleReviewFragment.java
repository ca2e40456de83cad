/*
 * Shows the details of one review item, identified by bizId. When the loaded detail's
 * isShowReviewButton is true, it also lets the user pass or reject the item. initView gets the
 * view model and initData asks it to load the detail. bindEvents observes two LiveData fields:
 * each detail triggers showDetail, which fills the bound views and attaches click handlers, and
 * any submit result closes the activity. Rejection goes through an edit screen, whose text comes
 * back through onActivityResult under request code 2000.
 */
package com.syneren.module.home.circle.review;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.asset.ui.dialog.ConfirmDialog;
import com.syneren.collection.asset.ui.dialog.ImagePreviewHelper;
import com.syneren.collection.asset.ui.edit.EditContentActivity;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.module.home.bean.ResumptionCircleReviewDetail;

import com.base.module.home.R;
import com.base.module.home.R2;
import app.router2.ModuleServices;
import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 履职圈复核
 */
public class ResumptionCircleReviewFragment extends BaseFragment {
    /**
     * Assigned in initView. initData, bindEvents and every click handler dereference it, so they
     * depend on initView having run first.
     */
    ResumptionCircleReviewViewModel viewModel;

    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_status)
    TextView tv_status;
    @BindView(R2.id.tv_type)
    TextView tv_type;
    @BindView(R2.id.tv_submit)
    TextView tv_submit;
    @BindView(R2.id.tv_content)
    TextView tv_content;
    @BindView(R2.id.iv_video_cover)
    ImageView iv_video_cover;
    @BindView(R2.id.btn_play)
    View btn_play;
    @BindView(R2.id.recycler_view_image)
    RecyclerView recycler_view_image;
    @BindView(R2.id.layout_owner)
    View layout_owner;
    @BindView(R2.id.tv_no_pass)
    TextView tv_no_pass;
    @BindView(R2.id.tv_pass)
    TextView tv_pass;
    @BindView(R2.id.tv_remark)
    TextView tv_remark;
    @BindView(R2.id.ll_remark)
    View ll_remark;

    /**
     * Filled from the "BizID" argument when the ARouter injector runs; it is the same key that
     * createArguments writes.
     */
    @Autowired(name = "BizID")
    String bizId;

    @Override
    public void initData() {
        // Only starts the request. The loaded record arrives through viewModel.detail, which is
        // observed in bindEvents.
        viewModel.loadDetail(bizId);
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(ResumptionCircleReviewViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.module_home_fragment_resumption_circle_review;
    }

    @Override
    protected String getTitle() {
        return "查看详情";
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK submits nothing, so backing out of the rejection editor
        // leaves the review untouched.
        if (resultCode != Activity.RESULT_OK) return;
        // 2000 is the request code the reject button passes to launchForFragment. The returned
        // text becomes the remark sent with pass=false.
        if (requestCode == 2000) {
            String reason = EditContentActivity.getResultText(data);
            viewModel.submitReview(bizId, false, reason);
        }
    }

    public static Bundle createArguments(String bizId) {
        Bundle bundle = new Bundle();
        bundle.putString("BizID", bizId);
        return bundle;
    }

    /**
     * Runs on each detail emission. It rebinds every text and click handler from that detail, so
     * the handlers act on the most recently loaded record.
     */
    private void showDetail(ResumptionCircleReviewDetail detail) {
        tv_title.setText(detail.title);
        tv_content.setText(detail.content);
        tv_status.setText(detail.reviewStatusStr);
        tv_submit.setText(detail.userName);
        tv_type.setText(detail.cateGoryName);
        setStatusColor(detail.reviewStatus);

        // The remark row is shown only when ObjectUtils.isNotEmpty accepts reviewRemake; otherwise the whole row is
        // hidden, not just left blank.
        if (ObjectUtils.isNotEmpty(detail.reviewRemake)) {
            tv_remark.setText(detail.reviewRemake);
            ll_remark.setVisibility(View.VISIBLE);
        } else {
            ll_remark.setVisibility(View.GONE);
        }

        // Only mediaType 1 (image grid) and 2 (video cover with play button) are handled. Any
        // other value skips both cases and leaves btn_play, the cover and the grid as the layout
        // or an earlier call left them.
        switch (detail.mediaType) {
            case 1:// 图片
                btn_play.setVisibility(View.GONE);
                showImages(detail.attachmentList);
                break;

            case 2:// 视频
                btn_play.setVisibility(View.VISIBLE);
                ImageLoader.with(iv_video_cover).load(detail.coverImage).display();
                ClickUtils.setDebouncedClick(btn_play, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The play button opens only the first attachment, and does nothing when
                        // ObjectUtils.isNotEmpty rejects the attachment list.
                        if (ObjectUtils.isNotEmpty(detail.attachmentList)) {
                            DocOpenHelper.openDocByPath(getActivity(), detail.attachmentList.get(0).url);
                        }
                    }
                });
                break;
        }
        // When the bar is hidden, this call attaches no handlers to tv_no_pass or tv_pass.
        if (detail.isShowReviewButton) {
            layout_owner.setVisibility(View.VISIBLE);
            ClickUtils.setDebouncedClick(tv_no_pass, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Rejecting opens the edit screen for the reason. Its result returns to
                    // onActivityResult with request code 2000, where the text is submitted.
                    EditContentActivity.EditOptions options = new EditContentActivity.EditOptions();
                    options.setTitle("审核意见");
                    options.setLength(-1);
                    EditContentActivity.launchForFragment(getContext(), ResumptionCircleReviewFragment.this, options, 2000);
                }
            });
            ClickUtils.setDebouncedClick(tv_pass, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passing needs confirmation. Only the confirm button submits, with pass=true
                    // and an empty remark; the cancel button has no listener.
                    new ConfirmDialog(activity)
                            .setTitle("是否确认提交【通过】")
                            .setCancelButton("取消", null)
                            .setConfirmButton("通过", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewModel.submitReview(bizId, true, "");
                                }
                            }).show();
                }
            });
        } else {
            layout_owner.setVisibility(View.GONE);
        }

        // Tapping the submitter's name opens a list through the module provider, passing userID
        // and ownerID from this detail.
        ClickUtils.setDebouncedClick(tv_submit, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ModuleServices.getProvider(IModuleResumptionProvider.class)
                        .openResumeList(getContext(), detail.userID, detail.ownerID);
            }
        });
    }

    @Override
    public void bindEvents() {
        // Views are filled before statusLayout.showView() is called, so the status layout switches
        // only after the content is in place.
        viewModel.detail.observe(this, new Observer<ResumptionCircleReviewDetail>() {
            @Override
            public void onChanged(ResumptionCircleReviewDetail detail) {
                showDetail(detail);
                statusLayout.showView();
            }
        });

        // Any submitSuccess value closes the host activity. The view model posts true only after a
        // pass or reject succeeds.
        viewModel.submitSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                finishActivity();
            }
        });
    }

    /**
     * Maps statuses 1, 2 and 3 to fixed text colors. Any other status leaves tv_status with the
     * color it already had.
     */
    private void setStatusColor(int reviewStatus) {
        switch (reviewStatus) {
            case 1:
                tv_status.setTextColor(Color.parseColor("#F19600"));
                break;
            case 2:
                tv_status.setTextColor(Color.parseColor("#43B54B"));
                break;
            case 3:
                tv_status.setTextColor(Color.RED);
                break;
        }
    }

    /**
     * Recreated by each showImages call that has at least one image. It stays null if no non-empty
     * image list was ever shown.
     */
    BaseQuickAdapter<ImageBean, BaseViewHolder> imageAdapter;

    private void showImages(List<ImageBean> thumbList) {
        // A null or empty list hides the grid and returns before any adapter is built.
        if (thumbList != null && thumbList.size() > 0) {
            recycler_view_image.setVisibility(View.VISIBLE);
        } else {
            recycler_view_image.setVisibility(View.GONE);
            return;
        }

        imageAdapter = new BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.layout_item_grid_image, thumbList) {
            @Override
            protected void convert(BaseViewHolder helper, ImageBean item) {
                ImageLoader.with((ImageView) helper.getView(R.id.iv_image)).load(item.url).display();
            }
        };
        // Three columns per row; for example, 7 images lay out as rows of 3, 3 and 1.
        recycler_view_image.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler_view_image.setAdapter(imageAdapter);
        ClickUtils.setDebouncedItemClick(imageAdapter, (adapter, view, position) -> {
            // URLs are collected in thumbList order, so the tapped adapter position indexes the
            // same image. Tapping the third tile passes position 2, which selects the third URL.
            List<String> previewImages = new ArrayList<>();
            for (ImageBean imageBean : thumbList) {
                previewImages.add(imageBean.url);
            }
            ImagePreviewHelper.show(recycler_view_image, R.id.iv_image, previewImages, position);
        });
    }

}
