/*
 * A LiveData that holds one PageData object. Each method mutates that object and reposts it
 * through postValue, so the methods can be called off the main thread. setData replaces the rows
 * and total, appendData adds rows, and the failure methods only change the status. getDataSize
 * gives the row count that loadMore uses as its offset.
 */
package com.syneren.collection.lib.ui.list;

import androidx.lifecycle.LiveData;

import com.syneren.collection.lib.bean.page.PageData;
import com.syneren.collection.lib.bean.page.PageStatusEnum;

import java.util.ArrayList;
import java.util.List;

/**
 * 页加载数据模型
 */
public class PageLiveData<D> extends LiveData<PageData<D>> {

    /**
     * 使用新数据时使用
     */
    public void setData(List<D> data, long total) {
        // A null list is treated as empty, so a refresh with no rows clears the list.
        if (data == null) {
            data = new ArrayList<>();
        }

        // 取出旧数据进行操作
        PageData<D> oldValue = getValue();
        // The first load creates the PageData; later loads reuse and clear the same object.
        if (oldValue == null) {
            oldValue = new PageData<>();
        }
        oldValue.status = PageStatusEnum.REFRESH;
        oldValue.total = total;
        oldValue.data.clear();
        oldValue.data.addAll(data);

        // Observers get the same instance again, now with REFRESH status and the new rows.
        postValue(oldValue);
    }

    /**
     * 加载更多失败
     */
    public void loadMoreFailed() {
        PageData<D> oldValue = getValue();
        if (oldValue == null) {
            oldValue = new PageData<>();
        }
        // The rows and total stay as they were; only the status changes.
        oldValue.status = PageStatusEnum.LOAD_MORE_FAIL;
        postValue(oldValue);
    }

    /**
     * 刷新失败
     */
    public void refreshFailed() {
        PageData<D> oldValue = getValue();
        if (oldValue == null) {
            oldValue = new PageData<>();
        }
        // Same as loadMoreFailed, but marks a failed refresh.
        oldValue.status = PageStatusEnum.REFRESH_FAIL;
        postValue(oldValue);
    }

    /**
     * 获取更多
     */
    public void appendData(List<D> data) {
        if (data == null) {
            data = new ArrayList<>();
        }

        // 取出旧数据进行操作
        PageData<D> oldValue = getValue();
        // 必须先刷新才能加载更多
        if (oldValue == null) {
            // Appending before any value exists throws, since there is no page to extend.
            throw new RuntimeException("必须先调用 newData 方法");
        }

        oldValue.data.addAll(data);
        // LOAD_COMPLETE when PageData.isComplete holds after the append, otherwise LOAD_MORE.
        oldValue.status = oldValue.isComplete() ? PageStatusEnum.LOAD_COMPLETE : PageStatusEnum.LOAD_MORE;
        postValue(oldValue);
    }

    /**
     * 当前数据大小
     */
    public int getDataSize() {
        PageData<D> value = getValue();
        if (value == null) {
            value = new PageData<>();
        }
        List<D> data = value.data;
        // Returns 0 before the first load or when data is null.
        return data != null ? data.size() : 0;
    }


}
