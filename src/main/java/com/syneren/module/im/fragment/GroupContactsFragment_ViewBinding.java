/*
 * Binds GroupContactsFragment's RecyclerView from its layout and clears the reference when
 * unbound.
 */
package com.syneren.module.im.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIds;

public class GroupContactsFragment_ViewBinding implements Unbinder {
  private GroupContactsFragment target;

  public GroupContactsFragment_ViewBinding(GroupContactsFragment target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    GroupContactsFragment target = this.target;
    // A second call to unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's view reference once the bindings are released.
    target.mRecyclerView = null;
  }
}
