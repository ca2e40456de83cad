/*
 * Drives a ViewPager of fragments with previous and next buttons and an "n/total" counter. setup
 * resets the shared position field and installs a TitledFragmentAdapter and a page listener.
 * Button clicks and swipes both change position, and each change ends in updateState. updateState
 * refreshes the counter, enables each button only where a move exists, and reports the page to the
 * interceptor. An interceptor returning true from intercept vetoes a move, and a vetoed swipe is
 * pushed back to the old page. Clicks use the viewPager field, so setup with a non-empty list must
 * run first.
 */
package com.syneren.collection.asset.ui.pagenavi;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ObjectUtils;

import app.core.lib.R;
import app.ui.util.ClickUtils;

import java.util.List;

public class PreviousNextNavigationView extends FrameLayout {

    private View previousView;
    private View nextView;
    private TextView pageCountText;
    private ViewPager viewPager;

    /**
     * Mirrors the pager's current item; clicks update it before calling setCurrentItem.
     */
    private int position;
    private int pageCount;
    private PageChangingInterceptor pageChangingInterceptor;

    // 0 初始，1 第一页，2 最后一页，3 仅一页，4 中间页
    private int navigationType = 0;


    public PreviousNextNavigationView(Context context) {
        this(context, null);
    }

    public PreviousNextNavigationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviousNextNavigationView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public PreviousNextNavigationView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        initViews();
    }

    public void setup(ViewPager viewPager, Fragment fragment, List<Fragment> fragments, @Nullable List<String> titles) {
        setup(viewPager, fragment.getChildFragmentManager(), fragments, titles);
    }

    public void setup(ViewPager viewPager, FragmentManager fm, List<Fragment> fragments, @Nullable List<String> titles) {
        // A null or empty list hides the view and returns before the pager or any field is
        // touched.
        if (ObjectUtils.isEmpty(fragments)) {
            setVisibility(GONE);
            return;
        } else {
            setVisibility(VISIBLE);
        }

        position = 0;
        pageCount = fragments.size();

        viewPager.setAdapter(new TitledFragmentAdapter(fm, fragments, titles));
        // A limit equal to the page count keeps every page's fragment alive off screen.
        viewPager.setOffscreenPageLimit(pageCount);

        setViewPagerListener(viewPager);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot true adds the layout under this view and returns this view itself.
        View view = inflater.inflate(R.layout.lib_navi_previous_next_layout_previous_next_navigation, this, true);

        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);

        previousView = view.findViewById(R.id.viewPrevious);
        nextView = view.findViewById(R.id.viewNext);
        pageCountText = (TextView) view.findViewById(R.id.tvPageCount);

        bindListeners();
    }

    private void bindListeners() {
        ClickUtils.setDebouncedClick(previousView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // intercept sees the position before the move, and a true result cancels the click
                // entirely.
                if (pageChangingInterceptor != null && pageChangingInterceptor.intercept(position)) {
                    return;
                }
                // There is no bounds check here; updateState disables this button at position 0,
                // so a click cannot take position below 0.
                --position;
                // The onPageSelected this triggers sees the same page and returns early, so
                // updateState runs only here.
                viewPager.setCurrentItem(position, true);
                updateState(false);

            }
        });

        ClickUtils.setDebouncedClick(nextView, new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (pageChangingInterceptor != null && pageChangingInterceptor.intercept(position)) {
                    return;
                }

                ++position;
                viewPager.setCurrentItem(position, true);
                updateState(false);
            }
        });
    }

    private void setViewPagerListener(final ViewPager viewPager) {
        this.viewPager = viewPager;
        // isInit true marks this as the first report, which PageChangedListener skips.
        updateState(true);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // position already equals page when a button caused the change, so the early return
            // avoids a second updateState.
            @Override
            public void onPageSelected(int page) {

                // 相同的位置不切换
                if (position == page) {
                    return;
                }

                if (pageChangingInterceptor != null && pageChangingInterceptor.intercept(position)) {
                    // A vetoed swipe is pushed back to position; the onPageSelected this triggers
                    // matches position and returns early.
                    viewPager.setCurrentItem(position, true);
                    return;
                }

                position = page;
                updateState(false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    private void updateText() {
        // Position is zero-based, so page 0 of 5 reads "1/5".
        final String countString = String.format("%d/%d", position + 1, pageCount);
        pageCountText.setText(countString);
    }

    private void updateState(boolean isInit) {

        updateText();

        if (pageChangingInterceptor != null) {

            // With three pages, position 0 gives 1, position 1 gives 4 and position 2 gives 2; a
            // single page always gives 3.
            if (pageCount == 1) {
                navigationType = 3;
            } else if (pageCount > 1) {

                if (position == pageCount - 1) {
                    navigationType = 2;
                } else if (position == 0) {
                    navigationType = 1;
                } else {
                    navigationType = 4;
                }
            }

            // An interceptor implementing both interfaces gets only the WithState call; a plain
            // PageChangingInterceptor only vetoes moves.
            if (pageChangingInterceptor instanceof PageChangedWithStateListener) {
                ((PageChangedWithStateListener) pageChangingInterceptor)
                        .onPageChangedWithState(isInit, position, navigationType);
            } else if (pageChangingInterceptor instanceof PageChangedListener) {
                if (!isInit) {
                    ((PageChangedListener) pageChangingInterceptor).onPageChanged(position, navigationType);
                }
            }
        }

        // Next is enabled only below the last index and previous only above 0, so on a single page
        // both are disabled.
        if (position < pageCount - 1) {
            nextView.setEnabled(true);
            setViewEnabled(nextView, true);
        } else {
            nextView.setEnabled(false);
            setViewEnabled(nextView, false);
        }

        if (position > 0) {
            previousView.setEnabled(true);
            setViewEnabled(previousView, true);
        } else {
            previousView.setEnabled(false);
            setViewEnabled(previousView, false);
        }
    }

    /**
     * Enabling recurses through groups so child views show the same state.
     */
    private void setViewEnabled(View view, boolean enabled) {
        if (view instanceof ViewGroup) {
            setGroupEnabled((ViewGroup) view, enabled);
        } else {
            view.setEnabled(enabled);
        }
    }

    private void setGroupEnabled(ViewGroup viewGroup, boolean enabled) {
        final int childCount = viewGroup.getChildCount();
        viewGroup.setEnabled(enabled);

        if (childCount == 0) {
            return;
        }

        View view;
        for (int i = 0; i < childCount; i++) {
            view = viewGroup.getChildAt(i);
            setViewEnabled(view, enabled);
        }
    }

    /**
     * Accepts any interceptor; which page-change callbacks it gets depends on the sub-interface it
     * implements.
     */
    public void setIPageChangedListener(PageChangingInterceptor pageChangingInterceptor) {
        this.pageChangingInterceptor = pageChangingInterceptor;
    }

    /**
     * 页面变动拦截
     */
    public interface PageChangingInterceptor {
        boolean intercept(int previousPosition);
    }

    /**
     * 页面切换监听
     */
    public interface PageChangedListener extends PageChangingInterceptor {
        void onPageChanged(int position, int navigationType);
    }

    public interface PageChangedWithStateListener extends PageChangingInterceptor {

        void onPageChangedWithState(boolean isInit, int position, int navigationType);
    }

    public static class TitledFragmentAdapter extends FragmentPagerAdapter {

        private List<Fragment> fragments;
        private List<String> titles;

        public TitledFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
            // 1 is FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, so only the shown
            // page is resumed.
            super(fm, 1);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // A null or too-short titles list gives an empty title instead of throwing.
            return titles == null || titles.size() <= position ? "" : titles.get(position);
        }
    }
}
