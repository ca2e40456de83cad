package com.syneren.module.home.adapter;

import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.config.FunctionItem;

import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;

public class FunctionSimpleAdapter extends BaseQuickAdapter<FunctionItem, BaseViewHolder> {

    // item单个宽度
    private int itemWidth;

    public FunctionSimpleAdapter() {
        super(LayoutIds.module_home_item_function);
    }

    /**
     * Width is computed from ScreenUtils.getScreenWidth() and the span count, then doubled; a zero spanSize returns
     * early so there is no divide by zero. Example: 1080 with spanSize 4 gives 1080/8 = 135, then
     * 270.
     */
    public void updateItemWidth(int spanSize, int gridSize) {
        if (spanSize == 0) {
            return;
        }
        // With more spans than grid cells the divisor is gridSize*2-1, which yields a slightly
        // wider item than half-steps of gridSize would.
        if (spanSize > gridSize) {
            itemWidth = ScreenUtils.getScreenWidth() / (gridSize * 2 - 1);
        } else {
            itemWidth = ScreenUtils.getScreenWidth() / (spanSize * 2);
        }
        itemWidth *= 2;
    }

    @Override
    protected void convert(BaseViewHolder helper, FunctionItem item) {
        // Until updateItemWidth runs, itemWidth stays 0 and the layout width is left as inflated.
        if (itemWidth > 0) {
            ViewGroup.LayoutParams params = helper.itemView.getLayoutParams();
            // setLayoutParams is only called on a change, which avoids relayout on every bind.
            if (params.width != itemWidth) {
                params.width = itemWidth;
                helper.itemView.setLayoutParams(params);
            }
        }

        helper.setText(ViewIds.tv_title, item.getTitle());
    }
}
