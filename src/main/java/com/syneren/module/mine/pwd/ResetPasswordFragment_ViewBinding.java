/*
 * Binds ResetPasswordFragment's three password fields from the inflated view and clears them
 * again. The constructor throws if any id is missing or is not an EditText. unbind works only
 * once, because a second call finds target already null and throws.
 */
package com.syneren.module.mine.pwd;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.mine.MineResourceIds;

public class ResetPasswordFragment_ViewBinding implements Unbinder {
  private ResetPasswordFragment target;

  public ResetPasswordFragment_ViewBinding(ResetPasswordFragment target, View source) {
    this.target = target;

    target.et_old_password = Utils.findRequiredViewAsType(source, MineResourceIds.et_old_password, "field 'et_old_password'", EditText.class);
    target.et_new_password = Utils.findRequiredViewAsType(source, MineResourceIds.et_new_password, "field 'et_new_password'", EditText.class);
    target.et_sure_password = Utils.findRequiredViewAsType(source, MineResourceIds.et_sure_password, "field 'et_sure_password'", EditText.class);
  }

  @Override
  public void unbind() {
    ResetPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call is caught by the null check above.
    this.target = null;

    target.et_old_password = null;
    target.et_new_password = null;
    target.et_sure_password = null;
  }
}
