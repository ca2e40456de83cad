/*
 * Looks up the required RecyclerView in the fragment's inflated layout and stores it in the
 * fragment's recycler_view field. unbind clears that field again.
 */
package com.syneren.module.contacts.group;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.res2.IdRes;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ContactGroupFragment_ViewBinding implements Unbinder {
  private ContactGroupFragment target;

  public ContactGroupFragment_ViewBinding(ContactGroupFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, IdRes.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ContactGroupFragment target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
