/*
 * Binds the splash activity's background image and skip label to their fields by view id and
 * clears them on unbind; each lookup fails if the view is missing or of another type.
 */
package com.syneren.module.init;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SlashActivity_ViewBinding implements Unbinder {
    private SlashActivity target;

    public SlashActivity_ViewBinding(SlashActivity target, View source) {
        this.target = target;

        target.iv_bg = Utils.findRequiredViewAsType(source, ViewIds.iv_bg, "field 'iv_bg'", ImageView.class);
        target.tv_skip = Utils.findRequiredViewAsType(source, ViewIds.tv_skip, "field 'tv_skip'", TextView.class);
    }

    @Override
    public void unbind() {
        SlashActivity target = this.target;
        // A second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_bg = null;
        target.tv_skip = null;
    }
}
