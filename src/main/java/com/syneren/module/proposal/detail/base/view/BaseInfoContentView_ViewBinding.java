/*
 * Holds the ButterKnife bindings for BaseInfoContentView: the constructor finds the title, the tag
 * flow layout, the web view and the two recycler views by resource id in the source view and
 * stores each in the target's field, and unbind releases them.
 */
package com.syneren.module.proposal.detail.base.view;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zhy.view.flowlayout.TagFlowLayout;

import app.resource.drawable.ViewIds;

public class BaseInfoContentView_ViewBinding implements Unbinder {
  private BaseInfoContentView target;

  public BaseInfoContentView_ViewBinding(BaseInfoContentView target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view has another type, and the quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, ViewIds.tv_title, "field 'tvTitle'", TextView.class);
    target.flow_layout = Utils.findRequiredViewAsType(source, ViewIds.flow_layout, "field 'flow_layout'", TagFlowLayout.class);
    target.web_view_content = Utils.findRequiredViewAsType(source, ViewIds.web_view_content, "field 'web_view_content'", WebView.class);
    target.recycler_view_image = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_image, "field 'recycler_view_image'", RecyclerView.class);
    target.recycler_view_doc = Utils.findRequiredViewAsType(source, ViewIds.recycler_view_doc, "field 'recycler_view_doc'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    BaseInfoContentView target = this.target;
    // Clearing target first makes a repeated unbind throw instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.flow_layout = null;
    target.web_view_content = null;
    target.recycler_view_image = null;
    target.recycler_view_doc = null;
  }
}
