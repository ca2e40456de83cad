/*
 * Shows a paged news and activity list whose header holds an image carousel and a grid of report
 * tiles. initData asks HeadlinesModel for the home-page config. The homePageData observer in
 * bindListeners stores that config in homePage, asks the model for banner items and fills the
 * report grid. The later bannerData emission rebuilds the carousel through showBanner.
 * Pull-to-refresh reloads the banner from the stored homePage, and event-bus messages either patch
 * the like state of a matching row or reload the config.
 */
package com.syneren.module.home.home.nanjing.headlines;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.cache.INewsAndActive;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.asset.bean.config.page.IFunctionItem;
import com.syneren.asset.bean.config.page.NanJingHomePage;
import com.syneren.asset.bean.liveness.LivenessAM;
import com.syneren.collection.asset.adapter.NewsMultipleListQuickAdapter;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.helper.NewsItemBinder;
import com.syneren.collection.lib.ui.list.BasePageListFragment;
import com.syneren.collection.lib.ui.list.BasePageListViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;

import app.analytics.ModuleStats;
import app.drawable2.LayoutIds;
import app.drawable2.ViewIds;
import app.router.FragmentFactory;
import app.ui.image.ImageLoader;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;
import app.ui.util.ClickUtils;

import java.util.ArrayList;
import java.util.List;

public class HeadlinesFragment extends BasePageListFragment<INewsAndActive> {
    /**
     * Carousel inside the list header; started in onStart, released in onStop and reconfigured by
     * every showBanner call.
     */
    private Banner banner;
    private ConstraintLayout reportLayout;
    private BaseQuickAdapter<FunctionItem, BaseViewHolder> reportAdapter;

    /**
     * Last non-null home-page config; showBanner needs it for the interval and default picture,
     * and onRefresh skips the banner reload while it is null.
     */
    private NanJingHomePage homePage;
    /**
     * Image paths handed to the carousel, index-aligned with bannerTitles and newsItems; all three
     * are cleared and refilled on every showBanner.
     */
    private ArrayList<String> bannerCovers = new ArrayList<>();

    private ArrayList<String> bannerTitles = new ArrayList<>();
    /**
     * Latest banner items, which the carousel click listener indexes by page position.
     */
    private List<NewsListItem> newsItems = new ArrayList<>();

    /**
     * Set in getViewModel; initData, bindListeners and onRefresh call through it, so getViewModel
     * must have run before them.
     */
    HeadlinesModel headlinesModel;

    public static HeadlinesFragment newInstance() {
        return new HeadlinesFragment();
    }

    @Override
    public void bindItem(BaseViewHolder holder, INewsAndActive item) {

    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    /**
     * Creates the model through obtainViewModel, keeps a typed reference in headlinesModel and
     * returns the same object as the caller's type T through an unchecked cast.
     */
    @Override
    protected <T extends BasePageListViewModel> T getViewModel() {
        headlinesModel = obtainViewModel(HeadlinesModel.class);
        return (T) headlinesModel;
    }

    /**
     * Replaces the base adapter with a NewsMultipleListQuickAdapter created with no data. Item and
     * child clicks go through ClickUtils debounced wrappers that call back into this fragment.
     */
    @Override
    protected void initAdapter() {
        adapter = new NewsMultipleListQuickAdapter(null);
        ClickUtils.setDebouncedItemClick(adapter, this);
        ClickUtils.setDebouncedItemChildClick(adapter, this);
        recyclerView.setLayoutManager(createLayoutManager());
        if (isItemDecorationEnabled()) {
            recyclerView.addItemDecoration(createItemDecoration());
        }
        recyclerView.setAdapter(adapter);
    }


    @Override
    public void initData() {
        headlinesModel.loadHomePage();
    }

    /**
     * Inflates the header without a parent and sizes the carousel box. It then builds the report
     * grid with its own adapter and adds the header to the list adapter, so banner and
     * reportAdapter exist before bindListeners uses them.
     */
    @Override
    public void initView() {
        View headerView = LayoutInflater.from(getContext()).inflate(LayoutIds.module_home_layout_headlines, null);
        banner = headerView.findViewById(ViewIds.banner);
        View rl_banner = headerView.findViewById(ViewIds.rl_banner);
        // Banner height is three sevenths of the value from ScreenUtils.getScreenWidth(); with 1080 that gives 462.
        rl_banner.getLayoutParams().height = ScreenUtils.getScreenWidth() * 3 / 7;
        reportLayout = headerView.findViewById(ViewIds.cl_report);
        RecyclerView recycler_view_report = headerView.findViewById(ViewIds.recycler_view_report);

        // A report tile shows only the image at the item's URL, and its height is set again on
        // every bind.
        reportAdapter = new BaseQuickAdapter<FunctionItem, BaseViewHolder>(LayoutIds.module_home_item_report_list) {

            @Override
            protected void convert(BaseViewHolder helper, FunctionItem item) {
                // Each report image is two ninths of ScreenUtils.getScreenWidth() after subtracting 32 dp; with 1080 px
                // and 32 dp equal to 96 px this is 218.
                helper.getView(ViewIds.iv_report).getLayoutParams().height =
                        (ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32.0F)) * 2 / 9;
                ImageLoader.with((ImageView) helper.getView(ViewIds.iv_report))
                        .load(item.getUrl())
                        .display();
            }
        };
        // The report grid gets its own layout manager and decoration from the same factories the
        // main list uses.
        recycler_view_report.setLayoutManager(createLayoutManager());
        if (isItemDecorationEnabled()) {
            recycler_view_report.addItemDecoration(createItemDecoration());
        }
        recycler_view_report.setAdapter(reportAdapter);

        getAdapter().addHeaderView(headerView);
    }

    /**
     * Runs the base click handling first, then opens the tapped news or activity at that position
     * through NewsItemBinder.
     */
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        super.onItemClick(adapter, view, position);
        NewsItemBinder.onNewsItemClick(getContext(), adapter, position);
    }

    /**
     * Paired with onStop: the carousel starts when the fragment starts and is released when it
     * stops.
     */
    @Override
    public void onStart() {
        super.onStart();
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.releaseBanner();
    }

    @Override
    public void bindListeners() {

        // A null config still reaches statusLayout.showView, so the loading state ends even
        // without a config; only a non-null one triggers the banner load and the report list.
        headlinesModel.homePageData.observe(this, it -> {
            if (it != null) {
                homePage = it;
                headlinesModel.loadBanner(homePage.banner);
                showReportList(it);
            }
            statusLayout.showView();
        });

        // Every banner emission, whether from the network or the cache, rebuilds the carousel.
        headlinesModel.bannerData.observe(this, it -> {
            showBanner(it);
        });

        // Report tiles open their item through FragmentFactory; each adapter item is cast to
        // IFunctionItem.
        ClickUtils.setDebouncedItemClick(reportAdapter, new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                IFunctionItem item = (IFunctionItem) adapter.getItem(position);
                FragmentFactory.openFunction(getContext(), item);
            }
        });

        // Both like-related events carry an id and liveness data, and updateLiveness handles both
        // in the same way.
        EventBusHelper.refreshActiveFromListEvent().observe(this, p -> {
            updateLiveness(p.id, p.livenessAM);
        });

        EventBusHelper.changeResumptionCircleLike().observe(this, p -> {
            updateLiveness(p.id, p.livenessAM);
        });

        // A config change reruns loadHomePage, which re-emits homePageData and posts a fresh list
        // request.
        EventBusHelper.appConfigChangeEvent().observe(this, p -> {
            initData();
        });
    }

    @NonNull
    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(@NonNull ToolbarConfig.ToolbarConfigBuilder config) {
        config.setType(ToolbarType.NULL);
        return config;
    }

    /**
     * Besides the base list refresh, reloads the banner items once a config is known.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        super.onRefresh(refreshLayout);
        if (homePage != null) {
            headlinesModel.loadBanner(homePage.banner);
        }
    }

    /**
     * Scans the adapter from the last position to the first. It copies the self-upvote flag and
     * the count into the first item whose id matches activeId and redraws only that row. The null
     * check skips positions that have no item; with no match nothing changes.
     */
    private void updateLiveness(String activeId, LivenessAM livenessAM) {
        for (int i = getAdapter().getItemCount() - 1; i >= 0; i--) {
            INewsAndActive active = getAdapter().getItem(i);
            if (active != null && ObjectUtils.equals(active.getId(), activeId)) {
                active.getLivenessAM().isSelfUpvote = livenessAM.isSelfUpvote;
                active.getLivenessAM().upvoteCount = livenessAM.upvoteCount;
                getAdapter().refreshNotifyItemChanged(i);
                break;
            }
        }
    }

    /**
     * Returns early unless the items, the config and its banner section all exist.
     */
    private void showBanner(List<NewsListItem> banners) {
        if (banners == null || homePage == null || homePage.banner == null) {
            return;
        }
        newsItems.clear();
        newsItems.addAll(banners);
        bannerCovers.clear();
        bannerTitles.clear();

        // An interval of 0 means the default of 3000 ms; any other value is read as seconds, e.g.
        // 5 gives 5000.
        int time = homePage.banner.interval == 0 ? 3000 : homePage.banner.interval * 1000;
        OnBannerListener listener = null;
        int style = 0;
        boolean autoPlay = false;

        // With no items the carousel shows one default picture with an empty title, no click
        // listener, style 0 and no autoplay.
        if (banners.isEmpty()) {
            bannerCovers.add(homePage.banner.defaultPic.url);
            bannerTitles.add("");
        } else {
            for (NewsListItem item : banners) {
                // An item without a cover falls back to the default picture, so covers, titles and
                // newsItems stay index-aligned and a click position maps to the right item.
                if (ObjectUtils.isNotEmpty(item.coverUrl)) {
                    bannerCovers.add(item.coverUrl.get(0).path);
                } else {
                    bannerCovers.add(homePage.banner.defaultPic.url);
                }

                bannerTitles.add(item.newsTitle);
            }
            // Drops fast repeated taps, records the click, then opens the item at the tapped page.
            listener = position -> {
                if (ClickUtils.isFastClick()) {
                    return;
                }
                ModuleStats.trackModuleClick(getContext(), "头条-banner");
                NewsItemBinder.openNewsItem(getContext(), newsItems.get(position));
            };

            autoPlay = true;
            style = 5;
        }

        // Images load only while the fragment is attached.
        banner.setBannerStyle(style).setImageLoader(new com.youth.banner.loader.ImageLoader() {

            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (isAdded()) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.with(imageView)
                            .load(String.valueOf(path))
                            .display();
                }
            }
        })//加载图片的
                .setBannerTitles(bannerTitles)//轮播图标题
                .setDelayTime(time)//循环间隔时间
                .setBannerAnimation(Transformer.Default)
                .isAutoPlay(autoPlay)//自动轮播
                .setIndicatorGravity(7)
                .setImages(bannerCovers)
                .setOnBannerListener(listener)
                .start();

        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Fades and slides the current title out during the first half of a swipe
            // and the next title in during the second half
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if (bannerTitles == null || bannerTitles.isEmpty()) {
                    return;
                }

                // Titles slide in from 32 * 0.48 = 15.36 dp to the right and slide out up to 32 dp
                // to the left.
                float offset = 32 * 0.48f;
                float toLeftOffset = 32;
                TextView bannerTitle = banner.findViewById(ViewIds.bannerTitle);
                // In the second half of a swipe the next title fades in: an offset of 0.75 gives
                // alpha 0.5 and a shift of 7.68 dp. From the last page the next title wraps to
                // index 0.
                if (positionOffset >= 0.5) {
                    float alpha = (positionOffset - 0.5f) * 2;
                    bannerTitle.setAlpha(alpha);
                    bannerTitle.setTranslationX(SizeUtils.dp2px(offset * (1 - alpha)));
                    if (position == bannerTitles.size() - 1) {
                        bannerTitle.setText(bannerTitles.get(0));
                    } else {
                        bannerTitle.setText(bannerTitles.get(position + 1));
                    }
                } else if (positionOffset < 0.48f) {
                    bannerTitle.setAlpha(1 - positionOffset / 0.48f);
                    bannerTitle.setTranslationX(SizeUtils.dp2px(-positionOffset * toLeftOffset));
                    bannerTitle.setText(bannerTitles.get(position));
                } else {
                    bannerTitle.setAlpha(0);
                    bannerTitle.setTranslationX(SizeUtils.dp2px(offset));
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Report tiles come from the second entry of homePage.center. A non-empty item list replaces
     * the grid data and shows the section; otherwise the section is hidden.
     */
    private void showReportList(NanJingHomePage homePage) {
        if (ObjectUtils.isNotEmpty(homePage.center.get(1).items)) {
            reportAdapter.replaceData(homePage.center.get(1).items);
            reportLayout.setVisibility(View.VISIBLE);
        } else {
            reportLayout.setVisibility(View.GONE);
        }
    }
}
