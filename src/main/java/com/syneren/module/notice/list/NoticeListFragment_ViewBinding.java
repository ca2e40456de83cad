package com.syneren.module.notice.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.notice.api.ViewIds;

public class NoticeListFragment_ViewBinding implements Unbinder {
  private NoticeListFragment target;

  public NoticeListFragment_ViewBinding(NoticeListFragment target, View source) {
    this.target = target;

    target.tv_tip = Utils.findRequiredViewAsType(source, ViewIds.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip = null;
  }
}
