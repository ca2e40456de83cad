/*
 * Turns a list into ViewPager pages, keeping views removed by destroyItem in a pool and reusing
 * them in instantiateItem before asking the subclass to create new ones. Every page, new or
 * reused, is then filled by bindView, so bindView must fully reset a view's content.
 */
package com.syneren.collection.asset.ui.image;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPagerAdapter<T> extends PagerAdapter {

    protected List<T> data;

    /**
     * Detached page views, taken from the front and added at the back.
     */
    protected List<View> recycledViews = new ArrayList<>();

    protected abstract View createView(ViewGroup container, int position, T item);

    protected abstract void bindView(View view, int position, T item);

    public ListPagerAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check matches
        // them.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // createView is called only when the pool is empty; reused views go straight to bindView.
        T item = data.get(position);
        View view;
        if (!recycledViews.isEmpty()) {
            view = recycledViews.remove(0);
        } else {
            view = createView(container, position, item);
        }

        bindView(view, position, item);
        container.addView(view);

        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        recycledViews.add((View)object);
        container.removeView((View)object);
    }
}
