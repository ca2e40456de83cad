/*
 * Binds DirectoryFragment's two RecyclerView fields to views found under the given root, and
 * clears them again on unbind.
 */
package com.syneren.module.contacts.directory;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import app.res2.IdRes;

public class DirectoryFragment_ViewBinding implements Unbinder {
	private DirectoryFragment fragment;

	public DirectoryFragment_ViewBinding(DirectoryFragment fragment, View source) {
		this.fragment = fragment;
		// findRequiredViewAsType fails if the id is absent or the view has another type, so the
		// layout must contain both recyclers.
		fragment.rvIndex = Utils.findRequiredViewAsType(source, IdRes.recycler_index, "field 'rvIndex'", RecyclerView.class);
		fragment.rvList = Utils.findRequiredViewAsType(source, IdRes.recycler_list, "field 'rvList'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		DirectoryFragment fragment = this.fragment;
		// A second unbind throws, because the first one nulls the fragment reference.
		if (fragment == null)
			throw new IllegalStateException("Bindings already cleared.");
		this.fragment = null;
		fragment.rvIndex = null;
		fragment.rvList = null;
	}
}
