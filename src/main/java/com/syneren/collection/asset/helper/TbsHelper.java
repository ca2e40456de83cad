package com.syneren.collection.asset.helper;

import com.blankj.utilcode.util.Utils;
import com.tencent.smtt.sdk.QbSdk;

import java.util.ArrayList;
import java.util.List;

/**
 * Prepares the X5 web core before a web page or an office file opens. The result tells whether
 * the X5 core is in use; without it the system web view stands in. The SDK reports its set-up
 * once per process, so the result is kept for the pages opened later.
 */
public class TbsHelper {
    public interface InitCallback {
        void onResult(boolean b);
    }

    /**
     * Null until the SDK reports; then it answers every later call at once.
     */
    private static Boolean isX5;
    private static final List<InitCallback> waiting = new ArrayList<>();

    public static void initX5(final InitCallback callback) {
        if (isX5 != null) {
            callback.onResult(isX5);
            return;
        }
        waiting.add(callback);
        // A set-up is already under way, so this caller only waits for its result.
        if (waiting.size() > 1) {
            return;
        }
        QbSdk.initX5Environment(Utils.getApp(), new QbSdk.PreInitCallback() {
            // Only the view result decides; the core's own finish is not reported.
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean x5) {
                isX5 = x5;
                // isX5 is set first, so a callback that calls initX5 again is answered at once and
                // doesn't join the list.
                for (InitCallback each : new ArrayList<>(waiting)) {
                    each.onResult(x5);
                }
                waiting.clear();
            }
        });
    }
}
