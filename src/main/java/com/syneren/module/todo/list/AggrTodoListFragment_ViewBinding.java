/*
 * ButterKnife binding for AggrTodoListFragment: the constructor looks up the required tv_tip
 * TextView in the inflated view and stores it on the fragment, and unbind clears that field.
 */
package com.syneren.module.todo.list;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.ui.res.ResIds;

public class AggrTodoListFragment_ViewBinding implements Unbinder {
  private AggrTodoListFragment target;

  public AggrTodoListFragment_ViewBinding(AggrTodoListFragment target, View source) {
    this.target = target;

    target.tv_tip = Utils.findRequiredViewAsType(source, ResIds.tv_tip, "field 'tv_tip'", TextView.class);
  }

  @Override
  public void unbind() {
    AggrTodoListFragment target = this.target;
    // A second unbind throws, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_tip = null;
  }
}
