package com.syneren.module.im.common.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the IM screens: loadLayout sets the content view, then the views are bound and
 * initViews runs.
 */
public abstract class BaseImActivity extends AppCompatActivity {

    /**
     * This activity, for use as a Context inside listeners.
     */
    protected AppCompatActivity self;

    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before loadLayout and initViews, so both can use it.
        self = this;
        loadLayout();
        // Must follow loadLayout: ButterKnife looks the views up in the content view, so binding
        // earlier leaves the fields null.
        unbinder = ButterKnife.bind(this);
        initViews();
    }

    /**
     * Must call setContentView.
     */
    protected abstract void loadLayout();

    protected abstract void initViews();

    @Override
    protected void onDestroy() {
        // Null if onCreate stopped before binding.
        if (unbinder != null) {
            unbinder.unbind();
        }
        super.onDestroy();
    }
}
