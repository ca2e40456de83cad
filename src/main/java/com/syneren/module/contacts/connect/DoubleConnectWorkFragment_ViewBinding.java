/*
 * Binds DoubleConnectWorkFragment's refresh layout and recycler view to views found by ID in a
 * source view, and clears them on unbind. findRequiredViewAsType fails when a view is missing or
 * of the wrong type, so the layout must contain both IDs.
 */
package com.syneren.module.contacts.connect;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.res2.IdRes;

public class DoubleConnectWorkFragment_ViewBinding implements Unbinder {
  private DoubleConnectWorkFragment target;

  public DoubleConnectWorkFragment_ViewBinding(DoubleConnectWorkFragment target, View source) {
    this.target = target;

    target.smart_refresh_layout_view = Utils.findRequiredViewAsType(source, IdRes.smart_refresh_layout_view, "field 'smart_refresh_layout_view'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, IdRes.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DoubleConnectWorkFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first drops this binder's reference to the fragment, and the fragment's view
    // fields are released next.
    this.target = null;

    target.smart_refresh_layout_view = null;
    target.recyclerView = null;
  }
}
