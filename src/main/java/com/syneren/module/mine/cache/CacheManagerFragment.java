/*
 * Shows the size of the download directory and lets the user clear it. CacheManagerViewModel
 * measures the size on an IO thread and publishes it through cacheSize. The observer here formats
 * that size and enables the clear button only when the size is above zero. A clear ends with a
 * fresh size load, which re-enables the button through the same observer.
 */
package com.syneren.module.mine.cache;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ConvertUtils;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.mine.LayoutIds;
import com.syneren.module.mine.R2;

import app.ui.util.ClickUtils;

public class CacheManagerFragment extends BaseFragment {

    @Autowired(name = "Title")
    String title;
    @BindView(R2.id.tv_file_cache)
    TextView tv_file_cache;
    @BindView(R2.id.tv_clear_file_cache)
    TextView tv_clear_file_cache;
    private CacheManagerViewModel viewModel;

    @Override
    protected String getTitle() {
        return title == null ? "清理缓存" : title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_mine_fragment_cache_manager;
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(CacheManagerViewModel.class);

        // The button stays disabled until the first size arrives, so nothing can be cleared before
        // the size is known.
        tv_file_cache.setText("获取中...");
        tv_clear_file_cache.setEnabled(false);
        ClickUtils.setDebouncedClick(tv_clear_file_cache, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling before the request blocks a second clear while one is running.
                tv_clear_file_cache.setEnabled(false);
                viewModel.clearCache();
            }
        });
    }
    @Override
    public void observeViewModel() {
        viewModel.cacheSize.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long cacheSize) {
                String size = "";
                // A value of -1 is shown as a failure message; any other value is formatted with
                // two decimal places.
                if(cacheSize == -1){
                    size = "获取缓存失败";
                }else{
                    size = ConvertUtils.byte2FitMemorySize(cacheSize, 2);
                }
                tv_file_cache.setText(size);
                tv_clear_file_cache.setEnabled(cacheSize > 0);
            }
        });
    }
    @Override
    public void initData() {
        statusLayout.showView();

        viewModel.loadCacheSize();
    }

}
