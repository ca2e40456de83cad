/*
 * Binds tab_layout by looking up ViewIds.tab_layout in the source view, failing if the view is
 * missing or not a CommonTabLayout. unbind clears the field, and a second unbind throws
 * IllegalStateException.
 */
package com.syneren.module.collect.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.syneren.module.collect.ViewIds;

public class OpinionCollectListFragment_ViewBinding implements Unbinder {
  private OpinionCollectListFragment target;

  public OpinionCollectListFragment_ViewBinding(OpinionCollectListFragment target, View source) {
    this.target = target;

    target.tab_layout = Utils.findRequiredViewAsType(source, ViewIds.tab_layout, "field \'tab_layout\'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    OpinionCollectListFragment target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tab_layout = null;
  }
}
