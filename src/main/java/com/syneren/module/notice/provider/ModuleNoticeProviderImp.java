package com.syneren.module.notice.provider;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IModuleNoticeProvider;
import com.syneren.module.notice.detail.NoticeDetailFragment;
import com.syneren.module.notice.list.NoticeListFragment;
import com.syneren.module.notice.send.SendNoticeFragment;

@Route(path = "/module_notice/provider/main")
public class ModuleNoticeProviderImp implements IModuleNoticeProvider {

    @Override
    public void init(Context context) {

    }

    @Override
    public void openNotice(Context context, String title, String id) {
        ContainerActivity.startWithArgs(context, NoticeDetailFragment.class.getCanonicalName(),
                NoticeDetailFragment.createArguments(title,id));
    }

    @Override
    public Fragment getNoticeListFragment(String title) {
        NoticeListFragment detailFragment = new NoticeListFragment();
        Bundle arguments = new Bundle();
        arguments.putString("Title",title);
        detailFragment.setArguments(arguments);
        return detailFragment;
    }

    @Override
    public Fragment getNoticeDetailFragment(String id) {
        return SendNoticeFragment.newInstance(id);
    }

}
