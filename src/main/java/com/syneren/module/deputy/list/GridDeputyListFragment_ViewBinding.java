/*
 * Binds tv_count of GridDeputyListFragment from the inflated view and releases it on unbind. A
 * missing or mistyped view fails in the constructor, and a second unbind throws
 * IllegalStateException.
 */
package com.syneren.module.deputy.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.deputy.api.ResourceIds;

public class GridDeputyListFragment_ViewBinding implements Unbinder {
  private GridDeputyListFragment target;

  public GridDeputyListFragment_ViewBinding(GridDeputyListFragment target, View source) {
    this.target = target;

    target.tv_count = Utils.findRequiredViewAsType(source, ResourceIds.tv_count, "field 'tv_count'", TextView.class);
  }

  @Override
  public void unbind() {
    GridDeputyListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_count = null;
  }
}
