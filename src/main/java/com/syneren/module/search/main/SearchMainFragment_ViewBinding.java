/*
 * Butter Knife binding for SearchMainFragment. The constructor finds the search box and the
 * category grid in the given root view and assigns them to the fragment's fields. unbind clears
 * both fields and drops the target reference.
 */
package com.syneren.module.search.main;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource2.ResourceIds;

public class SearchMainFragment_ViewBinding implements Unbinder {
  private SearchMainFragment target;

  public SearchMainFragment_ViewBinding(SearchMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing from the layout or has another type, so a
    // layout mismatch fails at bind time.
    target.et_search = Utils.findRequiredViewAsType(source, ResourceIds.et_search, "field 'et_search'", EditText.class);
    target.recycler_view_grid = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view_grid, "field 'recycler_view_grid'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchMainFragment target = this.target;
    // A second unbind throws, because the first call has already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.recycler_view_grid = null;
  }
}
