/*
 * Shows the paged list of comments on one news item and opens a commenter's resume list when their
 * avatar is tapped. The news ID arrives as the "BizID" argument and is injected into bizID.
 * initData posts it to the view model as the list request, fetchPage loads each page, and bindItem
 * fills each row.
 */
package com.syneren.module.news.comment;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.syneren.lib.router.provdier.IModuleResumptionProvider;
import com.syneren.module.news.bean.NewsCommentItem;
import com.syneren.module.news.bean.NewsCommentListRequest;

import app.ui.image.ImageLoader;
import app.router2.ModuleServices;
import app.news.api.DrawableRes;
import app.news.api.LayoutRes;
import app.news.api.ResourceIds;

public class NewsCommentListFragment extends BasePageListFragment<NewsCommentItem> {

    public static Bundle createArguments(String id) {
        Bundle b = new Bundle();
        b.putString("BizID", id);
        return b;
    }

    NewsCommentListViewModel viewModel;

    @Autowired(name = "BizID")
    String bizID;

    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        // Stores the view model so that initData can post to it; this has to run before initData.
        viewModel = obtainViewModel(NewsCommentListViewModel.class);
        return (T) viewModel;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        viewModel.requestParam.postValue(new NewsCommentListRequest(bizID));
    }


    @Override
    protected int getLayoutId() {
        return LayoutRes.module_news_fragment_news_comment_list;
    }

    @Override
    protected String getTitle() {
        return "查看评论";
    }


    @Override
    public void bindEvents() {
    }

    @Override
    public void bindItem(BaseViewHolder helper, NewsCommentItem item) {
        helper.setText(ResourceIds.tv_name, item.ownerName);
        helper.setText(ResourceIds.tv_message, item.commentContent);
        helper.setText(ResourceIds.tv_time, item.displayTime);
        ImageLoader.ImageHelper.loadWithPlaceholder(helper.getView(ResourceIds.iv_head), item.compressHeaderImg, DrawableRes.ic_default_head);
        // Registering the avatar as a child-click target is what routes its taps to
        // onItemChildClick.
        helper.addOnClickListener(ResourceIds.iv_head);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemChildClick(adapter, view, position);
        // Only avatar taps are handled; the row's user and owner IDs are passed to the resume
        // provider.
        if (view.getId() == ResourceIds.iv_head) {
            NewsCommentItem item = (NewsCommentItem) adapter.getItem(position);
            IModuleResumptionProvider resume = ModuleServices.getProvider(IModuleResumptionProvider.class);
            resume.openResumeList(getContext(), item.userID, item.ownerID);
        }
    }
}
