/*
 * Binds and releases SelectAddressListFragment's RecyclerView. The constructor finds the view in
 * the source layout and assigns it to the target, failing if the view is missing or of another
 * type. unbind clears the field and the stored target.
 */
package com.syneren.module.active.dialog.address;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.active.R;

public class SelectAddressListFragment_ViewBinding implements Unbinder {
  private SelectAddressListFragment target;

  @UiThread
  public SelectAddressListFragment_ViewBinding(SelectAddressListFragment target, View source) {
    this.target = target;

    target.recycle_view = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycle_view'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectAddressListFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycle_view = null;
  }
}
