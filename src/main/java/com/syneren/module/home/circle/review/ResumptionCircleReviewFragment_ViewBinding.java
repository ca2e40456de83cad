/*
 * Connects the fragment's view fields to the views of an inflated layout and later clears them.
 * The constructor looks up each id in source and assigns the view to the matching field of target.
 * Butterknife's Utils throws if a required view is missing or, for typed lookups, has the wrong
 * type. unbind can succeed only once per instance.
 */
package com.syneren.module.home.circle.review;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.base.module.home.R;

public class ResumptionCircleReviewFragment_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind. A null value marks the binding as already cleared.
   */
  private ResumptionCircleReviewFragment target;

  public ResumptionCircleReviewFragment_ViewBinding(ResumptionCircleReviewFragment target,
      View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_submit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
    target.btn_play = Utils.findRequiredView(source, R.id.btn_play, "field 'btn_play'");
    target.recycler_view_image = Utils.findRequiredViewAsType(source, R.id.recycler_view_image, "field 'recycler_view_image'", RecyclerView.class);
    target.layout_owner = Utils.findRequiredView(source, R.id.layout_owner, "field 'layout_owner'");
    target.tv_no_pass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tv_no_pass'", TextView.class);
    target.tv_pass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tv_pass'", TextView.class);
    target.tv_remark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tv_remark'", TextView.class);
    target.ll_remark = Utils.findRequiredView(source, R.id.ll_remark, "field 'll_remark'");
  }

  @Override
  public void unbind() {
    ResumptionCircleReviewFragment target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the fragment's references to the views of the torn-down layout.
    target.tv_title = null;
    target.tv_status = null;
    target.tv_type = null;
    target.tv_submit = null;
    target.tv_content = null;
    target.iv_video_cover = null;
    target.btn_play = null;
    target.recycler_view_image = null;
    target.layout_owner = null;
    target.tv_no_pass = null;
    target.tv_pass = null;
    target.tv_remark = null;
    target.ll_remark = null;
  }
}
