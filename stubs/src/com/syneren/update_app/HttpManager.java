/* Stand-in for the update-app fork the app ships as com.syneren.update_app (a renamed fork of Vector's update-app, com.vector.update_app), not served by any registry: only the members this app calls. */
package com.syneren.update_app;

import java.io.File;
import java.io.Serializable;
import java.util.Map;

/** The app's HTTP layer as the update manager uses it. */
public interface HttpManager extends Serializable {

    void asyncGet(String url, Map<String, String> params, Callback callBack);

    void asyncPost(String url, Map<String, String> params, Callback callBack);

    void download(String url, String path, String fileName, FileCallback callback);

    interface Callback {
        void onResponse(String result);

        void onError(String error);
    }

    interface FileCallback {
        void onStart();

        /** progress 0..1 of total bytes. */
        void onProgress(float progress, long total);

        void onResponse(File file);

        void onError(String error);
    }
}
