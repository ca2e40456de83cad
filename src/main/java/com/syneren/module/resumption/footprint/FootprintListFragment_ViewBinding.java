/*
 * Binds the fragment's recycler_view field to the required RecyclerView in the given root view,
 * and clears it again on unbind. unbind may run only once: a second call finds target null and
 * throws IllegalStateException.
 */
package com.syneren.module.resumption.footprint;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable2.ViewIds;

public class FootprintListFragment_ViewBinding implements Unbinder {
  private FootprintListFragment target;

  public FootprintListFragment_ViewBinding(FootprintListFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FootprintListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
