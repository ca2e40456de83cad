/*
 * Gives the status fragment a simple status root layout and makes that layout's content view the
 * container the status manager fills.
 */
package com.syneren.module.im.common.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;

public abstract class AbstractSimpleStatusFragment extends BaseStatusFragment {

    @Override
    protected ViewGroup createRootView(Context context) {
        return (ViewGroup) View.inflate(context, LayoutIds.layout_status_simple,null);
    }

    @Override
    protected int getContentViewId() {
        return ViewIds.layout_content;
    }
}
