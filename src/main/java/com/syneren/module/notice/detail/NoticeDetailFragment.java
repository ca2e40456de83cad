/*
 * Shows one notice's content and send time. initView creates the view model, initData asks it to
 * load the notice whose id is bizId, and bindEvents observes its notice LiveData and renders each
 * item it delivers. viewModel is assigned only in initView, so initView must run before initData
 * and bindEvents use it.
 */
package com.syneren.module.notice.detail;

import android.os.Bundle;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.module.notice.R2;
import com.syneren.module.notice.bean.NoticeItem;

import app.notice.api.LayoutIds;

/**
 * @description: 通知详情
 */
@SuppressWarnings("ALL")
public class NoticeDetailFragment extends BaseFragment {

    NoticeDetailViewModel viewModel;

    @Autowired(name = "Title")
    String title;

    @Autowired(name = "BizID")
    String bizId;

    @Override
    public void bindEvents() {
        viewModel.notice.observe(this, new Observer<NoticeItem>() {
            @Override
            public void onChanged(NoticeItem noticeItem) {
                showNotice(noticeItem);
            }
        });
    }

    @Override
    public void initData() {
        viewModel.loadNotice(bizId);
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(NoticeDetailViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_notice_fragment_notice_detail;
    }

    @Override
    protected String getTitle() {
        // Falls back to "查看详情" (View details) when no title was passed.
        return title == null ? "查看详情" : title;
    }

    public static Bundle createArguments(String title, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putString("BizID", id);
        return bundle;
    }


    @BindView(R2.id.tv_notice)
    TextView tv_notice;

    @BindView(R2.id.tv_time)
    TextView tv_time;

    /**
     * Runs once for each notice the LiveData delivers and overwrites both text views each time.
     */
    private void showNotice(NoticeItem item) {
        statusLayout.showView();

        tv_notice.setText(item.noticeContent);
        tv_time.setText(item.actualSendTime);

    }



}
