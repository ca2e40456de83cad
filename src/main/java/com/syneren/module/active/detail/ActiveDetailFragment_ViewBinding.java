/*
 * Finds each bound view of an ActiveDetailFragment in the source view by its ViewIds constant and
 * assigns it to the matching field. unbind later sets every one of those fields to null.
 * Utils.findRequiredViewAsType fails when a view is missing or has the wrong type, and its message
 * includes the field name. The constructor must run before the fragment touches any bound view,
 * and unbind can succeed only once for each binding.
 */
package com.syneren.module.active.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.active.api.ViewIds;

public class ActiveDetailFragment_ViewBinding implements Unbinder {
  private ActiveDetailFragment target;

  /**
   * source is the root view to search. If any single lookup fails, the whole binding fails to
   * construct.
   */
  public ActiveDetailFragment_ViewBinding(ActiveDetailFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tv_title'", TextView.class);
    target.tv_audit = Utils.findRequiredViewAsType(source, ViewIds.tv_audit, "field 'tv_audit'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, ViewIds.tv_type, "field 'tv_type'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, ViewIds.tv_time, "field 'tv_time'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, ViewIds.tv_address, "field 'tv_address'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, ViewIds.tv_unit, "field 'tv_unit'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, ViewIds.tv_content, "field 'tv_content'", TextView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, ViewIds.tv_count, "field 'tv_count'", TextView.class);
    target.iv_more = Utils.findRequiredViewAsType(source, ViewIds.iv_more, "field 'iv_more'", ImageView.class);
    target.card_view = Utils.findRequiredViewAsType(source, ViewIds.card_view, "field 'card_view'", CardView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, ViewIds.tv_status, "field 'tv_status'", ImageView.class);
    target.recycler_view_image = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_image, "field 'recycler_view_image'", RecyclerView.class);
    target.recycler_view_deputys = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_deputys, "field 'recycler_view_deputys'", RecyclerView.class);
    target.recycler_view_doc = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_doc, "field 'recycler_view_doc'", RecyclerView.class);
    target.btn_code = Utils.findRequiredViewAsType(source, ViewIds.btn_code, "field 'btn_code'", LinearLayout.class);
    target.iv_code = Utils.findRequiredViewAsType(source, ViewIds.iv_code, "field 'iv_code'", ImageView.class);
    // Bound as a plain View, so no type check is made beyond the view existing.
    target.btn_thumbs_up = Utils.findRequiredView(source, ViewIds.btn_thumbs_up, "field 'btn_thumbs_up'");
    target.iv_thumb_up = Utils.findRequiredViewAsType(source, ViewIds.iv_thumb_up, "field 'iv_thumb_up'", ImageView.class);
  }

  /**
   * target is cleared before the fields, so a second unbind finds null and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ActiveDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field means the fragment no longer holds references to these views after
    // unbinding.
    target.tv_title = null;
    target.tv_audit = null;
    target.tv_type = null;
    target.tv_time = null;
    target.tv_address = null;
    target.tv_unit = null;
    target.tv_content = null;
    target.tv_count = null;
    target.iv_more = null;
    target.card_view = null;
    target.tv_status = null;
    target.recycler_view_image = null;
    target.recycler_view_deputys = null;
    target.recycler_view_doc = null;
    target.btn_code = null;
    target.iv_code = null;
    target.btn_thumbs_up = null;
    target.iv_thumb_up = null;
  }
}
