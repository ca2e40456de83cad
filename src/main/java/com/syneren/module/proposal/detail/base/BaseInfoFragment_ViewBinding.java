package com.syneren.module.proposal.detail.base;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.syneren.module.proposal.detail.base.view.BaseInfoCheckView;
import com.syneren.module.proposal.detail.base.view.BaseInfoContentView;
import com.syneren.module.proposal.detail.base.view.BaseInfoTitleView;

import app.common.module.proposal.R;

/**
 * Binds the three info views from the inflated layout to the fragment's fields and clears them on
 * unbind. Required lookups make a missing or mistyped view fail at bind time.
 */
public class BaseInfoFragment_ViewBinding implements Unbinder {
  private BaseInfoFragment target;

  public BaseInfoFragment_ViewBinding(BaseInfoFragment target, View source) {
    this.target = target;

    target.base_info_title = Utils.findRequiredViewAsType(source, R.id.base_info_title, "field 'base_info_title'", BaseInfoTitleView.class);
    target.base_info_content = Utils.findRequiredViewAsType(source, R.id.base_info_content, "field 'base_info_content'", BaseInfoContentView.class);
    target.base_info_check = Utils.findRequiredViewAsType(source, R.id.base_info_check, "field 'base_info_check'", BaseInfoCheckView.class);
  }

  @Override
  public void unbind() {
    BaseInfoFragment target = this.target;
    // Calling unbind twice throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views of a layout that has been torn
    // down.
    target.base_info_title = null;
    target.base_info_content = null;
    target.base_info_check = null;
  }
}
