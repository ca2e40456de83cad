/* Stand-in for XPopup 2.x (com.lxj.xpopup), not served by any registry: only the members this app calls. */
package com.lxj.xpopup.interfaces;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.ImageViewerPopupView;

/** Called when the image viewer pages, so the caller can give the matching source view. */
public interface OnSrcViewUpdateListener {
    void onSrcViewUpdate(@NonNull ImageViewerPopupView popupView, int position);
}
