/*
 * Binds ProjectCollectFragment's four view fields to views found in the given root and sends
 * clicks on the submit button to onViewClick. unbind clears those fields and the click listener
 * again.
 */
package com.syneren.module.collect.projectcollect;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syneren.lib.form.FormView;
import com.syneren.module.collect.ViewIds;

public class ProjectCollectFragment_ViewBinding implements Unbinder {
  private ProjectCollectFragment target;

  private View submitView;

  public ProjectCollectFragment_ViewBinding(final ProjectCollectFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the view is missing or has the wrong type, naming the field
    // in the message.
    target.form_view = Utils.findRequiredViewAsType(source, ViewIds.form_view, "field 'form_view'", FormView.class);
    view = Utils.findRequiredView(source, ViewIds.btn_sumbit, "field 'btn_sumbit' and method 'onViewClick'");
    target.btn_sumbit = Utils.castView(view, ViewIds.btn_sumbit, "field 'btn_sumbit'", TextView.class);
    submitView = view;
    // The debouncing listener handles only one click out of a burst, so a quick double tap calls
    // onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClick(clickedView);
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tv_title'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, ViewIds.tv_info, "field 'tv_info'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectCollectFragment target = this.target;
    // A second unbind throws, because target is set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.form_view = null;
    target.btn_sumbit = null;
    target.tv_title = null;
    target.tv_info = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
