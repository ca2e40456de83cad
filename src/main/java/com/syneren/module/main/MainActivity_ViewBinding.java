/*
 * Binds MainActivity's tab_layout to the CommonTabLayout found under a given root view. unbind
 * clears that field and the held activity, so any later unbind call fails.
 */
package com.syneren.module.main;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity activity;

    public MainActivity_ViewBinding(MainActivity activity, View view) {
        this.activity = activity;
        // Butter Knife's findRequiredViewAsType throws if the id is absent under view or is not a
        // CommonTabLayout.
        activity.tab_layout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'tab_layout'", CommonTabLayout.class);
    }

    @Override
    public void unbind() {
        MainActivity activity = this.activity;
        if (activity == null) {
            // Reached on a second unbind, because the first one set activity to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.tab_layout = null;
        }
    }
}
