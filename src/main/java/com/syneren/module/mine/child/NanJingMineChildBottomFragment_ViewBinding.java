/*
 * Attaches the layout's form_view to NanJingMineChildBottomFragment.form_view and throws at bind
 * time if it is missing or not a FormView. unbind clears the field and the stored target, and a
 * second unbind throws.
 */
package com.syneren.module.mine.child;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.lib.form.FormView;
import com.syneren.module.mine.MineResourceIds;

public class NanJingMineChildBottomFragment_ViewBinding implements Unbinder {
  private NanJingMineChildBottomFragment target;

  public NanJingMineChildBottomFragment_ViewBinding(NanJingMineChildBottomFragment target,
      View source) {
    this.target = target;

    target.form_view = Utils.findRequiredViewAsType(source, MineResourceIds.form_view, "field 'form_view'", FormView.class);
  }

  @Override
  public void unbind() {
    NanJingMineChildBottomFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.form_view = null;
  }
}
