/*
 * Shows a variant of the news carousel driven by the same BannerViewModel and lifecycle as
 * BannerFragment: settings come from the "Data" argument, loads start from initData and app-config
 * changes, and posted lists reach updateBanners. Its slides differ in carrying empty titles,
 * padded rounded images and other style and gravity values, and no scroll listener animates a
 * title. There is no factory or setBanner here, so the caller supplies the arguments, for example
 * with BannerFragment.createArguments.
 */
package com.syneren.module.news.banner;

import android.content.Context;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.syneren.asset.bean.cache.NewsListItem;
import com.syneren.asset.bean.config.page.home.CommonBanner;
import com.syneren.collection.asset.helper.EventBusHelper;
import com.syneren.collection.asset.helper.NewsItemBinder;
import com.syneren.collection.lib.ui.BaseFragment;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import app.analytics.ModuleStats;
import app.news.api.LayoutRes;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.util.ArrayList;
import java.util.List;

public class NanjingBannerFragment extends BaseFragment {
    /**
     * Parallel per-slide lists as in BannerFragment; newsItems lets a tapped position find its
     * item.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    private List<NewsListItem> newsItems = new ArrayList<>();
    @BindView(2627)
    Banner banner;
    @BindView(3103)
    RelativeLayout rl_banner;
    private CommonBanner bannerData;
    BannerViewModel viewModel;

    @Override
    protected boolean shouldLoadData() {
        return false;
    }

    @Override
    public void initData() {
        // Needs viewModel from initView; with a null bannerData, online loads post nothing and
        // offline lists are ignored.
        viewModel.loadBanners(bannerData);
    }

    @Override
    public void initView() {
        // The "Data" key matches BannerFragment.createArguments.
        if (getArguments() != null) {
            bannerData = (CommonBanner) getArguments().getSerializable("Data");
        }
        // Same height rule as BannerFragment: three sevenths of ScreenUtils.getScreenWidth(), using integer division.
        rl_banner.getLayoutParams().height = ScreenUtils.getScreenWidth() * 3 / 7;

        viewModel = obtainViewModel(BannerViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_news_nanjing_banner_fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Started here and released in onStop, as in BannerFragment.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.releaseBanner();
    }

    @Override
    public void bindEvents() {
        viewModel.bannerItems.observe(this, items -> updateBanners(items));

        EventBusHelper.appConfigChangeEvent().observe(this, o -> {
            viewModel.loadBanners(bannerData);
        });
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    /**
     * Returns on null items or missing settings; otherwise refills the lists and reconfigures the
     * Banner each time a list is posted.
     */
    private void updateBanners(List<NewsListItem> items) {
        if (items == null||bannerData==null) {
            return;
        }
        newsItems.clear();
        newsItems.addAll(items);
        imageUrls.clear();
        titles.clear();

        int interval= 3000;
        // Configured seconds become milliseconds, so 4 gives 4000; 0 keeps 3000.
        if(bannerData.interval!=0){
            interval=bannerData.interval*1000;
        }

        // Style value 1 here, replaced by 0 for the placeholder slide.
        int indicatorMode = 1;
        boolean autoPlay=true;
        com.youth.banner.listener.OnBannerListener listener=null;
        // No items: one defaultPic slide, no auto-play and no click listener built.
        if (items.isEmpty()) {
            indicatorMode = 0;
            autoPlay=false;
            imageUrls.add(bannerData.defaultPic.url);
            titles.add("");
        } else {
            for (NewsListItem item : items) {
                if(ObjectUtils.isNotEmpty(item.coverUrl)){
                    imageUrls.add(item.coverUrl.get(0).path);
                }else{
                    imageUrls.add(bannerData.defaultPic.url);
                }
                // Titles are always empty strings, one per image, so setBannerTitles gets a list
                // as long as the images.
                titles.add("");
            }
            // Same tap handling as BannerFragment: fast repeat taps are dropped, then the click is
            // tracked and the item at that position opened.
            listener=position -> {
                if (ClickUtils.isFastClick()) return;
                ModuleStats.trackModuleClick(getContext(),"头条-banner");
                NewsItemBinder.openNewsItem(getContext(), newsItems.get(position));
            };
        }

        banner.setBannerStyle(indicatorMode).setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                if (isAdded()) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    // Horizontal padding is twice the vertical, with padding set to SizeUtils.dp2px(8.0F)
                    // when the fragment is created.
                    imageView.setPadding(padding*2,padding, padding*2,padding);
                    // Loads through ImageLoader.ImageHelper.loadRounded with 6 as its last
                    // argument, instead of the plain display used by BannerFragment.
                    ImageLoader.ImageHelper.loadRounded(imageView,String.valueOf(path),6);
                }
            }
        }).setBannerTitles(titles).setDelayTime(interval).setBannerAnimation(Transformer.Default).isAutoPlay(autoPlay).setIndicatorGravity(6).setImages(imageUrls).setOnBannerListener(listener).start();
    }
    /**
     * Computed once per instance at construction, before any image is shown; at screen density
     * 3.0, 8 dp is 24 px, giving 48 px left and right and 24 px top and bottom.
     */
    private int padding= SizeUtils.dp2px(8.0F);
}
