/*
 * Uses ButterKnife to look up iv_code and tv_save in the inflated view and assign them to the
 * fragment's fields. unbind nulls those fields and releases the fragment, so it can run only once
 * per binding.
 */
package com.syneren.module.active.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.active.api.ViewIds;

public class QrCodeImageFragment_ViewBinding implements Unbinder {
  private QrCodeImageFragment target;

  public QrCodeImageFragment_ViewBinding(QrCodeImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted name appears in that error message.
    target.iv_code = Utils.findRequiredViewAsType(source, ViewIds.iv_code, "field 'iv_code'", ImageView.class);
    target.tv_save = Utils.findRequiredViewAsType(source, ViewIds.tv_save, "field 'tv_save'", TextView.class);
  }

  @Override
  public void unbind() {
    QrCodeImageFragment target = this.target;
    // A second unbind call fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_code = null;
    target.tv_save = null;
  }
}
