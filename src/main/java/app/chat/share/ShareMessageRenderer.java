/*
 * Builds the share-card view inside a chat message bubble. render inflates the card layout and
 * adds it to the bubble. It sets the title text and loads the image URL into the image view. A
 * tap, debounced by ClickUtils, asks the router's IAppProvider to open the message's URL with its
 * title.
 */
package app.chat.share;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.syneren.lib.router.provdier.IAppProvider;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.message.ShareMessage;

import app.router2.ModuleServices;
import app.res.drawable.LayoutIds;
import app.res.drawable.ViewIds;
import app.ui.clicks.ClickUtils;
import app.util.common.ImageLoader;
import app.util.common.Logger;

public class ShareMessageRenderer {
    private static final String TAG = "c";

    public static void render(ICustomMessageViewGroup parent, final ShareMessage message) {
        // Inflating with a null root and attachToRoot false means the XML root's layout params are
        // ignored; the parent's addMessageContentView decides how the view is placed.
        View rootView = LayoutInflater.from(Utils.getApp()).inflate(LayoutIds.module_im_layout_custom_message_share, null, false);
        parent.addMessageContentView(rootView);

        // The card is already added above, so a null message still leaves an empty card in the
        // bubble.
        if (message == null) {
            Logger.logInfo(TAG, "onCalling null data");
            return;
        }

        TextView tv_title = rootView.findViewById(ViewIds.tv_title);
        ImageView iv_image = rootView.findViewById(ViewIds.iv_image);
        tv_title.setText(message.getTitle());
        ImageLoader.load(message.getImageUrl(), iv_image);
        // A second tap on a view with the same id within 1000 ms is dropped, so the page opens
        // once per burst of taps.
        ClickUtils.setDebouncedClickListener(rootView, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The final message is captured by the listener, so the URL and title are read at
                // tap time from the same object that was rendered.
                ModuleServices.getProvider(IAppProvider.class).openAppPage(v.getContext(), message.getUrl(), message.getTitle());
            }
        });

    }


}
