/*
 * Shows a three-part news screen: a titled marquee of top headlines, a grid of function entries
 * and a looping banner of bottom news. Route arguments supply the title, setting id and show type.
 * initData sends the setting id to the view model, which loads the three parts separately, and
 * observeViewModel binds each LiveData to its section. viewModel is created in initView, so
 * initView must run before initData and observeViewModel use it. Taps on function entries or
 * "more" open a news list through the news module provider, while taps on headlines or banner
 * items open a single news item.
 */
package com.syneren.module.news.threelevel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.collection.asset.helper.FunctionListHelper;
import com.syneren.collection.asset.helper.NewsItemBinder;
import com.syneren.collection.lib.ui.BaseFragment;
import com.syneren.lib.router.provdier.IModuleNewsProvider;
import com.syneren.module.news.bean.NewsFunctionItem;
import com.syneren.module.news.bean.NewsManageRequest;
import com.syneren.module.news.bean.NewsTemplateAM;
import com.syneren.module.news.view.UPMarqueeView;
import com.syneren.module.news.view.banner.BannerHelper;

import app.news.api.DrawableRes;
import app.news.api.LayoutRes;
import com.app.module.news.R2;
import app.news.api.ResourceIds;
import app.router2.ModuleServices;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 新闻三体模板
 */
public class NewsManageThreeLevelFragment extends BaseFragment {

    /**
     * These three fields are filled by the generated injector from the same keys that newArguments
     * writes.
     */
    @Autowired(name = "Title")
    String title;
    @Autowired(name = "NewsSettingID")
    String newsSettingId;
    @Autowired(name = "NewsShowType")
    int newsShowType;

    @BindView(R2.id.tv_title)
    TextView tv_title;
    @BindView(R2.id.tv_more)
    TextView tv_more;
    @BindView(R2.id.upview)
    UPMarqueeView upview;
    @BindView(R2.id.recycler_view_function_view)
    RecyclerView recycler_view_function_view;
    @BindView(R2.id.recycler_view)
    RecyclerView recycler_view;

    NewsManageThreeLevelViewModel viewModel;
    FunctionListHelper functionAdapterHelper;
    /**
     * Created in setupBanner and filled by setNewsList whenever a bottom template arrives.
     */
    BaseQuickAdapter newsAdapter;

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_news_fragment_news_manage_three_level;
    }

    @Override
    protected String getTitle() {
        return title;
    }

    @Override
    public void initView() {
        viewModel = obtainViewModel(NewsManageThreeLevelViewModel.class);

        functionAdapterHelper = new FunctionListHelper(recycler_view_function_view);
        functionAdapterHelper.setupAdapter((adapter, view, position) -> {
            // The adapter gives no item for a position outside its data, so such a tap opens
            // nothing.
            NewsFunctionItem item = (NewsFunctionItem) adapter.getItem(position);
            // Each function entry carries its own setting id, category ids and show type, unlike
            // "more", which uses the fragment's own values.
            if (item != null)
                openMoreNews(item.categoryName, item.newsSettingID, item.categoryIds, item.appListShowType);
        });

        ClickUtils.setDebouncedClick(tv_more, v -> {
            // Reads the latest top template at tap time. Before one has arrived the value is null
            // and the tap does nothing.
            NewsTemplateAM value = viewModel.topTemplateLiveData.getValue();
            if (value != null) openMoreNews(value.templateDisplayName, newsSettingId, collectCategoryIds(value.newsList), newsShowType);
        });

        setupBanner();
    }

    @Override
    public void initData() {
        NewsManageRequest request = new NewsManageRequest();
        request.newsSettingID = newsSettingId;
        viewModel.loadData(request);
    }

    @Override
    public void observeViewModel() {
        viewModel.topTemplateLiveData.observe(this, value -> {
            bindTemplate(value);
            // The content view is revealed only when the top template arrives. The function list
            // and bottom banner have no effect on it.
            statusLayout.showView();
        });

        // 功能模块
        viewModel.functionListLiveData.observe(this, funcList -> {
            // An empty or null list keeps icon labels hidden. Otherwise the first item's flag
            // applies to the whole grid, so a list whose first item has isHideIconLabel false
            // shows labels for every entry.
            boolean isHideIcon = true;
            if (!ObjectUtils.isEmpty(funcList))
                isHideIcon = funcList.get(0).isHideIconLabel;

            functionAdapterHelper.updateData(funcList, isHideIcon);
        });

        viewModel.bottomTemplateLiveData.observe(this, this::setNewsList);
    }

    private void bindTemplate(NewsTemplateAM template) {
        tv_title.setText(template.templateDisplayName);
        upview.setViews(buildTopViews(template));
    }

    private void setupBanner() {
        // Each banner item shows its title and cover image, with the default video background used
        // both while loading and on error.
        newsAdapter = new BaseQuickAdapter<NewsListItem, BaseViewHolder>(LayoutRes.module_news_item_news_manage_three_level_bottom) {
            @Override
            protected void convert(BaseViewHolder helper, NewsListItem item) {
                helper.setText(ResourceIds.tv_title, item.newsTitle);
                ImageLoader.ImageRequestBuilder builder = ImageLoader.with((ImageView) helper.getView(ResourceIds.iv_cover)).load(item.getImageUrl());
                builder.error(DrawableRes.module_news_bg_video_default);
                builder.placeholder(DrawableRes.module_news_bg_video_default);
                builder.display();
            }
        };
        ClickUtils.setDebouncedItemClick(newsAdapter, (adapter, view, position) ->
                NewsItemBinder.onNewsItemClick(getContext(), adapter, position));

        // The banner shows newsAdapter in recycler_view and loops, so scrolling continues past the
        // last item back to the first.
        BannerHelper bannerHelper = BannerHelper.create(recycler_view);
        bannerHelper.setAdapter(newsAdapter);
        bannerHelper.attach();
        bannerHelper.setLoop(true);
    }

    /**
     * Builds the bundle the injector reads. For example, ("Top", 2, "s1") gives Title="Top",
     * NewsShowType=2 and NewsSettingID="s1".
     */
    public static Bundle newArguments(String title, int newsShowType, String newsSettingID) {
        Bundle arguments = new Bundle();
        arguments.putString("Title", title);
        arguments.putInt("NewsShowType", newsShowType);
        arguments.putString("NewsSettingID", newsSettingID);
        return arguments;
    }

    private void setNewsList(NewsTemplateAM template) {
        // Replaces the banner's whole item list with the new template's news.
        newsAdapter.setNewData(template.newsList);
    }

    /**
     * Null items and items with an empty category id are skipped, and duplicates are kept. For ids
     * "a", "" and "a" the result is ["a", "a"].
     */
    private List<String> collectCategoryIds(List<NewsListItem> newsList) {
        List<String> ids = new ArrayList<>();
        for (NewsListItem item : newsList) {
            if (item != null && !TextUtils.isEmpty(item.categoryID))
                ids.add(item.categoryID);
        }
        return ids;
    }

    private List<View> buildTopViews(NewsTemplateAM template) {
        // Copied into a local list captured by the click listeners, so later changes to
        // template.newsList do not shift what a row opens.
        List<NewsListItem> data = new ArrayList<>();
        data.addAll(template.newsList);

        List<View> views = new ArrayList<>();
        // each page of the marquee shows up to five titles
        for (int i = 0; i < data.size(); i += 5) {
            View view = LayoutInflater.from(getActivity()).inflate(LayoutRes.module_news_item_news_manage_three_level_top, null);

            TextView tv1 = view.findViewById(ResourceIds.tv_title1);
            TextView tv2 = view.findViewById(ResourceIds.tv_title2);
            TextView tv3 = view.findViewById(ResourceIds.tv_title3);
            TextView tv4 = view.findViewById(ResourceIds.tv_title4);
            TextView tv5 = view.findViewById(ResourceIds.tv_title5);

            LinearLayout ll_view1 = view.findViewById(ResourceIds.ll_view1);
            LinearLayout ll_view2 = view.findViewById(ResourceIds.ll_view2);
            LinearLayout ll_view3 = view.findViewById(ResourceIds.ll_view3);
            LinearLayout ll_view4 = view.findViewById(ResourceIds.ll_view4);
            LinearLayout ll_view5 = view.findViewById(ResourceIds.ll_view5);
            // The loop variable changes on each pass, so the lambdas need this effectively final
            // copy of the page start.
            int finalI = i;
            ClickUtils.setDebouncedClick(ll_view1, v -> NewsItemBinder.openNewsItem(getContext(), data.get(finalI)));
            ClickUtils.setDebouncedClick(ll_view2, v -> NewsItemBinder.openNewsItem(getContext(), data.get(finalI + 1)));
            ClickUtils.setDebouncedClick(ll_view3, v -> NewsItemBinder.openNewsItem(getContext(), data.get(finalI + 2)));
            ClickUtils.setDebouncedClick(ll_view4, v -> NewsItemBinder.openNewsItem(getContext(), data.get(finalI + 3)));
            ClickUtils.setDebouncedClick(ll_view5, v -> NewsItemBinder.openNewsItem(getContext(), data.get(finalI + 4)));

            // The first row always has an item because the loop only runs while i is less than the
            // list size.
            tv1.setText(data.get(i).getNewsTitle());
            if (data.size() > i + 1) {
                tv2.setText(data.get(i + 1).getNewsTitle());
            } else {
                // Each later row is shown only if the list reaches that far. Otherwise its whole
                // layout is hidden.
                ll_view2.setVisibility(View.GONE);
            }
            if (data.size() > i + 2) {
                tv3.setText(data.get(i + 2).getNewsTitle());
            } else {
                ll_view3.setVisibility(View.GONE);
            }

            if (data.size() > i + 3) {
                tv4.setText(data.get(i + 3).getNewsTitle());
            } else {
                ll_view4.setVisibility(View.GONE);
            }

            if (data.size() > i + 4) {
                tv5.setText(data.get(i + 4).getNewsTitle());
            } else {
                ll_view5.setVisibility(View.GONE);
            }
            views.add(view);
        }

        return views;
    }

    private void openMoreNews(String title, String newsSettingID, List<String> categoryIDs, int newsShowType) {
        // Title, show type, setting id and category ids are passed straight through to the
        // provider's list screen.
        IModuleNewsProvider newsProvider = ModuleServices.getProvider(IModuleNewsProvider.class);
        newsProvider.openNewsList(getContext(), title, newsShowType, newsSettingID, categoryIDs);
    }
}
