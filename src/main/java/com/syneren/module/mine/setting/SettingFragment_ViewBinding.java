/*
 * Binds SettingFragment's form_view from the inflated view, throwing if the id is missing or is
 * not a FormView, and clears it on unbind. A second unbind throws because target has already been
 * set to null.
 */
package com.syneren.module.mine.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.lib.form.FormView;
import com.syneren.module.mine.MineResourceIds;

public class SettingFragment_ViewBinding implements Unbinder {
  private SettingFragment target;

  public SettingFragment_ViewBinding(SettingFragment target, View source) {
    this.target = target;

    target.form_view = Utils.findRequiredViewAsType(source, MineResourceIds.form_view, "field 'form_view'", FormView.class);
  }

  @Override
  public void unbind() {
    SettingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.form_view = null;
  }
}
