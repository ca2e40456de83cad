/*
 * Wires the fragment's submit button and recycler view from the inflated layout and routes button
 * clicks to onViewClicked; unbind releases those references and the listener.
 */
package com.syneren.module.collect.submitopinion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syneren.module.collect.ViewIds;

public class SubmitOpinionFragment_ViewBinding implements Unbinder {
  private SubmitOpinionFragment target;

  private View view2636;

  /**
   * findRequiredView fails if the id is missing from source. The button is kept in view2636 so
   * that unbind can detach its listener, and DebouncingOnClickListener drops rapid repeat clicks.
   */
  public SubmitOpinionFragment_ViewBinding(final SubmitOpinionFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, ViewIds.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, ViewIds.btn_submit, "field 'btn_submit'", TextView.class);
    view2636 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SubmitOpinionFragment target = this.target;
    // A second unbind throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_submit = null;
    target.recycler_view = null;

    view2636.setOnClickListener(null);
    view2636 = null;
  }
}
