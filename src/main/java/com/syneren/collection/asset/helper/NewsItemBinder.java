/*
 * Binds news and activity items into list rows and opens the matching detail screen on click.
 * bindNewsItem fills title, time and source for every row. It then uses the row's view type to
 * decide how many cover images to load and whether to show upvote controls and a sized cover.
 * openNewsItem routes by the item's style to the activity, home-list or news provider found
 * through ModuleServices.
 */
package com.syneren.collection.asset.helper;

import android.content.Context;
import android.widget.ImageView;

import app.api.DrawableRes;
import app.api.ResourceIds;
import app.router2.ModuleServices;
import app.ui.image.ImageLoader;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.cache.INewsAndActive;
import com.syneren.asset.bean.cache.NewsAndActiveListItem;
import com.syneren.lib.router.provdier.IModuleActiveProvider;
import com.syneren.lib.router.provdier.IModuleHomeProvider;
import com.syneren.lib.router.provdier.IModuleNewsProvider;

public class NewsItemBinder {

    /**
     * Only the three text fields are set for view types not listed in the switch.
     */
    public static void bindNewsItem(BaseViewHolder helper, INewsAndActive itemData) {
        helper.setText(ResourceIds.tv_title, itemData.getTitle());
        helper.setText(ResourceIds.tv_time, itemData.getDateTimeStr());
        helper.setText(ResourceIds.tv_type, itemData.getSource());

        switch (helper.getItemViewType()) {
            // Single-cover types load only the first entry of getCoverUrl(), so that list must
            // have at least one entry.
            case 1:
            case 3:
            case 5:
            case 7:
                ImageLoader.with((ImageView) helper.getView(ResourceIds.img_biz1))
                        .load(itemData.getCoverUrl().get(0).path)
                        .error(DrawableRes.ic_default_icon_big)
                        .placeholder(DrawableRes.ic_default_icon_big)
                        .roundCorners(4)
                        .display();
                break;
            // Three-cover types read entries 0, 1 and 2, so a list shorter than three throws
            // IndexOutOfBoundsException.
            case 2:
            case 6:
                ImageLoader.with((ImageView) helper.getView(ResourceIds.img_biz1))
                        .load(itemData.getCoverUrl().get(0).path)
                        .error(DrawableRes.ic_default_icon_big)
                        .placeholder(DrawableRes.ic_default_icon_big)
                        .roundCorners(4)
                        .display();
                ImageLoader.with((ImageView) helper.getView(ResourceIds.img_biz2))
                        .load(itemData.getCoverUrl().get(1).path)
                        .error(DrawableRes.ic_default_icon_big)
                        .placeholder(DrawableRes.ic_default_icon_big)
                        .roundCorners(4)
                        .display();
                ImageLoader.with((ImageView) helper.getView(ResourceIds.img_biz3))
                        .load(itemData.getCoverUrl().get(2).path)
                        .error(DrawableRes.ic_default_icon_big)
                        .placeholder(DrawableRes.ic_default_icon_big)
                        .roundCorners(4)
                        .display();
                break;
            // Activity rows: the upvote block depends on getLivenessAM(), and the cover comes from
            // getCover() rather than getCoverUrl().
            case 101:
                // A null liveness object takes the else branch, the same as allowUpvote being
                // false.
                if (itemData.getLivenessAM() != null && itemData.getLivenessAM().allowUpvote) {
                    helper.setGone(ResourceIds.btn_thumbs_up, true);
                    // The count is shown as plain text, and both the label and the icon take their
                    // selected state from isSelfUpvote.
                    helper.setText(ResourceIds.tv_thumbs_num, itemData.getLivenessAM().upvoteCount + "");
                    helper.getView(ResourceIds.tv_thumbs_up).setSelected(itemData.getLivenessAM().isSelfUpvote);
                    helper.getView(ResourceIds.iv_thumb_up).setSelected(itemData.getLivenessAM().isSelfUpvote);
                } else {
                    helper.setGone(ResourceIds.btn_thumbs_up, false);
                }

                ImageLoader.with((ImageView) helper.getView(ResourceIds.img_biz1))
                        .load(itemData.getCover())
                        .error(DrawableRes.ic_default_icon_big)
                        .placeholder(DrawableRes.ic_default_icon_big)
                        .roundCorners(4)
                        .display();

                break;
            // Same upvote handling as 101, plus a cover sized from the item's own width and
            // height.
            case 102:
                if (itemData.getLivenessAM() != null && itemData.getLivenessAM().allowUpvote) {
                    helper.setGone(ResourceIds.btn_thumbs_up, true);
                    helper.setText(ResourceIds.tv_thumbs_num, itemData.getLivenessAM().upvoteCount + "");
                    helper.getView(ResourceIds.tv_thumbs_up).setSelected(itemData.getLivenessAM().isSelfUpvote);
                    helper.getView(ResourceIds.iv_thumb_up).setSelected(itemData.getLivenessAM().isSelfUpvote);
                } else {
                    helper.setGone(ResourceIds.btn_thumbs_up, false);
                }

                // Items that are not NewsAndActiveListItem get only the upvote block; no cover is
                // loaded.
                if (itemData instanceof NewsAndActiveListItem) {
                    NewsAndActiveListItem item = (NewsAndActiveListItem) itemData;
                    // The play icon's setGone flag is true only for style 2.
                    helper.setGone(ResourceIds.iv_play, item.style == 2);
                    ImageView imageView = helper.getView(ResourceIds.iv_cover);
                    // The longer side is set to the screen width minus 32dp, and the other side is
                    // scaled to match. For example, with a 1080 px width and 96 px margin, a
                    // 1000x500 item gives 984 by 492. A width of 0 with no larger height gives a
                    // square.
                    if (item.height > item.width) {
                        // Portrait case: the height takes the fixed length and the width is scaled
                        // from it. For example, a 500x1000 item on a 984 px length gives a width
                        // of 492.
                        imageView.getLayoutParams().height = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                        imageView.getLayoutParams().width = imageView.getLayoutParams().height * item.width / item.height;
                    } else {
                        imageView.getLayoutParams().width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(32);
                        // Integer arithmetic truncates the scaled height; for example, 984 * 333 /
                        // 1000 gives 327.
                        imageView.getLayoutParams().height = item.width == 0 ? imageView.getLayoutParams().width : imageView.getLayoutParams().width * item.height / item.width;
                    }
                    ImageLoader.with(imageView)
                            .load(itemData.getCover())
                            .error(DrawableRes.ic_default_icon_big)
                            .placeholder(DrawableRes.ic_default_icon_big)
                            .roundCorners(4)
                            .display();
                }

                break;
        }


    }


    /**
     * Casts the adapter's item at this position, so the adapter's data must implement
     * INewsAndActive.
     */
    public static void onNewsItemClick(final Context context, BaseQuickAdapter baseQuickAdapter, int position) {
        openNewsItem(context, (INewsAndActive) baseQuickAdapter.getItem(position));
    }

    /**
     * Routes on getStyle(), not on the row view type used for binding.
     */
    public static void openNewsItem(final Context context, final INewsAndActive itemData) {

        // A null item is ignored.
        if(itemData == null) {
            return;
        }


        if (itemData.getStyle() == 101) {   // 活动
            ModuleServices.getProvider(IModuleActiveProvider.class).openActiveDetail(context, itemData.getId());
        } else if (itemData.getStyle() == 102) { // 列表形式的跳转

            // Style 102 items that are not NewsAndActiveListItem open nothing.
            if(itemData instanceof NewsAndActiveListItem) {
                ModuleServices.getProvider(IModuleHomeProvider.class).openHomeItemList(context, itemData.getId(), ((NewsAndActiveListItem) itemData).style);
            }

        } else {    // 资讯
            // Every other style, including 0, opens the news detail.
            ModuleServices.getProvider(IModuleNewsProvider.class).openNewsDetail(context, itemData.getId());
        }
    }

}
