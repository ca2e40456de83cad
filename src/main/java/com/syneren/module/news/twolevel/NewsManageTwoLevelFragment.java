/*
 * Shows a two-level news screen: a list of function entries on top and a news list below, both
 * filled from NewsManageTwoLevelViewModel. initData sends one request keyed by newsSettingId. The
 * view model publishes the top and bottom results in two LiveData values, and the observers here
 * push them into functionHelper, the title view and newsAdapter. Taps on a function entry or on
 * "more" open a news list through IModuleNewsProvider. viewModel, functionHelper and newsAdapter
 * are created in initView, so observeViewModel and initData depend on initView having run first.
 */
package com.syneren.module.news.twolevel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.collection.asset.adapter.NewsMultipleListQuickAdapter;
import com.syneren.collection.asset.helper.FunctionListHelper;
import com.syneren.collection.asset.helper.NewsItemBinder;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.router.provdier.IModuleNewsProvider;
import com.syneren.module.news.bean.NewsFunctionItem;
import com.syneren.module.news.bean.NewsManageRequest;
import com.syneren.module.news.bean.NewsTemplateAM;

import com.common.ui.kit.decoration.SpacingItemDecoration;
import app.ui.util.ClickUtils;
import app.router2.ModuleServices;
import app.news.api.LayoutRes;
import app.news.api.ResourceIds;

import java.util.ArrayList;
import java.util.List;

public class NewsManageTwoLevelFragment extends BaseFragment {
    /**
     * Filled from the argument Bundle when the fragment is injected, and returned by getTitle as
     * the screen title.
     */
    @Autowired(name = "Title")
    String title;
    /**
     * Sent as the request id in initData and passed on again when "more" opens the full list.
     */
    @Autowired(name = "NewsSettingID")
    String newsSettingId;
    /**
     * Forwarded to the news list opened from "more"; it is 0 when the argument is missing.
     */
    @Autowired(name = "NewsShowType")
    int newsShowType;

    NewsManageTwoLevelViewModel viewModel;
    @BindView(ResourceIds.recycler_view_function_view)
    RecyclerView recycler_view_function_view;
    @BindView(ResourceIds.tv_title)
    TextView tv_title;
    @BindView(ResourceIds.tv_more)
    TextView tv_more;

    @BindView(ResourceIds.recycler_view)
    RecyclerView recycler_view;

    FunctionListHelper functionHelper;
    /**
     * Created with null data and filled only when a template arrives in updateNewsList.
     */
    NewsMultipleListQuickAdapter newsAdapter;

    public static Bundle newInstance(String title,
                                     int newsShowType,
                                     String newsSettingId) {
        Bundle bundle = new Bundle();
        bundle.putString("Title", title);
        bundle.putInt("NewsShowType", newsShowType);
        bundle.putString("NewsSettingID", newsSettingId);
        return bundle;
    }

    private final int[] itemLayouts = {
            LayoutRes.layout_item_title_content_icon_time_tag,
            LayoutRes.module_news_item_news_just_text,
            LayoutRes.layout_item_title_content_icon_time_tag,
            LayoutRes.module_news_item_news_with_big_imge
    };

    /**
     * Must run before the template observer fires, because updateNewsList calls replaceData on
     * newsAdapter.
     */
    private void setupRecyclerView() {
        recycler_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_view.addItemDecoration(new SpacingItemDecoration(getContext()));
        newsAdapter = new NewsMultipleListQuickAdapter(null);

        // Each tap passes the adapter and tapped position to NewsItemBinder, which handles the
        // click.
        ClickUtils.setDebouncedItemClick(newsAdapter, new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsItemBinder.onNewsItemClick(getContext(),adapter, position);
            }
        });
        recycler_view.setAdapter(newsAdapter);

    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_news_fragment_news_manage_two_level;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    public void initView() {
        // Created first because the click handlers below and observeViewModel all read it.
        viewModel = obtainViewModel(NewsManageTwoLevelViewModel.class);
        functionHelper = new FunctionListHelper(recycler_view_function_view);
        functionHelper.setupAdapter(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                NewsFunctionItem item = (NewsFunctionItem) adapter.getItem(position);
                // A null item at the tapped position is ignored rather than navigated.
                if (item != null) {
                    navigateToNewsList(item.categoryName,
                            item.newsSettingID, item.categoryIds, item.appListShowType);
                }
            }
        });

        ClickUtils.setDebouncedClick(tv_more, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the latest bottom-list result; until that request succeeds the value is
                // null and the tap does nothing.
                NewsTemplateAM value = viewModel.template.getValue();
                if (value != null) {
                    // Uses this screen's own newsSettingId and newsShowType, plus the category ids
                    // gathered from the news items being shown.
                    navigateToNewsList(value.templateDisplayName, newsSettingId, getCategoryIds(value.newsList), newsShowType);
                }
            }
        });

        setupRecyclerView();


    }

    /**
     * Keeps order and duplicates and skips null items and empty ids; for example ids ["a", "",
     * "a"] give ["a", "a"]. The list itself must not be null.
     */
    private List<String> getCategoryIds(List<NewsListItem> list) {
        List<String> categoryIds = new ArrayList<>();
        for (NewsListItem item : list) {
            if (item != null && !TextUtils.isEmpty(item.categoryID)) {
                categoryIds.add(item.categoryID);
            }
        }
        return categoryIds;
    }

    @Override
    public void observeViewModel() {
        viewModel.functionItems.observe(this, new Observer<List<NewsFunctionItem>>() {
            @Override
            public void onChanged(List<NewsFunctionItem> list) {
                // With a null or empty list the flag defaults to true; otherwise the first item's
                // isHideIconLabel decides it for the whole list.
                boolean hideIconLabel = !ObjectUtils.isEmpty(list) ? list.get(0).isHideIconLabel : true;
                functionHelper.updateData(list, hideIconLabel);
                // Only the top-list result switches the status layout to the content view.
                statusLayout.showView();
            }
        });

        viewModel.template.observe(this, new Observer<NewsTemplateAM>() {
            @Override
            public void onChanged(NewsTemplateAM newsTemplate) {
                // Expects a non-null template, since the view model posts whatever the bottom
                // request returns.
                tv_title.setText(newsTemplate.templateDisplayName);
                updateNewsList(newsTemplate);
            }
        });

    }

    private void updateNewsList(NewsTemplateAM newsTemplate) {
            // replaceData swaps the whole adapter list, so earlier items are not kept.
            newsAdapter.replaceData(newsTemplate.newsList);
    }

    @Override
    public void initData() {
        NewsManageRequest request = new NewsManageRequest();
        // Only newsSettingID is set, and the view model sends this same request object for both
        // the top and the bottom call.
        request.newsSettingID = this.newsSettingId;

        viewModel.loadNewsManage(request);
    }

    /**
     * Looks the provider up on every call; openNewsList takes the show type before the setting id,
     * which is a different order from this method's parameters.
     */
    private void navigateToNewsList(String title, String newsSettingId, List<String> categoryIds, int newsShowType) {
        ModuleServices.getProvider(IModuleNewsProvider.class)
                .openNewsList(getContext(), title, newsShowType, newsSettingId, categoryIds);
    }
}
