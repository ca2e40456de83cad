package com.syneren.module.notice.list;

import android.annotation.SuppressLint;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.lib.router.provdier.IModuleNoticeProvider;
import com.syneren.module.notice.bean.NoReadInfo;
import com.syneren.module.notice.bean.NoticeItem;

import api.client.holder.Config;
import app.notice.api.ColorIds;
import app.notice.api.LayoutIds;
import app.notice.api.MenuIds;
import app.notice.api.ViewIds;
import app.router2.ModuleServices;
import app.ui.toolbar.ToolbarConfig;
import app.ui.util.ClickUtils;

import io.reactivex.Observable;

import java.util.List;

public class NoticeListFragment extends BasePageListFragment<NoticeItem> {

    @BindView(ViewIds.tv_tip) TextView tv_tip;

    private boolean isAllRead() {
        List<NoticeItem> data = getAdapter().getData();
        for (NoticeItem noticeItem : data) {
            if(!noticeItem.isRead){
                return false;
            }
        }
        return true;
    }

    NoticeListViewModel viewModel;

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        viewModel = obtainViewModel(NoticeListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void bindEvents() {
        viewModel.allReadDone.observe(this, new Observer<Boolean>() {
            @SuppressLint("CheckResult")
            @Override
            public void onChanged(Boolean done) {
                if(done){
                    Observable.fromIterable(viewModel.pageData.getValue().data)
                            .map(NoticeItem::changToRead)
                            .toList()
                            .subscribe(list -> viewModel.pageData.setData(list,list.size()));
                }
            }
        });
        viewModel.noReadInfo.observe(this, new Observer<NoReadInfo>() {
            @Override
            public void onChanged(NoReadInfo data) {
                if(data!=null&& ObjectUtils.isNotEmpty(data.content)){
                    tv_tip.setVisibility(View.VISIBLE);
                    tv_tip.setText(data.content);
                }else {
                    tv_tip.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected int getContentLayoutId() {
        return LayoutIds.module_notice_fragmemt_notice_list;
    }

    @Autowired(name = "Title")
    String title;

    @Override
    public void initData() {
        viewModel.requestParam.postValue(Config.create());
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        NoticeItem item = (NoticeItem) adapter.getItem(position);
        ModuleServices.getProvider(IModuleNoticeProvider.class).openNotice(getContext(), "查看明细",item.id);
        item.isRead = true;
        adapter.notifyItemChanged(position);
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.module_notice_item_notice_list;
    }

    @Override
    public void bindItem(BaseViewHolder helper, NoticeItem item) {
        helper.setText(ViewIds.tv_notice, item.noticeContent);
        helper.setText(ViewIds.tv_time, item.actualSendTime);
        ((TextView) helper.getView(ViewIds.tv_notice)).getPaint().setFakeBoldText(!item.isRead);
        if(!item.isRead){
            helper.setTextColor(ViewIds.tv_notice,getResources().getColor(ColorIds.black));
            helper.setTextColor(ViewIds.tv_time,getResources().getColor(ColorIds.black));
        }else {
            helper.setTextColor(ViewIds.tv_notice,getResources().getColor(ColorIds.common_text_explain));
            helper.setTextColor(ViewIds.tv_time,getResources().getColor(ColorIds.common_text_explain));
        }
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setMenuRes(MenuIds.module_notice_list_menu);
        builder.setMenuItemListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if(ClickUtils.isFastClick())return false;

                if(item.getItemId()==ViewIds.action_all_read){
                    if(!isAllRead()){
                        viewModel.markAllRead();
                    }else {
                        viewModel.getDialogLiveData().showToast("暂时没有未读消息了哦");
                    }
                }
                return false;
            }
        });
        return builder;
    }

    @Override
    protected void loadData() {
        super.loadData();
        viewModel.loadNoReadInfo();
    }

    @Override
    public void initView() {}

}
