/*
 * Looks up the required RecyclerView in the source view and stores it in the fragment's
 * recycler_view field. unbind clears that field and drops the fragment reference.
 */
package com.syneren.module.im.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIds;

public class SelectContactsFragment_ViewBinding implements Unbinder {
  private SelectContactsFragment target;

  public SelectContactsFragment_ViewBinding(SelectContactsFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectContactsFragment target = this.target;
    // A second unbind throws because target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
