/*
 * Looks up the form view from the layout when constructed, and the lookup fails if the view is
 * absent. unbind clears both references, so a second call throws because the fragment reference is
 * already null.
 */
package com.syneren.module.proposal.add;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource.drawable.ViewIds;

import com.syneren.lib.form.FormView;

public class AddProposalFragment_ViewBinding implements Unbinder {
  private AddProposalFragment fragment;

  public AddProposalFragment_ViewBinding(AddProposalFragment fragment, View source) {
    this.fragment = fragment;

    fragment.form_view = Utils.findRequiredViewAsType(source, ViewIds.form_view, "field 'form_view'", FormView.class);
  }

  @Override
  public void unbind() {
    AddProposalFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.form_view = null;
  }
}
