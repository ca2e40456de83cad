/*
 * Names RecyclerView's three scroll-state ints so that LBannerLayoutManager can turn the int from
 * onScrollStateChanged into an enum; getValue returns that int, and toString returns the
 * constant's name.
 */
package com.syneren.module.news.view.banner;

import androidx.recyclerview.widget.RecyclerView;

public enum ScrollState {
    IDLE(RecyclerView.SCROLL_STATE_IDLE),
    SETTLING(RecyclerView.SCROLL_STATE_SETTLING),
    DRAGGING(RecyclerView.SCROLL_STATE_DRAGGING);

    ScrollState(int i) {
        this.value = i;
    }

    public int getValue() {
        return value;
    }

    private int value;

    @Override
    public String toString() {
        switch (this) {
            case IDLE:
                return "IDLE";
            case SETTLING:
                return "SETTLING";
            case DRAGGING:
                return "DRAGGING";
        }
        return "";
    }
}
