/*
 * Binds the five views of DeputyInfoFragment from the inflated layout onto its fields and clears
 * them again on unbind. Every binding is required, so the constructor fails if any id is missing
 * or holds a view of the wrong type.
 */
package com.syneren.module.deputy.info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.deputy.api.ResourceIds;

public class DeputyInfoFragment_ViewBinding implements Unbinder {
  private DeputyInfoFragment target;

  public DeputyInfoFragment_ViewBinding(DeputyInfoFragment target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, ResourceIds.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, ResourceIds.tv_name, "field 'tv_name'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, ResourceIds.tv_position, "field 'tv_position'", TextView.class);
    target.mRecycler_view = Utils.findRequiredViewAsType(source, ResourceIds.Recycler_view, "field 'mRecycler_view'", RecyclerView.class);
    target.tv_edit_button = Utils.findRequiredViewAsType(source, ResourceIds.tv_edit_button, "field 'tv_edit_button'", TextView.class);
  }

  @Override
  public void unbind() {
    DeputyInfoFragment target = this.target;
    // unbind works only once: the target reference is cleared first, so a second call throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_head = null;
    target.tv_name = null;
    target.tv_position = null;
    target.mRecycler_view = null;
    target.tv_edit_button = null;
  }
}
