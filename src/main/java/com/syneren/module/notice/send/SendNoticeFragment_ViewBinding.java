/*
 * Binds the fragment's form_view field to the required FormView found under ViewIds.form_view in
 * the given root view, and clears it again on unbind.
 */
package com.syneren.module.notice.send;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.lib.form.FormView;

import app.notice.api.ViewIds;

public class SendNoticeFragment_ViewBinding implements Unbinder {
  private SendNoticeFragment target;

  public SendNoticeFragment_ViewBinding(SendNoticeFragment target, View source) {
    this.target = target;

    target.form_view = Utils.findRequiredViewAsType(source, ViewIds.form_view, "field 'form_view'", FormView.class);
  }

  @Override
  public void unbind() {
    SendNoticeFragment target = this.target;
    // A second unbind throws, because target is nulled after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.form_view = null;
  }
}
