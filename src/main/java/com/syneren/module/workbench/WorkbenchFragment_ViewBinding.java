package com.syneren.module.workbench;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class WorkbenchFragment_ViewBinding implements Unbinder {
  private WorkbenchFragment target;

  public WorkbenchFragment_ViewBinding(WorkbenchFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is missing or has a different type.
    target.recycler_view = Utils.findRequiredViewAsType(source, WorkbenchViewIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.tv_todo = Utils.findRequiredViewAsType(source, WorkbenchViewIds.tv_todo, "field 'tv_todo'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkbenchFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.tv_todo = null;
  }
}
