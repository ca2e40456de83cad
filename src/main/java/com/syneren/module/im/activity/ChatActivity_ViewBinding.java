/*
 * Connects ChatActivity's notice, title and toolbar fields to views found under a root view, and
 * clears them again on unbind; each instance binds one target once and can be unbound only once.
 */
package com.syneren.module.im.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res.drawable.ViewIds;

public class ChatActivity_ViewBinding implements Unbinder {
  private ChatActivity target;

  public ChatActivity_ViewBinding(ChatActivity target, View source) {
    this.target = target;

    // The notice container is looked up as a plain View with no type check, while the other three
    // lookups also check the view's class.
    target.ll_notice = Utils.findRequiredView(source, ViewIds.ll_notice, "field 'll_notice'");
    target.tv_notice = Utils.findRequiredViewAsType(source, ViewIds.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_tool_title = Utils.findRequiredViewAsType(source, ViewIds.tv_tool_title, "field 'tv_tool_title'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ChatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_notice = null;
    target.tv_notice = null;
    target.tv_tool_title = null;
    target.toolbar = null;
  }
}
