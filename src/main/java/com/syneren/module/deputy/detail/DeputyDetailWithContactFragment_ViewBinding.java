/*
 * Binds the seven views of a DeputyDetailWithContactFragment from its layout in the constructor
 * and clears them in unbind.
 */
package com.syneren.module.deputy.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.deputy.api.ResourceIds;

public class DeputyDetailWithContactFragment_ViewBinding implements Unbinder {
  private DeputyDetailWithContactFragment target;

  /**
   * findRequiredView and findRequiredViewAsType throw if the id is absent from source or the view
   * has the wrong type, so a layout without one of these views fails here.
   */
  public DeputyDetailWithContactFragment_ViewBinding(DeputyDetailWithContactFragment target,
      View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, ResourceIds.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, ResourceIds.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, ResourceIds.tv_position, "field 'tv_position'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.view_im = Utils.findRequiredView(source, ResourceIds.view_im, "field 'view_im'");
    target.view_msg = Utils.findRequiredView(source, ResourceIds.view_msg, "field 'view_msg'");
    target.view_phone = Utils.findRequiredView(source, ResourceIds.view_phone, "field 'view_phone'");
  }

  /**
   * Clears target first so a second unbind call hits the check and throws instead of nulling
   * fields twice.
   */
  @Override
  public void unbind() {
    DeputyDetailWithContactFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_position = null;
    target.recycler_view = null;
    target.view_im = null;
    target.view_msg = null;
    target.view_phone = null;
  }
}
