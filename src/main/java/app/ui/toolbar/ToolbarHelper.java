/*
 * Applies a ToolbarConfig to views found by fixed ids in a content view. The constructor looks up
 * the toolbar, title, close layout, close icon and close title once. apply then branches on the
 * config's type. TOOLBAR fills the navigation icon, title, menu and listeners and shows the
 * toolbar with the custom view. CLOSE_BUTTON fills the close icon and title and shows only the
 * close layout. NULL or any other value hides all three.
 */
package app.ui.toolbar;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.resource.ViewId;

import com.blankj.utilcode.util.LogUtils;

public class ToolbarHelper {

    /**
     * Read on every apply call, so changes to its public fields made before apply take effect.
     */
    private ToolbarConfig config;
    private Toolbar toolbar;
    private TextView titleView;
    private ImageView closeIconView;
    private FrameLayout closeLayout;
    private TextView closeTitleView;
    private View customView;

    /**
     * A null contentView leaves every looked-up view null; customView is stored as given.
     */
    public ToolbarHelper(ToolbarConfig config, View contentView, View customView) {
        this.config = config;
        if (contentView != null) {
            toolbar = contentView.findViewById(ViewId.toolbar);
            titleView = contentView.findViewById(ViewId.tv_toolbar_title);
            closeLayout = contentView.findViewById(ViewId.fl_close);
            closeIconView = contentView.findViewById(ViewId.iv_close);
            closeTitleView = contentView.findViewById(ViewId.tv_close_title);
        }
        this.customView = customView;
    }

    /**
     * Logs and returns without changes when the layout has no toolbar id.
     */
    private void applyToolbarMode() {
        if (toolbar == null) {
            LogUtils.eTag("ToolbarHelper", "Toolbar is null");
            return;
        }

        if (config.showNavigation) {
            toolbar.setNavigationIcon(config.navigationIconRes);
            toolbar.setNavigationOnClickListener(config.navigationClickListener);
        } else {
            toolbar.setNavigationIcon(null);
        }

        if (titleView != null) {
            titleView.setText(config.title);
            titleView.setTextColor(config.titleColor);
        }

        // Both -1 and the config default of 0 skip inflating.
        if (-1 != config.menuRes && 0 != config.menuRes) {
            toolbar.inflateMenu(config.menuRes);
        }

        // Set even when no menu was inflated; a null listener replaces any earlier one.
        toolbar.setOnMenuItemClickListener(config.menuItemListener);

    }

    /**
     * Logs and returns when the close layout is missing; the icon and title views are each
     * optional.
     */
    private void applyCloseMode() {
        if (closeLayout == null) {
            LogUtils.eTag("ToolbarHelper", "Toolbar close mode is null");
            return;
        }
        if (closeIconView != null) {

            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) closeIconView.getLayoutParams();
            // The gravity is written into the icon's existing FrameLayout params. For example,
            // RIGHT gives END | CENTER_VERTICAL, placing the icon at the end and centred
            // vertically.
            if (NavigationSide.LEFT == config.navigationSide) {
                lp.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            } else {
                lp.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
            }

            closeIconView.setImageResource(config.closeIconRes);
            closeIconView.setOnClickListener(config.closeClickListener);
        }

        if (closeTitleView != null) {
            closeTitleView.setText(config.title);
            closeTitleView.setTextColor(config.titleColor);
        }
    }

    /**
     * TOOLBAR shows the toolbar and the custom view, CLOSE_BUTTON shows only the close layout, and
     * NULL or any other value shows none of them.
     */
    public void apply() {
        if (config == null) {
            LogUtils.eTag("ToolbarHelper", "ToolbarConfig is null");
            return;
        }

        switch (config.type) {
            case TOOLBAR: {
                applyToolbarMode();
                toolbar.setVisibility(View.VISIBLE);
                closeLayout.setVisibility(View.GONE);
                customView.setVisibility(View.VISIBLE);
                break;
            }
            case CLOSE_BUTTON: {
                applyCloseMode();
                toolbar.setVisibility(View.GONE);
                closeLayout.setVisibility(View.VISIBLE);
                customView.setVisibility(View.GONE);
                break;
            }
            case NULL:
            default: {
                toolbar.setVisibility(View.GONE);
                closeLayout.setVisibility(View.GONE);
                customView.setVisibility(View.GONE);
                break;
            }
        }
    }
}
