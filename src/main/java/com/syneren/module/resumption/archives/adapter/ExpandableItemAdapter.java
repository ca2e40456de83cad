/*
 * Binds a flat list of MultiItemEntity rows in which type 0 rows are category headers and type 1
 * rows are entries under them, each with its own layout. The base adapter picks the layout from
 * the item type registered in the constructor, then convert fills the row. Taps on entry rows go
 * through a debounced click handler to one shared listener.
 */
package com.syneren.module.resumption.archives.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.module.resumption.bean.ResumptionArchivesGroup;
import com.syneren.module.resumption.bean.ResumptionArchivesItem;

import app.ui.util.ClickUtils;
import app.res.drawable2.LayoutIds;
import app.res.drawable2.ViewIds;

import java.util.List;

/**
 * 一级分类下面 是二级分类的adapter
 */
public class ExpandableItemAdapter extends
    BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  /**
   * Receives the tapped row view and the entry bound to that row.
   */
  public interface ItemClickListener<T> {

    void onItemClick(View v, T data);
  }

  /**
   * Read when a tap happens, so it can be set or swapped after rows are bound; while it is null,
   * taps do nothing.
   */
  ItemClickListener<ResumptionArchivesItem> clickListener;

  public ExpandableItemAdapter(List<MultiItemEntity> data) {
    super(data);
    addItemType(0, LayoutIds.module_resumption_item_archives_group);
    addItemType(1, LayoutIds.module_resumption_item_archives_item);
  }

  @Override
  protected void convert(BaseViewHolder holder, MultiItemEntity item) {
    // Each type has a fixed cast, so a type 0 item must be a ResumptionArchivesGroup and a type 1
    // item a ResumptionArchivesItem; any other type is left unbound.
    switch (holder.getItemViewType()) {
      case 0:
        ResumptionArchivesGroup group = (ResumptionArchivesGroup) item;
        holder.setText(ViewIds.tv_title, group.getCategoryName());
        break;
      case 1:
        ResumptionArchivesItem subItem = (ResumptionArchivesItem) item;
        holder.setText(ViewIds.tv_title, subItem.getContent());
        holder.setText(ViewIds.tv_count, subItem.getCount() + "");
        ClickUtils.setDebouncedClick(holder.itemView, v -> {
          if (clickListener != null) {
            clickListener.onItemClick(holder.itemView, subItem);
          }
        });
        break;
    }
  }

  public void setClickListener(ItemClickListener<ResumptionArchivesItem> listener) {
    this.clickListener = listener;
  }

}
