/*
 * Binds the fragment's banner and rl_banner fields to views found by ResourceIds in the inflated
 * source, failing through findRequiredViewAsType if either is absent or of another type; unbind
 * clears both fields, and a second unbind throws IllegalStateException since target is already
 * null.
 */
package com.syneren.module.news.banner;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.youth.banner.Banner;

import app.news.api.ResourceIds;

public class BannerFragment_ViewBinding implements Unbinder {
  private BannerFragment target;

  public BannerFragment_ViewBinding(BannerFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, ResourceIds.banner, "field 'banner'", Banner.class);
    target.rl_banner = Utils.findRequiredViewAsType(source, ResourceIds.rl_banner, "field 'rl_banner'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BannerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.rl_banner = null;
  }
}
