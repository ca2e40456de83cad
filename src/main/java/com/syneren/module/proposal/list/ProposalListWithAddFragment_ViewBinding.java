/*
 * Attaches the add button of ProposalListWithAddFragment and later detaches it. The constructor
 * finds fbtn_add in the given root view and assigns it to the fragment, and unbind sets the field
 * back to null.
 */
package com.syneren.module.proposal.list;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.resource.drawable.R;

public class ProposalListWithAddFragment_ViewBinding implements Unbinder {
  private ProposalListWithAddFragment target;

  public ProposalListWithAddFragment_ViewBinding(ProposalListWithAddFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or is not a FloatingActionButton.
    target.fbtn_add = Utils.findRequiredViewAsType(source, R.id.fbtn_add, "field 'fbtn_add'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    ProposalListWithAddFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fbtn_add = null;
  }
}
