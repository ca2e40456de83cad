/*
 * Looks up tv_title, tv_info and recycler_view in the given root view and assigns them to the
 * fragment's fields; a missing view, or one of the wrong type, makes the constructor throw. unbind
 * nulls those fields and its own target, so calling it a second time throws IllegalStateException.
 */
package com.syneren.module.collect.lawsopinion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.collect.ViewIds;

public class LawsOpinionFragment_ViewBinding implements Unbinder {
  private LawsOpinionFragment target;

  public LawsOpinionFragment_ViewBinding(LawsOpinionFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, ViewIds.tv_info, "field 'tv_info'", TextView.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    LawsOpinionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_info = null;
    target.recycler_view = null;
  }
}
