/*
 * Receives the centred page position, or -1 when none is centred, together with the scroll state.
 */
package com.syneren.module.news.view.banner;

public interface OnPageChangedListener {
    void onPageChanged(int position, ScrollState state);
}
