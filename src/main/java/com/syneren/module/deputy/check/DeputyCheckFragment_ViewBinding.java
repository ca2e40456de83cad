/*
 * Binds the seven views of a DeputyCheckFragment. The constructor looks up each view by id in the
 * given root view and assigns the matching field, and it fails when a view is missing or of
 * another type. unbind clears all of these fields, and it works only once: a second call throws
 * IllegalStateException because target was already cleared.
 */
package com.syneren.module.deputy.check;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.deputy.api.ResourceIds;

public class DeputyCheckFragment_ViewBinding implements Unbinder {
  private DeputyCheckFragment target;

  public DeputyCheckFragment_ViewBinding(DeputyCheckFragment target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, ResourceIds.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, ResourceIds.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, ResourceIds.tv_position, "field 'tv_position'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
    // view_button is looked up without a type check because its field is a plain View.
    target.view_button = Utils.findRequiredView(source, ResourceIds.view_button, "field 'view_button'");
    target.tv_btn1 = Utils.findRequiredViewAsType(source, ResourceIds.tv_btn1, "field 'tv_btn1'", TextView.class);
    target.tv_btn2 = Utils.findRequiredViewAsType(source, ResourceIds.tv_btn2, "field 'tv_btn2'", TextView.class);
  }

  @Override
  public void unbind() {
    DeputyCheckFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target marks the binding as released.
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_position = null;
    target.recycler_view = null;
    target.view_button = null;
    target.tv_btn1 = null;
    target.tv_btn2 = null;
  }
}
