/*
 * Holds the settings that ToolbarHelper applies to a toolbar, close button and custom view. A
 * builder collects the values and build copies each one into a new config. createDefault presets
 * toolbar mode with a back arrow on the left and a close icon. The fields are public and mutable,
 * and ToolbarHelper reads them when apply runs rather than when the config is built.
 */
package app.ui.toolbar;

import android.graphics.Color;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import app.res2.DrawableRes;

public class ToolbarConfig {

    /**
     * Selects the mode that ToolbarHelper.apply fills and shows; NULL hides everything.
     */
    public ToolbarType type;
    public boolean showNavigation;
    /**
     * Given to the Toolbar only when showNavigation is true; otherwise the navigation icon is
     * cleared.
     */
    public int navigationIconRes;
    /**
     * 0 unless set; ToolbarHelper skips inflating for -1 and for 0.
     */
    public int menuRes;
    public String title;
    /**
     * Used for both the toolbar title and the close-mode title.
     */
    public int titleColor = Color.WHITE;
    public int closeIconRes;
    public View.OnClickListener navigationClickListener;
    public View.OnClickListener closeClickListener;
    /**
     * Read only in close mode. LEFT places the close icon at the start, and any other value, null
     * included, places it at the end.
     */
    public NavigationSide navigationSide;
    public Toolbar.OnMenuItemClickListener menuItemListener;


    public static ToolbarConfigBuilder newBuilder() {
        return new ToolbarConfigBuilder();
    }


    /**
     * menuRes stays 0, so no menu is inflated, and the title and listeners stay null until set on
     * the returned builder.
     */
    public static ToolbarConfigBuilder createDefault() {
        ToolbarConfigBuilder builder = newBuilder();
        builder.setType(ToolbarType.TOOLBAR);
        builder.setShowNavigation(true);
        builder.setNavigationIcon(DrawableRes.lib_core_ic_arrow_back);
        builder.setNavigationSide(NavigationSide.LEFT);
        builder.setCloseIconRes(DrawableRes.lib_core_ic_close);
        return builder;
    }

    /**
     * Mirrors the config's fields and defaults. Each setter returns the builder for chaining, and
     * build copies the values, so later setter calls do not change configs already built.
     */
    public static final class ToolbarConfigBuilder {
        private ToolbarType type;
        private boolean showNavigation;
        private int navigationIconRes;
        private int menuRes;
        private String title;
        private int titleColor = Color.WHITE;
        private int closeIconRes;
        private View.OnClickListener navigationClickListener;
        private View.OnClickListener closeClickListener;
        private NavigationSide navigationSide;
        private Toolbar.OnMenuItemClickListener menuItemListener;


        public ToolbarConfigBuilder setType(ToolbarType type) {
            this.type = type;
            return this;
        }

        public ToolbarConfigBuilder setCloseIconRes(int closeIconRes) {
            this.closeIconRes = closeIconRes;
            return this;
        }

        public ToolbarConfigBuilder setMenuRes(int menuRes) {
            this.menuRes = menuRes;
            return this;
        }

        public ToolbarConfigBuilder setShowNavigation(boolean showNavigation) {
            this.showNavigation = showNavigation;
            return this;
        }

        public ToolbarConfigBuilder setCloseClickListener(View.OnClickListener closeClickListener) {
            this.closeClickListener = closeClickListener;
            return this;
        }

        public ToolbarConfigBuilder setNavigationIcon(int navigationIconRes) {
            this.navigationIconRes = navigationIconRes;
            return this;
        }

        public ToolbarConfigBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public ToolbarConfigBuilder setNavigationClickListener(View.OnClickListener navigationClickListener) {
            this.navigationClickListener = navigationClickListener;
            return this;
        }

        public ToolbarConfigBuilder setMenuItemListener(Toolbar.OnMenuItemClickListener menuItemListener) {
            this.menuItemListener = menuItemListener;
            return this;
        }

        public ToolbarConfigBuilder setNavigationSide(NavigationSide navigationSide) {
            this.navigationSide = navigationSide;
            return this;
        }

        public ToolbarConfig build() {
            return new ToolbarConfig(this);
        }
    }


    /**
     * Private, so configs are created only through the builder.
     */
    private ToolbarConfig(ToolbarConfigBuilder builder) {
        this.type = builder.type;
        this.showNavigation = builder.showNavigation;
        this.navigationIconRes = builder.navigationIconRes;
        this.menuRes = builder.menuRes;
        this.title = builder.title;
        this.titleColor = builder.titleColor;
        this.navigationClickListener = builder.navigationClickListener;
        this.menuItemListener = builder.menuItemListener;
        this.navigationSide = builder.navigationSide;
        this.closeIconRes = builder.closeIconRes;
        this.closeClickListener = builder.closeClickListener;
    }
}
