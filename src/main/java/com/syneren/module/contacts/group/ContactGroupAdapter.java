/*
 * Renders each contact group as a row with a name, a category count, an icon and a nested
 * three-column grid of its deputy categories. A tap on a grid cell is passed up through the
 * OnCategoryClickListener set by the host. Groups with more categories than their folded limit get
 * a toggle label. The toggle stores its state as a tag on the label view, and updateFoldState
 * reads that tag to choose between the shortened list and the full list.
 */
package com.syneren.module.contacts.group;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.util.ClickUtils;
import app.ui.image.ImageLoader;
import app.res2.IdRes;
import app.res2.LayoutIds;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.module.contacts.bean.ContactsGroup;
import com.syneren.module.contacts.bean.DeputyCategory;

import java.util.List;

public class ContactGroupAdapter extends BaseQuickAdapter<ContactsGroup, BaseViewHolder> {

    /**
     * May be null. The grid click handler checks it on every tap, so taps before
     * setItemClickListener is called are dropped.
     */
    public OnCategoryClickListener itemClickListener;

    public interface OnCategoryClickListener {
        void onCategoryClick(DeputyCategory category);
    }

    public ContactGroupAdapter(List<ContactsGroup> data) {
        super(LayoutIds.module_contacts_item_contact_group, data);
    }

    public void setItemClickListener(OnCategoryClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Runs for each bound row. It builds a new child adapter and wires the fold toggle before the
     * first updateFoldState call fills the grid.
     */
    @Override
    protected void convert(BaseViewHolder helper, ContactsGroup item) {
        helper.setText(IdRes.tv_name, item.name);
        List<DeputyCategory> deputyList = item.deputyCategoryList;
        // A null category list shows a count of "0" rather than failing on size().
        if (deputyList != null) {
            helper.setText(IdRes.tv_count, "" + deputyList.size());
        } else {
            helper.setText(IdRes.tv_count, "0");
        }
        ImageLoader.with(helper.getView(IdRes.iv_icon))
                .load(item.icon)
                .display();

        RecyclerView root = helper.getView(IdRes.recycler_view_child);

        // Each bind creates its own child adapter in a three-column grid, so the click lambda and
        // the toggle below hold this row's adapter.
        ChildCategoryAdapter childAdapter = new ChildCategoryAdapter();
        root.setLayoutManager(new GridLayoutManager(mContext, 3));
        root.setAdapter(childAdapter);

        ClickUtils.setDebouncedItemClick(childAdapter, (adapter, view, position) -> {
            // The item is read from the child adapter at click time, so it matches whatever slice,
            // folded or full, is shown now.
            DeputyCategory deputyCategory = (DeputyCategory) adapter.getItem(position);
            if (itemClickListener != null) {
                itemClickListener.onCategoryClick(deputyCategory);
            }
        });
        TextView unfoldView = helper.getView(IdRes.tv_unfold);
        if (needsFolding(item)) {
            unfoldView.setVisibility(View.VISIBLE);
            ClickUtils.setDebouncedClick(unfoldView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A missing tag counts as folded, so the first tap sets tag 2 (expanded).
                    // Later taps alternate between 2 and 1.
                    if (unfoldView.getTag() == null || (Integer) unfoldView.getTag() == 1) {
                        unfoldView.setTag(2);
                    } else {
                        unfoldView.setTag(1);
                    }
                    updateFoldState(item, unfoldView, childAdapter);
                }
            });
        } else {
            unfoldView.setVisibility(View.GONE);
            // Clears any handler when the group cannot fold, so the hidden label carries no click
            // handler.
            ClickUtils.setDebouncedClick(unfoldView, null);
        }

        updateFoldState(item, unfoldView, childAdapter);
    }

    /**
     * Folded state example: 8 categories with a limit of 6 gives subList(0, 6), so cells 0 to 5
     * show. Expanded state shows all 8. Groups that cannot fold always get the full list and keep
     * their label untouched.
     */
    private void updateFoldState(ContactsGroup item, TextView unfoldView, ChildCategoryAdapter childAdapter) {
        List<DeputyCategory> childList;
        if (needsFolding(item)) {
            String msg;
            // A missing tag or tag 1 means folded, tag 2 means expanded
            if (unfoldView.getTag() == null || (Integer) unfoldView.getTag() == 1) {
                childList = item.getDeputyCategoryList().subList(0, item.getMaxFoldedNum());
                unfoldView.setTextColor(Color.parseColor("#CF1A09"));
                msg = "展开";
            } else {
                childList = item.getDeputyCategoryList();
                unfoldView.setTextColor(Color.parseColor("#989898"));
                msg = "收缩";
            }

            SpannableString sp = new SpannableString(msg);
            // Underlines the whole label, from 0 to its length.
            sp.setSpan(new UnderlineSpan(), 0, msg.length(), 0);
            unfoldView.setText(sp);
        } else {
            childList = item.getDeputyCategoryList();
        }
        childAdapter.setNewData(childList);
    }

    /**
     * Needs all three conditions. With 6 categories and a limit of 6 the size check fails and no
     * toggle appears, because nothing would be hidden.
     */
    private boolean needsFolding(ContactsGroup item) {
        if (item.canFold && item.deputyCategoryList != null && item.deputyCategoryList.size() > item.maxFoldedNum) {
            return true;
        }
        return false;
    }

    /**
     * Non-static inner class that binds only the category name into each grid cell.
     */
    private class ChildCategoryAdapter extends BaseQuickAdapter<DeputyCategory, BaseViewHolder> {

        public ChildCategoryAdapter() {
            super(LayoutIds.module_contacts_item_contact_group_child);
        }

        @Override
        protected void convert(BaseViewHolder helper, DeputyCategory item) {
            helper.setText(IdRes.tv_name, item.name);
        }
    }
}
