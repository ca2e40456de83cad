/*
 * Connects MineFragment's view fields to the views of an inflated layout and later disconnects
 * them. The constructor looks up each view by id and assigns it to the matching field. unbind
 * clears those same fields and can succeed only once per binding.
 */
package com.syneren.module.home.home.nanjing.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.drawable2.ViewIds;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can reach the fragment's fields; it is null once unbind has run.
   */
  private MineFragment target;

  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when the id is not found or the view has another type, and the
    // quoted field name goes into that error message.
    target.iv_head = Utils.findRequiredViewAsType(source, ViewIds.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, ViewIds.tv_name, "field 'tv_name'", TextView.class);
    target.tv_edit = Utils.findRequiredViewAsType(source, ViewIds.tv_edit, "field 'tv_edit'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, ViewIds.tv_department, "field 'tv_department'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, ViewIds.tv_position, "field 'tv_position'", TextView.class);
    target.tv_deputy_no = Utils.findRequiredViewAsType(source, ViewIds.tv_deputy_no, "field 'tv_deputy_no'", TextView.class);
    target.ll_score = Utils.findRequiredViewAsType(source, ViewIds.ll_score, "field 'll_score'", LinearLayout.class);
    target.tv_score = Utils.findRequiredViewAsType(source, ViewIds.tv_score, "field 'tv_score'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, ViewIds.tv_content, "field 'tv_content'", TextView.class);
    target.recycler_view_func_type_grid = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_func_type_grid, "field 'recycler_view_func_type_grid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // target is cleared before the fields, so a second unbind throws here instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references keeps the fragment from holding on to a destroyed view hierarchy.
    target.iv_head = null;
    target.tv_name = null;
    target.tv_edit = null;
    target.tv_department = null;
    target.tv_position = null;
    target.tv_deputy_no = null;
    target.ll_score = null;
    target.tv_score = null;
    target.tv_content = null;
    target.recycler_view_func_type_grid = null;
  }
}
