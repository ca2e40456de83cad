/*
 * Binds the workbench section list. Header entries show their category title. Function entries
 * show their title and an icon loaded from the function's URL, with the small default icon shown
 * while the image loads and when loading fails.
 */
package com.syneren.module.workbench;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.workbench.bean.FunctionSectionEntity;

import java.util.List;

import app.ui.image.ImageLoader;

public class WorkbenchAdapter extends BaseSectionQuickAdapter<FunctionSectionEntity, BaseViewHolder> {

    public WorkbenchAdapter(List<FunctionSectionEntity> data) {
        // The first layout is used for function entries and the second for section headers.
        super(LayoutResourceIds.module_workbench_item_function, LayoutResourceIds.module_workbench_item_function_head, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionSectionEntity item) {
        // For entries that are not headers, item.t holds the function whose title and icon are
        // shown.
        helper.setText(WorkbenchViewIds.tv_name, item.t.getTitle());
        ImageLoader.ImageRequestBuilder requestBuilder = ImageLoader.with(helper.getView(WorkbenchViewIds.iv_icon))
                .load(item.t.getUrl());
        requestBuilder.placeholder(DrawableResourceIds.ic_default_icon_small);
        requestBuilder.error(DrawableResourceIds.ic_default_icon_small);
        requestBuilder.display();
    }

    @Override
    protected void convertHead(BaseViewHolder helper, FunctionSectionEntity item) {
        helper.setText(WorkbenchViewIds.tv_title, item.header);
    }
}
