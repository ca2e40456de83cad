/*
 * Runs once per process, before any activity starts, and calls each library's init in turn with
 * the application itself.
 */
package com.syneren.app;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.arialyy.aria.core.Aria;
import com.blankj.utilcode.util.Utils;
import com.syneren.collection.asset.push.PushHelper;

import app.analytics.UmengInit;
import app.res.DataSourceHolder;
import home.circle.data.ResumptionCircleRepository;

/**
 * Sets up what every screen expects before it opens: the utilities and caches (Utils), the
 * router that finds the module providers, the downloader (Aria, which helpers that are no screen
 * use too), the analytics, the push service (the device registers at start, so that the first
 * login sends its id), and the duty circle's data source.
 */
public class DeputyApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        ARouter.init(this);
        Aria.init(this);
        UmengInit.init(this);
        // turnOnPush keeps only the application context, so the push receiver holds no screen.
        PushHelper.turnOnPush(this);
        // Each process start installs a new repository instance as the data source.
        DataSourceHolder.INSTANCE.setDataSources(new ResumptionCircleRepository());
    }
}
