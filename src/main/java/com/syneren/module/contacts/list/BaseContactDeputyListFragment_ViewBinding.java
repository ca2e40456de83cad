/*
 * Looks up the required search EditText in the fragment's inflated layout and stores it in the
 * fragment's et_search field. unbind clears that field again.
 */
package com.syneren.module.contacts.list;

import android.view.View;
import android.widget.EditText;

import app.res2.IdRes;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseContactDeputyListFragment_ViewBinding implements Unbinder {
  private BaseContactDeputyListFragment target;

  public BaseContactDeputyListFragment_ViewBinding(BaseContactDeputyListFragment target,
      View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    BaseContactDeputyListFragment target = this.target;
    // A second unbind throws, because target is already null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
  }
}
