/*
 * Finds the four views of NewsManageTwoLevelFragment in its inflated layout by resource id and
 * assigns them to its fields, then clears those fields on unbind. findRequiredViewAsType fails
 * when a view is missing or has another type, so layout ids and field types must match.
 */
package com.syneren.module.news.twolevel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.news.api.ResourceIds;

public class NewsManageTwoLevelFragment_ViewBinding implements Unbinder {
    private NewsManageTwoLevelFragment target;

    public NewsManageTwoLevelFragment_ViewBinding(NewsManageTwoLevelFragment target, View source) {
        this.target = target;

        target.recycler_view_function_view = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view_function_view, "field 'recycler_view_function_view'", RecyclerView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, ResourceIds.tv_title, "field 'tv_title'", TextView.class);
        target.tv_more = Utils.findRequiredViewAsType(source, ResourceIds.tv_more, "field 'tv_more'", TextView.class);
        target.recycler_view = Utils.findRequiredViewAsType(source, ResourceIds.recycler_view, "field 'recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        NewsManageTwoLevelFragment target = this.target;
        // A binding can be unbound only once; a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that the target is no longer referenced from here.
        this.target = null;

        target.recycler_view_function_view = null;
        target.tv_title = null;
        target.tv_more = null;
        target.recycler_view = null;
    }
}
