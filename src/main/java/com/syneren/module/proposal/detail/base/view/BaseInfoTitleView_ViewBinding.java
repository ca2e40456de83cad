/*
 * Holds the ButterKnife bindings for BaseInfoTitleView: the constructor finds the seven views by
 * resource id in the source view and stores each in the target's field, and unbind clears the
 * target reference and those fields.
 */
package com.syneren.module.proposal.detail.base.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource.drawable.ViewIds;

public class BaseInfoTitleView_ViewBinding implements Unbinder {
  private BaseInfoTitleView target;

  public BaseInfoTitleView_ViewBinding(BaseInfoTitleView target, View source) {
    this.target = target;

    // Each typed lookup fails if the id is absent or the view has another type, and the quoted
    // description names the field in that error.
    target.tv_title = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tv_title'", TextView.class);
    target.tv_led = Utils.findRequiredViewAsType(source, ViewIds.tv_led, "field 'tv_led'", TextView.class);
    target.recycler_view_joint = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_joint, "field 'recycler_view_joint'", RecyclerView.class);
    target.tv_sign = Utils.findRequiredViewAsType(source, ViewIds.tv_sign, "field 'tv_sign'", TextView.class);
    target.tv_view = Utils.findRequiredViewAsType(source, ViewIds.tv_view, "field 'tv_view'", TextView.class);
    // view_deputy_check is declared as a plain View, so it is found without a type check, unlike
    // the other six fields.
    target.view_deputy_check = Utils.findRequiredView(source, ViewIds.view_deputy_check, "field 'view_deputy_check'");
    target.tv_deputy_check = Utils.findRequiredViewAsType(source, ViewIds.tv_deputy_check, "field 'tv_deputy_check'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseInfoTitleView target = this.target;
    // Nulling target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_title = null;
    target.tv_led = null;
    target.recycler_view_joint = null;
    target.tv_sign = null;
    target.tv_view = null;
    target.view_deputy_check = null;
    target.tv_deputy_check = null;
  }
}
