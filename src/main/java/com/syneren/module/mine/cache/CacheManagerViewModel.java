/*
 * Measures and clears the download directory on an IO thread and reports the size to the UI
 * through cacheSize. Each clear ends with a new measurement, so observers receive the size left
 * after deletion whether or not it succeeded.
 */
package com.syneren.module.mine.cache;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.FileUtils;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.lib.ui.BaseViewModel;

import java.io.File;

public class CacheManagerViewModel extends BaseViewModel {
    MutableLiveData<Long> cacheSize = new MutableLiveData<>();

    public void clearCache() {

        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() throws Throwable {
                File file = StorageDirHelper.getDownloadDir();
                // A directory that does not exist has nothing to delete, which counts as success.
                if (file.exists()) {
                    return FileUtils.deleteAllInDir(file);
                }

                return true;
            }

            @Override
            public void onSuccess(Boolean result) {
                // The size is reloaded even on failure, so the screen shows what a partial
                // deletion left behind.
                loadCacheSize();
                if (!result) {
                    getDialogLiveData().showToast("清除失败");
                }
            }
        });
    }

    public void loadCacheSize() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                File file = StorageDirHelper.getDownloadDir();
                return FileUtils.getLength(file);
            }

            @Override
            public void onSuccess(Long result) {
                cacheSize.postValue(result);
            }
        });
    }

}
