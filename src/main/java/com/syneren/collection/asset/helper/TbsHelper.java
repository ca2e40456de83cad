package com.syneren.collection.asset.helper;

import com.blankj.utilcode.util.Utils;
import com.tencent.smtt.sdk.QbSdk;

/**
 * Prepares the X5 web core before a web page or an office file opens. The result tells whether
 * the X5 core is in use; without it the system web view stands in.
 */
public class TbsHelper {
    public interface InitCallback {
        void onResult(boolean b);
    }

    public static void initX5(final InitCallback callback) {
        QbSdk.initX5Environment(Utils.getApp(), new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                callback.onResult(isX5);
            }
        });
    }
}
