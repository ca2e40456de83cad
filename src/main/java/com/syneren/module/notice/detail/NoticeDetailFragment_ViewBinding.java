/*
 * Binds NoticeDetailFragment's two text views by id and releases them. The constructor looks up
 * both views in the given root and assigns them to the fragment. unbind clears those fields and
 * the stored target.
 */
package com.syneren.module.notice.detail;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.notice.api.ViewIds;

public class NoticeDetailFragment_ViewBinding implements Unbinder {
  private NoticeDetailFragment target;

  public NoticeDetailFragment_ViewBinding(NoticeDetailFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, and names the field in the message.
    target.tv_notice = Utils.findRequiredViewAsType(source, ViewIds.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, ViewIds.tv_time, "field 'tv_time'", TextView.class);
  }

  @Override
  public void unbind() {
    NoticeDetailFragment target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_notice = null;
    target.tv_time = null;
  }
}
