/*
 * Binds the fragment's BindView fields to views found in the source layout when constructed, and
 * clears them again on unbind.
 */
package com.syneren.module.news.threelevel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.news.view.UPMarqueeView;

import app.news.api.ResourceIds;

public class NewsManageThreeLevelFragment_ViewBinding implements Unbinder {
  private NewsManageThreeLevelFragment target;

  public NewsManageThreeLevelFragment_ViewBinding(NewsManageThreeLevelFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view is of another type, so
    // a layout change shows up as soon as binding runs.
    target.tv_title = Utils.findRequiredViewAsType(source, ResourceIds.tv_title, "field 'tv_title'", TextView.class);
    target.tv_more = Utils.findRequiredViewAsType(source, ResourceIds.tv_more, "field 'tv_more'", TextView.class);
    target.upview = Utils.findRequiredViewAsType(source, ResourceIds.upview, "field 'upview'", UPMarqueeView.class);
    target.recycler_view_function_view = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view_function_view, "field 'recycler_view_function_view'", RecyclerView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NewsManageThreeLevelFragment target = this.target;
    // A second unbind throws. Clearing target first means this binding cannot clear the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the destroyed view tree.
    target.tv_title = null;
    target.tv_more = null;
    target.upview = null;
    target.recycler_view_function_view = null;
    target.recycler_view = null;
  }
}
