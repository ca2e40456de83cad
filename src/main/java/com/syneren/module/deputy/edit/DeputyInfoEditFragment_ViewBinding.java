/*
 * Looks up the fragment's form view and submit button by id in its root view and assigns them to
 * its fields; lookup throws if either is missing or of the wrong type.
 */
package com.syneren.module.deputy.edit;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.lib.form.FormView;

import com.app.module.deputy.R;

public class DeputyInfoEditFragment_ViewBinding implements Unbinder {
  private DeputyInfoEditFragment target;

  public DeputyInfoEditFragment_ViewBinding(DeputyInfoEditFragment target, View source) {
    this.target = target;

    target.form_view = Utils.findRequiredViewAsType(source, R.id.form_view, "field 'form_view'", FormView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
  }

  @Override
  public void unbind() {
    DeputyInfoEditFragment target = this.target;
    // A second unbind call throws because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.form_view = null;
    target.tv_submit = null;
  }
}
