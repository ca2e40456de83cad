/*
 * Connects MineFragment's view fields to the views in its inflated layout and clears them again.
 * The constructor finds each view by resource id in source and assigns it. Every field gets a type
 * check except view_line, which stays a plain View. unbind drops the target and sets each field
 * back to null.
 */
package com.syneren.module.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MineFragment_ViewBinding implements Unbinder {
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // If an id is not found in source, the lookup throws and names the field in its message.
    target.tv_name = Utils.findRequiredViewAsType(source, MineResourceIds.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, MineResourceIds.tv_position, "field 'tv_position'", TextView.class);
    target.iv_icon = Utils.findRequiredViewAsType(source, MineResourceIds.iv_icon, "field 'iv_icon'", ImageView.class);
    target.card_view_head = Utils.findRequiredViewAsType(source, MineResourceIds.card_view_head, "field 'card_view_head'", CardView.class);
    target.ll_mine_proposal = Utils.findRequiredViewAsType(source, MineResourceIds.ll_mine_proposal, "field 'll_mine_proposal'", LinearLayout.class);
    target.ll_mine_activity = Utils.findRequiredViewAsType(source, MineResourceIds.ll_mine_activity, "field 'll_mine_activity'", LinearLayout.class);
    target.view_line = Utils.findRequiredView(source, MineResourceIds.view_line, "field 'view_line'");
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_name = null;
    target.tv_position = null;
    target.iv_icon = null;
    target.card_view_head = null;
    target.ll_mine_proposal = null;
    target.ll_mine_activity = null;
    target.view_line = null;
  }
}
