/*
 * Attaches FixedContactActivity's list to the recycler_view found under a root view, failing at
 * bind time if it is missing or not a RecyclerView, and clears it on unbind.
 */
package com.syneren.module.im.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIds;

public class FixedContactActivity_ViewBinding implements Unbinder {
  private FixedContactActivity target;

  public FixedContactActivity_ViewBinding(FixedContactActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FixedContactActivity target = this.target;
    // Unbinding twice throws because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
