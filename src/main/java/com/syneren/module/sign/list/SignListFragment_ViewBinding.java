/*
 * ButterKnife binding for SignListFragment: the constructor looks up the required tv_title
 * TextView in the inflated view and stores it on the fragment, and unbind clears that field.
 */
package com.syneren.module.sign.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource3.ResourceIds;

public class SignListFragment_ViewBinding implements Unbinder {
  private SignListFragment target;

  public SignListFragment_ViewBinding(SignListFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, ResourceIds.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    SignListFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
  }
}
