/* Stand-in for Banner 1.4 (com.youth.banner), not served by any registry: only the members this app calls. */
package com.youth.banner.listener;

/** Click on a banner page; position is the index in the image list. */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
