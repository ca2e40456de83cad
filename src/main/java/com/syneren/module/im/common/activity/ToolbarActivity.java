/*
 * Gives every status activity a shared toolbar root layout whose content container holds the
 * status views. loadLayout must call super first, because the toolbar and title views are found
 * through the activity only after setContentView has attached that root. initToolbar shows the up
 * arrow and clears the ActionBar title so only the custom title TextView shows text. Navigation
 * clicks are throttled and sent to onBackPressed.
 */
package com.syneren.module.im.common.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.util.throttle.ClickThrottle;

public abstract class ToolbarActivity extends StatusActivity {
    protected Toolbar toolbar;
    protected TextView titleView;

    /**
     * Only valid after loadLayout has assigned titleView; before that the field is null.
     */
    protected void setToolbarTitle(String title) {
        titleView.setText(title);
    }

    @Override
    protected void loadLayout() {
        super.loadLayout();
        toolbar = findViewById(ViewIds.toolbar);
        titleView = findViewById(ViewIds.tv_tool_title);
        setSupportActionBar(toolbar);
        initToolbar();
    }

    @Override
    protected int getContentViewId() {
      return ViewIds.layout_content;
    }

    @Override
    protected ViewGroup createRootView() {
        // Inflated with no parent, so the root's XML layout params are not resolved here;
        // setContentView supplies the window as parent.
        return (ViewGroup) LayoutInflater.from(self).inflate(LayoutIds.layout_root_toolbar,null);
    }

    protected void initToolbar() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setTitle((CharSequence) null);
        }
        toolbar.setNavigationOnClickListener(ClickThrottle.wrap(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        }));
    }
}
