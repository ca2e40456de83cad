/*
 * Binds function entries into grid cells, each showing an icon loaded from the entry's URL and an
 * optional title. Cell width comes from setItemWidth or updateItemWidth, and convert applies it to
 * each cell's layout params. A width of 0 leaves the layout's own width in place.
 * setHideTitle(true) hides the title on every cell.
 */
package com.syneren.collection.asset.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.config.page.IFunctionItem;

import app.api.DrawableIds;
import app.api.LayoutIds;
import app.api.ResourceIds;
import app.ui.image.ImageLoader;

public class FunctionAdapter extends BaseQuickAdapter<IFunctionItem, BaseViewHolder> {

    private boolean hideTitle;

    public FunctionAdapter() {
        super(LayoutIds.layout_item_function);
    }

    private int itemWidth;

    public void setItemWidth(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    /**
     * Sizes items from ScreenUtils.getScreenWidth(). If ScreenUtils.getScreenWidth() is 1080 with span 4 and 6 items, the width is 1080/7 =
     * 154, so itemWidth = 308. With 3 items it is 1080/6 = 180, so itemWidth = 360. A count of 0
     * returns early, leaving the width unchanged and avoiding a divide by zero.
     */
    public void updateItemWidth(int itemCount, int spanCount) {
        if (itemCount == 0) return;
        int width;
        // Divides the screen into spanCount*2-1 half-cells when there are more items than columns,
        // and otherwise into itemCount*2 half-cells.
        if (itemCount > spanCount) {
            width = ScreenUtils.getScreenWidth() / (spanCount * 2 - 1);
        } else {
            width = ScreenUtils.getScreenWidth() / (itemCount * 2);
        }
        itemWidth = width * 2;
    }

    public void setHideTitle(boolean hideTitle) {
        this.hideTitle = hideTitle;
    }

    @Override
    protected void convert(BaseViewHolder helper, IFunctionItem item) {
        if (itemWidth > 0) {
            ViewGroup.LayoutParams layoutParams = helper.itemView.getLayoutParams();
            // Sets the params only when the width differs, which avoids a layout request each time
            // an already sized cell is rebound.
            if (layoutParams.width != itemWidth) {
                layoutParams.width = itemWidth;
                helper.itemView.setLayoutParams(layoutParams);
            }
        }

        if (hideTitle) {
            // The boolean is a visibility flag: false makes the title gone and true shows it.
            helper.setGone(ResourceIds.tv_title, false);
        } else {
            helper.setGone(ResourceIds.tv_title, true);
            helper.setText(ResourceIds.tv_title, item.getTitle());
        }
        ImageLoader.ImageRequestBuilder requestBuilder = ImageLoader.
            with((ImageView) helper.getView(ResourceIds.iv_icon))
            .load(item.getUrl());
        // Uses the small default icon both while the image loads and when loading the URL fails.
        requestBuilder.error(DrawableIds.ic_default_icon_small);
        requestBuilder.placeholder(DrawableIds.ic_default_icon_small);
        requestBuilder.display();
    }
}
