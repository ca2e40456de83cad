/*
 * Binds the search fragment's et_search field to the EditText with id et_search in the given root
 * view, and findRequiredViewAsType fails if it is missing. unbind nulls that field and the held
 * fragment, so a second call throws IllegalStateException.
 */
package com.syneren.module.contacts.search;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.IdRes;

public class DirectorySearchFragment_ViewBinding implements Unbinder {
  private DirectorySearchFragment target;

  public DirectorySearchFragment_ViewBinding(DirectorySearchFragment target, View source) {
    this.target = target;

    target.et_search = Utils.findRequiredViewAsType(source, IdRes.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    DirectorySearchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
  }
}
