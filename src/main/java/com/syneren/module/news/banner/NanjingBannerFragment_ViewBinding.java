/*
 * Binds the fragment's banner and rl_banner, here a RelativeLayout, from the inflated source by
 * ResourceIds, failing when either view is missing or of the wrong type; unbind nulls both fields
 * and throws IllegalStateException if the bindings were already cleared.
 */
package com.syneren.module.news.banner;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import app.news.api.ResourceIds;

public class NanjingBannerFragment_ViewBinding implements Unbinder {
  private NanjingBannerFragment target;

  public NanjingBannerFragment_ViewBinding(NanjingBannerFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, ResourceIds.banner, "field 'banner'", Banner.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, ResourceIds.rl_banner, "field 'rl_banner'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    NanjingBannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rl_banner = null;
  }
}
