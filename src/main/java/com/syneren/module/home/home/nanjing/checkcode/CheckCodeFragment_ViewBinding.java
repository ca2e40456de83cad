/*
 * Wires CheckCodeFragment's four view fields to views looked up by id in the given root view, and
 * clears them again on unbind. Each lookup is required and typed, so a missing or wrongly typed
 * view fails when the binding is built.
 */
package com.syneren.module.home.home.nanjing.checkcode;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.drawable2.ViewIds;

public class CheckCodeFragment_ViewBinding implements Unbinder {
  private CheckCodeFragment target;

  public CheckCodeFragment_ViewBinding(CheckCodeFragment target, View source) {
    this.target = target;

    target.tv_phone = Utils.findRequiredViewAsType(source, ViewIds.tv_phone, "field 'tv_phone'", TextView.class);
    target.et_sms = Utils.findRequiredViewAsType(source, ViewIds.et_sms, "field 'et_sms'", EditText.class);
    target.tv_sms = Utils.findRequiredViewAsType(source, ViewIds.tv_sms, "field 'tv_sms'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, ViewIds.tv_ok, "field 'tv_ok'", TextView.class);
  }

  @Override
  public void unbind() {
    CheckCodeFragment target = this.target;
    // A second unbind is rejected: target is nulled before the fields are cleared, so the next
    // call finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_phone = null;
    target.et_sms = null;
    target.tv_sms = null;
    target.tv_ok = null;
  }
}
