/*
 * Holds the ButterKnife bindings for BaseInfoCheckView: the constructor finds each of the six text
 * views by resource id in the source view and stores it in the target's field, and unbind releases
 * them again.
 */
package com.syneren.module.proposal.detail.base.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.resource.drawable.ViewIds;

public class BaseInfoCheckView_ViewBinding implements Unbinder {
  private BaseInfoCheckView target;

  public BaseInfoCheckView_ViewBinding(BaseInfoCheckView target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is not a TextView, and the quoted
    // description names the field in that error.
    target.tv_first_check = Utils.findRequiredViewAsType(source, ViewIds.tv_first_check, "field 'tv_first_check'", TextView.class);
    target.tv_first_date = Utils.findRequiredViewAsType(source, ViewIds.tv_first_date, "field 'tv_first_date'", TextView.class);
    target.tv_first_idea = Utils.findRequiredViewAsType(source, ViewIds.tv_first_idea, "field 'tv_first_idea'", TextView.class);
    target.tv_second_check = Utils.findRequiredViewAsType(source, ViewIds.tv_second_check, "field 'tv_second_check'", TextView.class);
    target.tv_second_date = Utils.findRequiredViewAsType(source, ViewIds.tv_second_date, "field 'tv_second_date'", TextView.class);
    target.tv_second_idea = Utils.findRequiredViewAsType(source, ViewIds.tv_second_idea, "field 'tv_second_idea'", TextView.class);
  }

  @Override
  public void unbind() {
    BaseInfoCheckView target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw rather than repeat the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_first_check = null;
    target.tv_first_date = null;
    target.tv_first_idea = null;
    target.tv_second_check = null;
    target.tv_second_date = null;
    target.tv_second_idea = null;
  }
}
