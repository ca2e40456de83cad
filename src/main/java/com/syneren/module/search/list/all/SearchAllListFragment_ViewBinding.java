/*
 * Binds the search fragment's text field and list from the inflated root view, and clears both on
 * unbind.
 */
package com.syneren.module.search.list.all;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource2.ResourceIds;

public class SearchAllListFragment_ViewBinding implements Unbinder {
  private SearchAllListFragment target;

  public SearchAllListFragment_ViewBinding(SearchAllListFragment target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the view is missing or of another type.
    target.et_search = Utils.findRequiredViewAsType(source, ResourceIds.et_search, "field 'et_search'", EditText.class);
    target.recycler_view = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchAllListFragment target = this.target;
    // Calling unbind a second time throws, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.recycler_view = null;
  }
}
