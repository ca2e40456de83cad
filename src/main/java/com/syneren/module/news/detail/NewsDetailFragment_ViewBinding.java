/*
 * Wires NewsDetailFragment's three views from the inflated layout and clears them again on unbind.
 */
package com.syneren.module.news.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.news.api.ResourceIds;

public class NewsDetailFragment_ViewBinding implements Unbinder {
  private NewsDetailFragment target;

  public NewsDetailFragment_ViewBinding(NewsDetailFragment target, View source) {
    this.target = target;

    // findRequiredView and findRequiredViewAsType throw when the ID is absent from the layout,
    // naming the field in the message.
    target.view_comment = Utils.findRequiredView(source, ResourceIds.view_comment, "field 'view_comment'");
    target.tv_write_comment = Utils.findRequiredViewAsType(source, ResourceIds.tv_write_comment, "field 'tv_write_comment'", TextView.class);
    target.iv_check_comment_list = Utils.findRequiredViewAsType(source, ResourceIds.iv_check_comment_list, "field 'iv_check_comment_list'", ImageView.class);
  }

  @Override
  public void unbind() {
    NewsDetailFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting these fields to null drops the fragment's references to views that are no longer in
    // use.
    target.view_comment = null;
    target.tv_write_comment = null;
    target.iv_check_comment_list = null;
  }
}
