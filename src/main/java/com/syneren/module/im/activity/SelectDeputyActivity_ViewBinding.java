/*
 * Binds the six annotated views of SelectDeputyActivity from a root view and clears them again.
 * The constructor looks each view up by id and assigns it to the matching field;
 * findRequiredViewAsType throws if a view is missing or has a different type, naming the field in
 * the message. unbind first drops the target reference and then nulls every field, so later access
 * finds null views.
 */
package com.syneren.module.im.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import app.res.drawable.ViewIds;

public class SelectDeputyActivity_ViewBinding implements Unbinder {
  private SelectDeputyActivity target;

  public SelectDeputyActivity_ViewBinding(SelectDeputyActivity target, View source) {
    this.target = target;

    // Each lookup pairs the id from the field's BindView annotation with that field's declared
    // type.
    target.et_search = Utils.findRequiredViewAsType(source, ViewIds.et_search, "field 'et_search'", EditText.class);
    target.smart_refresh_layout_view = Utils.findRequiredViewAsType(source, ViewIds.smart_refresh_layout_view, "field 'smart_refresh_layout_view'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.cb_all = Utils.findRequiredViewAsType(source, ViewIds.cb_all, "field 'cb_all'", CheckBox.class);
    target.tv_select_num = Utils.findRequiredViewAsType(source, ViewIds.tv_select_num, "field 'tv_select_num'", TextView.class);
    target.btn_search = Utils.findRequiredViewAsType(source, ViewIds.btn_search, "field 'btn_search'", TextView.class);
  }

  @Override
  public void unbind() {
    SelectDeputyActivity target = this.target;
    // Stops a second unbind once the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_search = null;
    target.smart_refresh_layout_view = null;
    target.mRecyclerView = null;
    target.cb_all = null;
    target.tv_select_num = null;
    target.btn_search = null;
  }
}
