/*
 * Binds the home page's search bar views. The search field and the menu icon get debounced click
 * handlers, and a small notice dot can be shown or hidden by the owner. The views are looked up
 * once in the given root view when the object is constructed.
 */
package home.circle.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.syneren.asset.bean.config.FunctionItem;
import com.syneren.lib.router.provdier.IModuleSearchProvider;

import app.router.FragmentFactory;
import app.ui.util.ClickUtils;
import app.router2.ModuleServices;
import app.drawable2.ViewIds;

/**
 * 首页搜索栏
 */
public class HomeSearchBar {

    private TextView searchView;
    private ImageView menuView;
    private ImageView noticeDot;
    private View.OnClickListener clickListener;

    public HomeSearchBar(View rootView) {

        ImageView logoView = rootView.findViewById(ViewIds.iv_logo);
        searchView = rootView.findViewById(ViewIds.tv_search);
        menuView = rootView.findViewById(ViewIds.iv_menu);
        noticeDot = rootView.findViewById(ViewIds.iv_notice_sign);
        bindClicks();
    }

    private void bindClicks() {

        // A click goes to clickListener when one is set; otherwise the search provider from
        // ModuleServices opens search using the clicked view's context.
        ClickUtils.setDebouncedClick(searchView, view -> {
            if (this.clickListener != null) {
                clickListener.onClick(view);
            } else {
                ModuleServices.getProvider(IModuleSearchProvider.class).openSearch(view.getContext(), "");
            }
        });

        ClickUtils.setDebouncedClick(menuView, view -> {

            // The menu icon opens the function item built here through FragmentFactory, using the
            // clicked view's context.
            FunctionItem item = new FunctionItem("通知", 1281);
            FragmentFactory.openFunction(view.getContext(), item);
        });
    }

    public void showNoticeDot() {

        noticeDot.setVisibility(View.VISIBLE);
    }

    public void hideNoticeDot() {

        // INVISIBLE rather than GONE keeps the dot's layout space, so surrounding views do not
        // shift when it toggles.
        noticeDot.setVisibility(View.INVISIBLE);
    }
}
