/*
 * Connects QuestionnaireFragment's recycler_view to the RecyclerView with id ViewIds.recycler_view
 * in the inflated layout, and clears it on unbind. The constructor fails if that view is absent or
 * of another type, and unbind may run only once, throwing on a second call.
 */
package com.syneren.module.proposal.add;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource.drawable.ViewIds;

public class QuestionnaireFragment_ViewBinding implements Unbinder {
  private QuestionnaireFragment target;

  public QuestionnaireFragment_ViewBinding(QuestionnaireFragment target, View source) {
    this.target = target;

    target.recycler_view = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuestionnaireFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
  }
}
