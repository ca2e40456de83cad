/*
 * Shows a paged timeline of handling-progress entries for one business ID. The fragment gives the
 * base paged list its view model and row layout, then posts a request built from the injected
 * bizId. Each entry's time, text, images and documents are bound into a row. Images and documents
 * each render in a nested list whose adapter is created once per row view and refilled on every
 * bind. Tapping an image opens a preview over that row's full image set, and tapping a document
 * opens it.
 */
package com.syneren.module.proposal.dealprogress;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.DocBean;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.asset.ui.dialog.ImagePreviewHelper;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import app.ui.util.ClickUtils;
import com.syneren.module.proposal.R;
import com.syneren.module.proposal.bean.DealProgressItem;
import com.syneren.module.proposal.bean.ProposalAssignOrgIDRequest;

import java.util.ArrayList;
import java.util.List;

public class DealProgressFragment extends BasePageListFragment<DealProgressItem> {
    /**
     * Assigned as a side effect of getViewModel; initData reads it, so getViewModel must have run
     * before initData.
     */
    DealProgressViewModel viewModel;
    @Autowired(name = "BizID")
    String bizId;

    /**
     * Writes bizId under the same BizID key that the injector reads back into bizId.
     */
    public static Bundle createArguments(String bizId) {
        Bundle bundle = new Bundle();
        bundle.putString("BizID", bizId);
        return bundle;
    }

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(DealProgressViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initData() {
        // Posts the filter for this bizId; its type matches the request parameter that
        // DealProgressViewModel.fetchPage receives wrapped in a PageDataRequest.
        viewModel.requestParam.postValue(new ProposalAssignOrgIDRequest(bizId));
    }

    @Override
    public void bindEvents() {

    }

    @Override
    public void initView() {

    }

    @Override
    protected int getLayoutId() {
        // bindItem expects line_top, tv_date, tv_content, recycler_view_image and
        // recycler_view_doc inside each row built from this layout.
        return R.layout.module_proposal_item_deal_progress;
    }

    @Override
    protected String getTitle() {
        return "办理进度";
    }

    @Override
    public void bindItem(BaseViewHolder helper, DealProgressItem item) {
        // The top connector line is hidden only on the first row, so the timeline has no line
        // above its first entry. Visibility is set in both branches because a recycled view may
        // keep the state from an earlier position.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_top, false);
        }else {
            helper.setVisible(R.id.line_top, true);
        }
        helper.setText(R.id.tv_date, item.situationTime);
        helper.setText(R.id.tv_content, item.situationContent);
        // 图片
        bindImages(helper, item.imgList);
        bindDocs(helper, item.fileList);
    }

    /**
     * Each row's nested image list gets its own adapter, created on the first bind of that view
     * and reused when the row is recycled; each bind replaces its data.
     */
    private void bindImages(BaseViewHolder viewHolder, List<ImageBean> images) {
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.recycler_view_image);
        BaseQuickAdapter<ImageBean, BaseViewHolder> imageAdapter = (BaseQuickAdapter<ImageBean, BaseViewHolder>) recyclerView.getAdapter();
        if (imageAdapter == null) {
            imageAdapter = new BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.module_proposal_item_image) {
                @Override
                protected void convert(BaseViewHolder helper, ImageBean item) {
                }
            };

            ClickUtils.setDebouncedItemClick(imageAdapter, new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    List<String> imageUrls = new ArrayList<>();
                    // Collects every URL in the adapter's current data, not just the tapped one,
                    // so the preview can page through all images of this row. position picks the
                    // starting image: tapping the third of five opens index 2 of the five URLs.
                    for (ImageBean imageBean : (List<ImageBean>) adapter.getData()) {
                        imageUrls.add(imageBean.url);
                    }
                    ImagePreviewHelper.show(recyclerView, R.id.iv_image, imageUrls, position);
                }
            });
            // Three-column grid, set only together with a new adapter, so it is not replaced when
            // a row is recycled.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            recyclerView.setAdapter(imageAdapter);
        }
        // Runs on every bind, including recycled rows, so the row always shows the current item's
        // images.
        imageAdapter.setNewData(images);
    }

    /**
     * Same per-row adapter pattern as bindImages: each row's nested doc list owns its own
     * adapter.
     */
    private void bindDocs(BaseViewHolder viewHolder, List<DocBean> docs) {
        RecyclerView recyclerView = (RecyclerView) viewHolder.getView(R.id.recycler_view_doc);
        BaseQuickAdapter<DocBean, BaseViewHolder> docAdapter = (BaseQuickAdapter<DocBean, BaseViewHolder>) recyclerView.getAdapter();
        if (docAdapter == null) {
            docAdapter = new BaseQuickAdapter<DocBean, BaseViewHolder>(R.layout.module_proposal_item_doc) {
                @Override
                protected void convert(BaseViewHolder helper, DocBean item) {
                    helper.setText(R.id.tv_name, item.getName());
                }
            };

            ClickUtils.setDebouncedItemClick(docAdapter, new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the item by position from the adapter passed in, which is this row's
                    // doc adapter holding the data from its latest bind.
                    DocBean docBean = (DocBean) adapter.getItem(position);
                    DocOpenHelper.openDoc(getContext(), docBean);
                }
            });
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(docAdapter);
        }
        // Refilled on every bind like the image list, so a recycled row never shows another item's
        // documents.
        docAdapter.setNewData(docs);
    }
}
