/*
 * Connects `HomeNewsListFragment`'s `tv_more` field to its view: the constructor looks the view up
 * in the given root by `ResourceIds.tv_more`, and `unbind` clears both the field and the held
 * target.
 */
package com.syneren.module.news.home;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.news.api.ResourceIds;

public class HomeNewsListFragment_ViewBinding implements Unbinder {
  private HomeNewsListFragment target;

  public HomeNewsListFragment_ViewBinding(HomeNewsListFragment target, View source) {
    this.target = target;

    target.tv_more = Utils.findRequiredViewAsType(source, ResourceIds.tv_more, "field 'tv_more'", TextView.class);
  }

  @Override
  public void unbind() {
    HomeNewsListFragment target = this.target;
    // Clearing the target on the first call makes any second `unbind` fail here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_more = null;
  }
}
