/*
 * Shows one work note read-only: its summary and a three-column image grid, plus delete and edit
 * buttons. bizId and title come from the arguments through injection. refresh loads the note via
 * the view model, and detailLive binds it. Delete asks for confirmation and then calls
 * deleteDetail; deleteResult closes the screen. Edit opens EditWorkNotesFragment in
 * ContainerActivity with the same id. Saving or deleting a note broadcasts the add-or-edit event,
 * which this screen observes in order to refresh.
 */
package com.syneren.module.notes.detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.ImageBean;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.ui.dialog.ConfirmDialog;
import com.syneren.collection.asset.ui.dialog.ImagePreviewHelper;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.module.notes.add.AddWorkNotesFragment;
import com.syneren.module.notes.bean.WorkNotesDetail;
import com.syneren.module.notes.edit.EditWorkNotesFragment;

import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;
import app.res.ids.ResourceIds;
import app.res.ids.ResourceLayouts;

import java.util.ArrayList;
import java.util.List;

public class WorkNotesDetailFragment extends BaseFragment {

    WorkNotesDetailViewModel viewModel;
    /**
     * Grid adapter whose data is the note's attachment list, as replaced in bindDetail.
     */
    BaseQuickAdapter<ImageBean, BaseViewHolder> imageAdapter;
    @BindView(3046)
    RecyclerView recycler_view_image;
    @BindView(3263)
    TextView tv_summary;

    /**
     * Filled by the injector from "BizID"; used for load, delete and edit.
     */
    @Autowired(name = "BizID")
    String bizId;
    @Autowired(name = "Title")
    String title;

    /**
     * The keys match those the injector reads, so this Bundle populates bizId and title.
     */
    public static Bundle createArguments(String title, String bizID) {
        Bundle bundle = new Bundle();
        bundle.putString("BizID", bizID);
        bundle.putString("Title", title);
        return bundle;
    }

    private void deleteNotes() {
        viewModel.deleteDetail(bizId);
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(WorkNotesDetailViewModel.class);
        // Loads each ImageBean's url into the iv_image view of a grid cell.
        imageAdapter = new BaseQuickAdapter<ImageBean, BaseViewHolder>(ResourceLayouts.layout_item_grid_image) {
            @Override
            protected void convert(BaseViewHolder helper, ImageBean item) {
                ImageLoader.with((ImageView) helper.getView(ResourceIds.iv_image))
                        .load(item.url)
                        .display();
            }
        };
        recycler_view_image.setLayoutManager(new GridLayoutManager(getContext(), 3));
        recycler_view_image.setAdapter(imageAdapter);
        // Builds the url list from the adapter's current data at tap time, so position indexes the
        // same list that is shown.
        ClickUtils.setDebouncedItemClick(imageAdapter, (adapter, view, position) -> {
            List<String> photos = new ArrayList<>();
            for (ImageBean item : imageAdapter.getData()) {
                photos.add(item.url);
            }
            ImagePreviewHelper.show(recycler_view_image, ResourceIds.iv_image, photos, position);
        });
        // The delete request is sent only from the dialog's confirm button.
        ClickUtils.setDebouncedClick(findView(ResourceIds.btn_delete), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ConfirmDialog(getActivity())
                        .setTitle("是否确认删除")
                        .setCancelButton("取消", null)
                        .setConfirmButton("删除", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteNotes();
                            }
                        })
                        .show();
            }
        });
        ClickUtils.setDebouncedClick(findView(ResourceIds.btn_edit), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses AddWorkNotesFragment.createArguments, so the edit screen receives the id
                // under "BizID".
                ContainerActivity.startWithArgs(getContext(), EditWorkNotesFragment.class.getCanonicalName(),
                        AddWorkNotesFragment.createArguments(bizId));
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    protected int getLayoutId() {
        return ResourceLayouts.module_notes_fragment_worknotes_detail;
    }


    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    public void bindEvents() {
        // The content view is shown only after the note has been bound.
        viewModel.detailLive.observe(this, new Observer<WorkNotesDetail>() {
            @Override
            public void onChanged(WorkNotesDetail workNotesDetail) {
                bindDetail(workNotesDetail);
                statusLayout.showView();
            }
        });
        // 备忘录删除
        viewModel.deleteResult.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // 删除成功
                finishActivity();
            }
        });
        // 添加备忘录事件
        EventBusHelper.addOrEditWorkNotesEvent().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                refresh();
            }
        });
    }

    @Override
    protected void refresh() {
        super.refresh();
        viewModel.loadDetail(bizId);
    }


    /**
     * Replaces a null attachment list with an empty one on the note object itself, so replaceData
     * always receives a list.
     */
    private void bindDetail(WorkNotesDetail workNotesDetail) {
        tv_summary.setText(workNotesDetail.summary);
        if (workNotesDetail.attachmentList == null) {
            workNotesDetail.attachmentList = new ArrayList<>();
        }
        imageAdapter.replaceData(workNotesDetail.attachmentList);

    }

}
