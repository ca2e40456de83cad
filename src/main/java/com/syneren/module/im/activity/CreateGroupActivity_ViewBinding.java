/*
 * Attaches CreateGroupActivity's name input, member count label, create button and progress bar to
 * views under a root view, and clears them on unbind.
 */
package com.syneren.module.im.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIds;

public class CreateGroupActivity_ViewBinding implements Unbinder {
  private CreateGroupActivity target;

  /**
   * Each lookup is required and typed, so a missing view or a view of another class makes binding
   * fail here rather than later.
   */
  public CreateGroupActivity_ViewBinding(CreateGroupActivity target, View source) {
    this.target = target;

    target.et_groupName = Utils.findRequiredViewAsType(source, ViewIds.et_groupName, "field 'et_groupName'", EditText.class);
    target.tv_count = Utils.findRequiredViewAsType(source, ViewIds.tv_count, "field 'tv_count'", TextView.class);
    target.btn_create = Utils.findRequiredViewAsType(source, ViewIds.btn_create, "field 'btn_create'", Button.class);
    target.progress_bar = Utils.findRequiredViewAsType(source, ViewIds.progress_bar, "field 'progress_bar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    CreateGroupActivity target = this.target;
    // A second unbind throws, since target is cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_groupName = null;
    target.tv_count = null;
    target.btn_create = null;
    target.progress_bar = null;
  }
}
