/*
 * Binds and releases the bottom_navigation view of a SearchActivity. The constructor finds the
 * view by id in the given root and assigns the field, throwing if it is missing or not a
 * CommonTabLayout; unbind sets the field back to null.
 */
package com.syneren.module.im.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

import app.res.drawable.ViewIds;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    target.bottom_navigation = Utils.findRequiredViewAsType(source, ViewIds.bottom_navigation, "field 'bottom_navigation'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, because the first one already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bottom_navigation = null;
  }
}
