/*
 * Renders the connect-work list with three row kinds keyed by view type: group headers, child
 * entries and divider lines. The constructor maps each view type to its own layout. convert fills
 * a row only when the item is also of the expected class, and leaves it unbound otherwise.
 * LineEntity supplies divider rows, which have nothing to bind.
 */
package com.syneren.module.contacts.connect;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.module.contacts.bean.DoubleConnectWork;

import app.res2.DrawableIds;
import app.res2.IdRes;
import app.res2.LayoutIds;

import java.util.ArrayList;

public class DoubleConnectWorkListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int PARENT_VIEW = 1;
    public static final int CONNECT_VIEW = 2;
    /**
     * 99 keeps the divider type apart from 1 and 2. DoubleConnectWorkFragment passes it to the
     * divider decoration.
     */
    public static final int LINE_VIEW = 99;

    public DoubleConnectWorkListAdapter() {
        // Starts with an empty list; the fragment replaces it through setNewData on each load.
        super(new ArrayList<>());
        addItemType(PARENT_VIEW, LayoutIds.module_contacts_item_double_connect_group); // 父级
        addItemType(CONNECT_VIEW, LayoutIds.module_contacts_work_item_double_connect_child); // 子级
        addItemType(LINE_VIEW, LayoutIds.module_contacts_work_item_line);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (item.getItemType() == PARENT_VIEW) {
            if (item instanceof DoubleConnectWork.DoubleConnectWorkParentItem) {
                TextView tv_title = helper.getView(IdRes.tv_title);
                DoubleConnectWork.DoubleConnectWorkParentItem parent_item = (DoubleConnectWork.DoubleConnectWorkParentItem) item;
                tv_title.setText(parent_item.title);
                // Header type 1 gets the me_connect icon; any other value gets the connect_me
                // icon.
                if (parent_item.type == 1) {
                    // Places the icon to the left of the title; the three zeros leave top, right
                    // and bottom without drawables.
                    tv_title.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.module_connect_work_ic_me_connect, 0, 0, 0);
                } else {
                    tv_title.setCompoundDrawablesWithIntrinsicBounds(DrawableIds.module_connect_work_ic_connect_me, 0, 0, 0);
                }
            }
        } else if (item.getItemType() == CONNECT_VIEW) {
            if (item instanceof DoubleConnectWork.DoubleConnectWorkItem) {
                // Shows the title followed by the count in full-width parentheses. For example,
                // title Team with count 3 becomes Team（3）.
                helper.setText(IdRes.tv_title, String.format("%s（%s）", ((DoubleConnectWork.DoubleConnectWorkItem) item).title, ((DoubleConnectWork.DoubleConnectWorkItem) item).count));
            }
        }
    }

    /**
     * Marker entity that carries no data; only its view type, LINE_VIEW, matters.
     */
    public static final class LineEntity implements MultiItemEntity {

        @Override
        public int getItemType() {
            return LINE_VIEW;
        }
    }
}
