/*
 * Hosts one fragment chosen at run time. The start methods put the fragment's class name, and
 * optionally an arguments bundle, into the intent, and setupPage builds that fragment by
 * reflection and places it in the single container. Back presses and activity results are routed
 * to the hosted fragment. start and startWithArgs add FLAG_ACTIVITY_NEW_TASK, which lets them
 * launch from a non-activity context; startForResult takes an Activity and omits the flag, which
 * would otherwise return the result at once.
 */
package com.syneren.collection.lib.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.base.ui.core.R;

public class ContainerActivity extends BaseActivity {

    public static void start(Context context, String fragmentCanonicalName) {
        Intent intent = new Intent(context, ContainerActivity.class);
        // The extra keys must match the ones createFragment reads.
        intent.putExtra("fragment_canonical_name", fragmentCanonicalName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startWithArgs(Context context, String fragmentCanonicalName, Bundle args) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment_canonical_name", fragmentCanonicalName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (args != null) {
            intent.putExtra("bundle", args);
        }
        context.startActivity(intent);
    }

    public static void startForResult(Activity context, String fragmentCanonicalName, Bundle args, int requestCode) {
        Intent intent = new Intent(context, ContainerActivity.class);
        intent.putExtra("fragment_canonical_name", fragmentCanonicalName);
        if (args != null) {
            intent.putExtra("bundle", args);
        }
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void prepare() {
        setRequestedOrientation(getScreenOrientation());
    }

    @Override
    protected void setupContentView() {
        setContentView(R.layout.collection_lib_root_activity_container);
    }

    @Override
    protected void setupPage() {
        createToolbarBuilder();

        Fragment fragment = createFragment(getIntent());

        // Replaces whatever is in the container with the new fragment; commitAllowingStateLoss()
        // commits the transaction.
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_fragment_container, fragment);
        ft.commitAllowingStateLoss();
    }

    @Override
    protected int getMenuId() {
        return -1;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result to the hosted fragment, whatever the request code.
        getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        // Pages that are not BaseFragment keep the system back behaviour; BaseFragment pages
        // decide in buildToolbarConfig, which finishes the activity unless overridden.
        if (fragment instanceof BaseFragment) {
            ((BaseFragment) fragment).buildToolbarConfig();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void bindEvents() {
    }

    protected Fragment createFragment(Intent intent) {
        // A null intent or a blank name fails at once; reflection errors are logged and end in the
        // RuntimeException at the bottom.
        if (intent == null) {
            throw new RuntimeException("you must provide a page info to display");
        }

        try {
            String fragmentCanonicalName = intent.getStringExtra("fragment_canonical_name");
            if (fragmentCanonicalName == null || "".equals(fragmentCanonicalName)) {
                throw new IllegalArgumentException("can not find page fragmentName");
            }
            // newInstance needs a public no-argument constructor. A nested class must be named in
            // its binary form with $, because Class.forName does not accept the dotted canonical
            // name. A class that is not a Fragment raises a ClassCastException, which is not
            // caught here.
            Fragment fragment = (Fragment) Class.forName(fragmentCanonicalName).newInstance();
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                fragment.setArguments(bundle);
                // The flag is read from the same bundle the fragment receives; the status bar
                // becomes transparent only when it is true.
                boolean hasTransparentStatusBar = bundle.getBoolean("isStatusBarTransparent", false);
                if (hasTransparentStatusBar) {
                    com.jaeger.library.StatusBarUtil.setTransparentForImageView(this, null);
                }
            } else {
                // The router's injection in BaseFragment.onCreate reads the arguments: each page gets a bundle.
                fragment.setArguments(new Bundle());
            }
            return fragment;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // Reached only after one of the three caught exceptions.
        throw new RuntimeException("fragment initialization failed!");
    }

    @Override
    public String getPageTitle() {
        return null;
    }
}
