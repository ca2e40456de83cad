package com.syneren.module.resumption.score.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.syneren.module.resumption.bean.ResumptionScoreGroup;
import com.syneren.module.resumption.bean.ResumptionScoreItem;

import app.res.drawable2.LayoutIds;
import app.res.drawable2.ViewIds;
import app.ui.util.ClickUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Score groups (type 0) with their score items (type 1) below them once expanded. A group's rules
 * view is a child click; an item row is handed to the score item listener.
 */
public class ResumptionScoreAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

  public interface OnScoreItemClickListener {

    void onScoreItemClick(ResumptionScoreItem item);
  }

  // scores as the header shows them: 85.50 as "85.5", 90.0 as "90"
  private final DecimalFormat scoreFormat = new DecimalFormat("###.##");
  private OnScoreItemClickListener onScoreItemClickListener;

  @SuppressWarnings("unchecked")
  public ResumptionScoreAdapter(List<ResumptionScoreGroup> data) {
    // The raw cast is needed because a List<ResumptionScoreGroup> is not a List<MultiItemEntity>.
    super((List) data);
  }

  /**
   * Registers the row layouts: groups at level 0, their items at level 1.
   */
  public void setup() {
    // convert casts type 0 rows to ResumptionScoreGroup and type 1 rows to ResumptionScoreItem, so
    // each entity must report the matching type.
    addItemType(0, LayoutIds.module_resumption_fragment_score_item_expand_lv0);
    addItemType(1, LayoutIds.module_resumption_fragment_score_item_expand_lv1);
  }

  public void setOnScoreItemClickListener(OnScoreItemClickListener listener) {
    this.onScoreItemClickListener = listener;
  }

  @Override
  protected void convert(BaseViewHolder holder, MultiItemEntity item) {
    switch (holder.getItemViewType()) {
      case 0:
        ResumptionScoreGroup group = (ResumptionScoreGroup) item;
        holder.setText(ViewIds.tv_title, group.itemTitle);
        // DecimalFormat's ### does not cap the integer digits: 1234.5 prints as "1234.5分".
        holder.setText(ViewIds.tv_score, scoreFormat.format(group.finalScore) + "分");
        holder.setText(ViewIds.tv_remark, group.itemSortDesc);
        // Taps on tv_rules go to the adapter's child click listener, which the caller sets.
        holder.addOnClickListener(ViewIds.tv_rules);
        break;
      case 1:
        ResumptionScoreItem scoreItem = (ResumptionScoreItem) item;
        holder.setText(ViewIds.tv_title, scoreItem.remark);
        holder.setText(ViewIds.tv_score, scoreFormat.format(scoreItem.score) + "分");
        // scoreItem is captured on each bind, so a recycled row reports the item it shows now.
        ClickUtils.setDebouncedClick(holder.itemView, new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            // Until a listener is set, taps on score items do nothing.
            if (onScoreItemClickListener != null) {
              onScoreItemClickListener.onScoreItemClick(scoreItem);
            }
          }
        });
        break;
    }
  }
}
