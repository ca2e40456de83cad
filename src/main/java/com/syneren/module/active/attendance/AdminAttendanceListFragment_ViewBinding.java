/*
 * Connects the fragment's four header view fields to views found by id under the given root, and
 * clears them again on unbind.
 */
package com.syneren.module.active.attendance;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.active.api.ViewIds;

public class AdminAttendanceListFragment_ViewBinding implements Unbinder {
  private AdminAttendanceListFragment target;

  public AdminAttendanceListFragment_ViewBinding(AdminAttendanceListFragment target, View source) {
    this.target = target;

    // Each lookup throws if its view is missing or has another type, so the layout must contain
    // all four ids.
    target.check_box = Utils.findRequiredViewAsType(source, ViewIds.check_box, "field 'check_box'", CheckBox.class);
    target.tv_num = Utils.findRequiredViewAsType(source, ViewIds.tv_num, "field 'tv_num'", TextView.class);
    target.tv_ok = Utils.findRequiredViewAsType(source, ViewIds.tv_ok, "field 'tv_ok'", TextView.class);
    target.et_search = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'et_search'", EditText.class);
  }

  @Override
  public void unbind() {
    AdminAttendanceListFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.check_box = null;
    target.tv_num = null;
    target.tv_ok = null;
    target.et_search = null;
  }
}
