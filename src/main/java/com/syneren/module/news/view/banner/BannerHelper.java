/*
 * Turns a RecyclerView into an auto-advancing banner. attach installs an LBannerLayoutManager
 * configured from BannerConfig, together with a snap helper. handleMessage calls next and reposts
 * itself on the main Looper every autoPlayInterval ms, and next walks back and forth across the
 * items. The layout manager reports the centred page through onPageChanged, which keeps
 * currentPosition in sync and forwards the event to pageChangeListeners. setAdapter must come
 * before attach or next, because both read getAdapter().
 */
package com.syneren.module.news.view.banner;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.PagerSnapHelper;

import java.util.ArrayList;
import java.util.List;

public class BannerHelper implements Handler.Callback, OnPageChangedListener {
    private RecyclerView recyclerView;
    private BannerConfig config = new BannerConfig();
    private int currentPosition = 0;
    private List<OnPageChangedListener> pageChangeListeners = new ArrayList<>();
    /**
     * Direction used by next: true steps toward higher positions, false toward lower ones.
     */
    private boolean forward = true;

    private Handler handler = new Handler(Looper.getMainLooper(), this);

    private BannerHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public static BannerHelper create(RecyclerView recyclerView) {
        return new BannerHelper(recyclerView);
    }

    /**
     * With 3 items, going forward from 2 makes currentPosition 3, which is >= 3, so forward
     * becomes false but the scroll still targets 3; the following call returns to 2. At the low
     * end, -1 flips forward back to true in the same way.
     */
    public BannerHelper next() {
        if (forward) {
            currentPosition++;
        } else {
            currentPosition--;
        }

        if (currentPosition < 0) {
            forward = true;
        } else if (currentPosition >= recyclerView.getAdapter().getItemCount()) {
            forward = false;
        }

        smoothScrollTo(currentPosition);
        return this;
    }

    public BannerHelper refresh() {
        recyclerView.getAdapter().notifyDataSetChanged();
        return this;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Each handled message 12 scrolls one step and schedules the next one after
        // autoPlayInterval, so a single message keeps the cycle going.
        if (msg.what == 12) {
            next();
            handler.sendEmptyMessageDelayed(12, config.autoPlayInterval);

            return true;
        }

        return false;
    }

    public BannerHelper setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
        return this;
    }

    public BannerHelper setLoop(boolean loop) {
        this.config.loop = loop;
        return this;
    }

    public BannerHelper attach() {
        // The config fields are copied before the manager is installed, since the manager reads
        // them during layout.
        LBannerLayoutManager layoutManager = new LBannerLayoutManager();
        layoutManager.orientation = config.orientation;
        layoutManager.itemSize = config.itemSize;
        layoutManager.paddingRatio = config.paddingRatio;
        layoutManager.minScale = config.minScale;

        layoutManager.setPageListener(this);
        recyclerView.setLayoutManager(layoutManager);
        (config.usePagerSnap ? new PagerSnapHelper() : new LinearSnapHelper()).attachToRecyclerView(recyclerView);
        refresh();
        return this;
    }

    public BannerHelper smoothScrollTo(int position) {
        recyclerView.smoothScrollToPosition(position);
        // Set at once to the requested position, then overwritten by onPageChanged as layout
        // reports the centred item, which can be -1.
        currentPosition = position;

        return this;
    }

    @Override
    public void onPageChanged(int curPos, ScrollState state) {
        // Keeps next stepping from the page that is actually centred after a user drag.
        currentPosition = curPos;
        for (OnPageChangedListener itemPos : pageChangeListeners) {
            itemPos.onPageChanged(curPos, state);
        }

    }

    /**
     * Settings that attach copies into the layout manager; the same defaults are repeated in
     * LBannerLayoutManager.
     */
    private static class BannerConfig {
        boolean loop;
        int orientation = RecyclerView.HORIZONTAL;
        /**
         * control the item Size
         */
        int itemSize = 0;
        /**
         * width and height ratio
         */
        float paddingRatio = 0.14f;
        /**
         * not center page scale
         */
        float minScale = .8f;
        boolean usePagerSnap = false;
        /**
         * Milliseconds between autoplay steps.
         */
        long autoPlayInterval = 3000;
    }

}
