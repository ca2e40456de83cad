/* Stand-in for Banner 1.4 (com.youth.banner), not served by any registry: only the members this app calls. */
package com.youth.banner.transformer;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** The plain slide: the pager already moves the pages, so a page only gets its neutral state back. */
public class DefaultTransformer implements ViewPager.PageTransformer {
    @Override
    public void transformPage(View page, float position) {
        page.setAlpha(1f);
        page.setTranslationX(0f);
    }
}
