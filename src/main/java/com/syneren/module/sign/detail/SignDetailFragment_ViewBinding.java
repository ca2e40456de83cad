/*
 * Binds the ten view fields of a SignDetailFragment to views found by resource ID under a root
 * view, and clears them again on unbind.
 */
package com.syneren.module.sign.detail;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource3.ResourceIds;

/**
 * Holds the fragment between binding and unbinding; target is null once unbind has run.
 */
public class SignDetailFragment_ViewBinding implements Unbinder {
  private SignDetailFragment target;

  /**
   * Each lookup is required, so a layout missing any of these IDs fails at binding time with a
   * message naming the field.
   */
  public SignDetailFragment_ViewBinding(SignDetailFragment target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, ResourceIds.tv_title, "field 'tv_title'", TextView.class);
    target.recycler_view_record = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view_record, "field 'recycler_view_record'", RecyclerView.class);
    // layout_attendance and view_sign_start_time are plain View fields, so they are looked up
    // without a type check.
    target.layout_attendance = Utils.findRequiredView(source, ResourceIds.layout_attendance, "field 'layout_attendance'");
    target.tv_attendance_state = Utils.findRequiredViewAsType(source, ResourceIds.tv_attendance_state, "field 'tv_attendance_state'", TextView.class);
    target.tv_attendance_current_time = Utils.findRequiredViewAsType(source, ResourceIds.tv_attendance_current_time, "field 'tv_attendance_current_time'", TextView.class);
    target.view_sign_start_time = Utils.findRequiredView(source, ResourceIds.view_sign_start_time, "field 'view_sign_start_time'");
    target.tv_sign_start_time = Utils.findRequiredViewAsType(source, ResourceIds.tv_sign_start_time, "field 'tv_sign_start_time'", TextView.class);
    target.tv_activity_time = Utils.findRequiredViewAsType(source, ResourceIds.tv_activity_time, "field 'tv_activity_time'", TextView.class);
    target.tv_activity_address = Utils.findRequiredViewAsType(source, ResourceIds.tv_activity_address, "field 'tv_activity_address'", TextView.class);
    target.tv_attendance_current_address = Utils.findRequiredViewAsType(source, ResourceIds.tv_attendance_current_address, "field 'tv_attendance_current_address'", TextView.class);
  }

  @Override
  public void unbind() {
    SignDetailFragment target = this.target;
    // unbind may run only once per binding; a second call throws because target was already
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind hit the check above.
    this.target = null;

    target.tv_title = null;
    target.recycler_view_record = null;
    target.layout_attendance = null;
    target.tv_attendance_state = null;
    target.tv_attendance_current_time = null;
    target.view_sign_start_time = null;
    target.tv_sign_start_time = null;
    target.tv_activity_time = null;
    target.tv_activity_address = null;
    target.tv_attendance_current_address = null;
  }
}
