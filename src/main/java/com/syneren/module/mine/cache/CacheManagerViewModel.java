package com.syneren.module.mine.cache;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.j0;
import com.blankj.utilcode.util.n_2;
import com.syneren.collection.asset.helper.StorageDirHelper;
import com.syneren.collection.lib.ui.BaseViewModel;

import java.io.File;

/**
 * Computes and clears the download directory cache off the main thread; results are published
 * through cacheSize.
 */
public class CacheManagerViewModel extends BaseViewModel {
    MutableLiveData<Long> cacheSize = new MutableLiveData<>();

    public void clearCache() {

        j0.a(new j0.e_2<Boolean>() {
            @Override
            public Boolean a() throws Throwable {
                File file = StorageDirHelper.getDownloadDir();
                if (file.exists()) {
                    // Deletes the directory contents; a false result triggers the failure message.
                    return n_2.d(file);
                }

                // A missing directory counts as already cleared.
                return true;
            }

            @Override
            public void a(Boolean result) {
                // Reloads the size whether or not the clear succeeded, which also re-enables the
                // button when something is left.
                loadCacheSize();
                if (!result) {
                    getDialogLiveData().showMessage("清除失败");
                }
            }
        });
    }

    public void loadCacheSize() {
        j0.a(new j0.e_2<Long>() {
            @Override
            public Long a() throws Throwable {
                File file = StorageDirHelper.getDownloadDir();
                return n_2.h(file);
            }

            @Override
            public void a(Long result) {
                // postValue is used so the value can be set from any thread.
                cacheSize.postValue(result);
            }
        });
    }

}
