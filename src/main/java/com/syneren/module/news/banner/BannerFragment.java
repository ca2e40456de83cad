/*
 * Shows a full-width news carousel whose slides come from BannerViewModel. initView reads the
 * CommonBanner settings from the arguments, sizes the container and obtains the view model.
 * initData, setBanner and app-config change events all call loadBanners with those settings, and
 * lists posted by the view model reach updateBanners through the observer set in bindEvents.
 * updateBanners rebuilds the parallel image, title and item lists, reconfigures the Banner, and
 * attaches a scroll listener that fades and slides the title between pages. The carousel is
 * started in onStart and released in onStop.
 */
package com.syneren.module.news.banner;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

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
import app.news.api.ResourceIds;
import app.ui.image.ImageLoader;
import app.ui.util.ClickUtils;
import app.ui.toolbar.ToolbarConfig;
import app.ui.toolbar.ToolbarType;

import java.util.ArrayList;
import java.util.List;

public class BannerFragment extends BaseFragment {
    /**
     * imageUrls and titles hold one entry per slide in slide order; updateBanners clears and
     * refills them together so a slide position indexes both.
     */
    private ArrayList<String> imageUrls = new ArrayList<>();
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Copy of the latest posted items, kept so the click listener can map a slide position back to
     * its NewsListItem.
     */
    private List<NewsListItem> newsItems = new ArrayList<>();
    @BindView(2627)
    Banner banner;
    @BindView(3103)
    FrameLayout rl_banner;
    private CommonBanner bannerData;
    BannerViewModel viewModel;
    /**
     * Stores data in the arguments under "Data" via createArguments, where initView reads it back.
     */
    public static BannerFragment newInstance(CommonBanner data){
        BannerFragment bannerFragment = new BannerFragment();
        bannerFragment. setArguments(createArguments(data));
        return bannerFragment;
    }

    @Override
    protected boolean shouldLoadData() {
        return false;
    }

    @Override
    public void initData() {
        // Needs viewModel from initView. If bannerData is null, the online path returns without
        // posting, and an offline list posted anyway is dropped by updateBanners' null check.
        viewModel.loadBanners(bannerData);
    }

    @Override
    public void initView() {
        // Without arguments bannerData stays null, and updateBanners ignores posted lists until
        // setBanner supplies settings.
        if (getArguments() != null) {
            bannerData= (CommonBanner) getArguments().getSerializable("Data");
        }
        // Banner height is three sevenths of the value from ScreenUtils.getScreenWidth(); for 1080 that gives 1080 * 3 /
        // 7 = 462 with integer division.
        rl_banner.getLayoutParams().height = ScreenUtils.getScreenWidth() * 3 / 7;

        viewModel = obtainViewModel(BannerViewModel.class);
    }

    @Override
    protected int getLayoutId() {
        return LayoutRes.module_news_banner_fragment;
    }

    @Override
    protected String getTitle() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Paired with banner.releaseBanner() in onStop so the carousel only cycles while the fragment is
        // started.
        banner.start();
    }

    @Override
    public void onStop() {
        super.onStop();
        banner.releaseBanner();
    }

    /**
     * The "Data" key must match the one initView reads.
     */
    public static Bundle createArguments(CommonBanner data) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("Data",data);
        return bundle;
    }

    @Override
    protected ToolbarConfig.ToolbarConfigBuilder configureToolbar(ToolbarConfig.ToolbarConfigBuilder builder) {
        builder.setType(ToolbarType.NULL);
        return builder;
    }

    /**
     * Returns without change on a null list or missing settings; otherwise replaces the contents
     * of all three lists and reconfigures the whole Banner, so it can run again for each new
     * posting.
     */
    private void updateBanners(List<NewsListItem> items) {
        if (items == null||bannerData==null) {
            return;
        }
        newsItems.clear();
        newsItems.addAll(items);
        imageUrls.clear();
        titles.clear();

        // Delay between slides in milliseconds: a configured interval of 5 gives 5 * 1000 = 5000,
        // and 0 keeps the 3000 default.
        int interval= 3000;
        if(bannerData.interval!=0){
            interval=bannerData.interval*1000;
        }

        // Value passed to setBannerStyle; the empty case below swaps it to 0 and turns auto-play
        // off.
        int indicatorMode = 5;
        boolean autoPlay=true;
        com.youth.banner.listener.OnBannerListener listener=null;
        // No items: one placeholder slide from defaultPic.url with an empty title, and no click
        // listener is built.
        if (items.isEmpty()) {
            indicatorMode = 0;
            autoPlay=false;
            imageUrls.add(bannerData.defaultPic.url);
            titles.add("");
        } else {
            for (NewsListItem item : items) {
                // Items with no covers fall back to defaultPic.url so imageUrls, titles and
                // newsItems keep equal length; only the first cover path is used.
                if(ObjectUtils.isNotEmpty(item.coverUrl)){
                    imageUrls.add(item.coverUrl.get(0).path);
                }else{
                    imageUrls.add(bannerData.defaultPic.url);
                }
                titles.add(item.newsTitle);
            }
            // Taps that ClickUtils.isFastClick flags are dropped; otherwise the click is recorded
            // with ModuleStats and the item at the tapped position in newsItems is opened.
            listener=position -> {
                if (ClickUtils.isFastClick()) return;
                ModuleStats.trackModuleClick(getContext(),"头条-banner");
                NewsItemBinder.openNewsItem(getContext(), newsItems.get(position));
            };
        }

        // Every setting is applied before start(), which comes last; setImages and setBannerTitles
        // receive the same list objects this method has just refilled.
        banner.setBannerStyle(indicatorMode).setImageLoader(new com.youth.banner.loader.ImageLoader() {
            @Override
            public void displayImage(Context context, Object path, ImageView imageView) {
                // Skips loading when the fragment is not added to its activity.
                if (isAdded()) {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    ImageLoader.with(imageView).load(String.valueOf(path)).display();
                }
            }
        }).setBannerTitles(titles).setDelayTime(interval).setBannerAnimation(Transformer.Default).isAutoPlay(autoPlay).setIndicatorGravity(7).setImages(imageUrls).setOnBannerListener(listener).start();

        // Replaced on every updateBanners call; the title view is looked up by
        // ResourceIds.bannerTitle inside the Banner on each scroll callback.
        banner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                if(titles==null||titles.isEmpty()){
                    return;
                }
                // Maximum horizontal shift in dp, converted to pixels with SizeUtils.dp2px when
                // applied.
                int translationMax = 32;

                // Title fades and slides out, then the next title fades in
                float threshold = 0.48f;
                // tMax = 0.48 * 32 = 15.36 dp, the shift an incoming title starts from.
                float tMax = threshold * (translationMax);
                TextView title = banner.findViewById(ResourceIds.bannerTitle);
                // Second half of the swipe shows the next title: at offset 0.75 alpha is (0.75 -
                // 0.5) * 2 = 0.5 and the shift is 15.36 * 0.5 = 7.68 dp, nearing alpha 1 and no
                // shift as the offset nears 1.
                if (positionOffset >= 0.5) {
                    float newAlpha = (positionOffset - 0.5f) * 2;
                    float newTranslation = tMax * (1 - newAlpha);
                    title.setAlpha(newAlpha);
                    title.setTranslationX(SizeUtils.dp2px(newTranslation));

                    // After the last slide the next title wraps to index 0.
                    if (position == titles.size() - 1) {
                        title.setText(titles.get(0));
                    } else {
                        title.setText(titles.get(position + 1));
                    }
                } else if (positionOffset < 0.48f) {
                    float newAlpha = 1 - positionOffset / 0.48f;
                    float newTranslation = -positionOffset * translationMax;
                    title.setAlpha(newAlpha);
                    title.setTranslationX(SizeUtils.dp2px(newTranslation));
                    title.setText(titles.get(position));
                } else {
                    title.setAlpha(0f);
                    title.setTranslationX(SizeUtils.dp2px(tMax));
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

    @Override
    public void bindEvents() {
        // Each list delivered to this observer rebuilds the carousel through updateBanners.
        viewModel.bannerItems.observe(this, items -> updateBanners(items));

        // App-config changes reload with the current bannerData, which setBanner may have
        // replaced.
        EventBusHelper.appConfigChangeEvent().observe(this, o -> {
            viewModel.loadBanners(bannerData);
        });
    }

    /**
     * Replaces the settings and reloads at once; needs viewModel from initView, and the new
     * interval and defaultPic apply when the result reaches updateBanners.
     */
    public void setBanner(CommonBanner bannerData){
        this.bannerData=bannerData;
        initData();
    }
}
