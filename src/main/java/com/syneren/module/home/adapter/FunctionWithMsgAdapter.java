/*
 * Binds FunctionItem entries into grid cells that show a title, a count badge and a remotely
 * loaded icon. The owner calls updateItemWidth with the span and grid sizes so that each later
 * convert call can force the cell width. setTitleOnly decides how the title view is treated. Both
 * settings are plain fields read on every bind, so changing them affects only cells bound
 * afterwards.
 */
package com.syneren.module.home.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.config.FunctionItem;

import app.ui.image.ImageLoader;
import app.drawable2.DrawableIds2;
import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;

public class FunctionWithMsgAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> {

    private boolean loadIcon;
    private boolean titleOnly;

    // item单个宽度
    private int itemWidth;

    public FunctionWithMsgAdapter() {
        super(LayoutIds.module_home_item_function_with_msg);
    }

    public void updateItemWidth(int spanSize, int gridSize) {
        if (spanSize == 0) {
            return;
        }
        // When the span exceeds the grid, the screen is split into gridSize*2-1 parts. Example:
        // width 1080, spanSize 5 and gridSize 4 give 1080/7 = 154 by integer division, which is
        // then doubled to 308.
        if (spanSize > gridSize) {
            itemWidth = ScreenUtils.getScreenWidth() / (gridSize * 2 - 1);
        } else {
            itemWidth = ScreenUtils.getScreenWidth() / (spanSize * 2);
        }
        itemWidth *= 2;
    }

    public void setTitleOnly(boolean titleOnly) {
        this.titleOnly = titleOnly;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionItem item) {
        // itemWidth stays 0 until updateItemWidth runs, so until then cells keep the layout's own
        // width. The params are rewritten only when they differ, which avoids a fresh layout
        // request on every bind.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
            if (params.width != itemWidth) {
                params.width = itemWidth;
                helper.itemView.setLayoutParams(params);
            }
        }
        if (titleOnly) {
            helper.setGone(ViewIds.tv_title, false);
        } else {
            helper.setGone(ViewIds.tv_title, true);
            helper.setText(ViewIds.tv_title, item.getTitle());
        }

        helper.setGone(ViewIds.tv_count, item.isShowCorner);
        if (item.isShowCorner) {
            helper.setText(ViewIds.tv_count, item.getCount());

        }

        helper.setGone(ViewIds.iv_icon, !loadIcon);
        if (!loadIcon) {
            // The icon is loaded from the item's URL, with the same small default drawable used
            // both while loading and on error.
            ImageLoader.ImageRequestBuilder builder = ImageLoader.with((ImageView) helper.getView(ViewIds.iv_icon))
                    .load(item.getUrl());
            builder.error(DrawableIds2.ic_default_icon_small);
            builder.placeholder(DrawableIds2.ic_default_icon_small);
            builder.display();
        }
    }
}
