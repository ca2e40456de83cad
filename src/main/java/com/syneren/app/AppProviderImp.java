package com.syneren.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.syneren.asset.bean.DocBean;
import com.syneren.asset.bean.cache.LoginCache;
import com.syneren.asset.bean.user.LoginResponse;
import com.syneren.collection.asset.helper.DocOpenHelper;
import com.syneren.collection.asset.ui.web.WebViewFragment;
import com.syneren.collection.lib.ui.ContainerActivity;
import com.syneren.lib.router.provdier.IAppProvider;

/**
 * What the app offers the modules: its pages by address and the region the user works in.
 */
@Route(path = "/app/provider/main")
public class AppProviderImp implements IAppProvider {

    /**
     * Nothing to set up; the router calls this when it creates the provider.
     */
    @Override
    public void init(Context context) {
    }

    @Override
    public void openWebPage(Context context, String title, String url) {
        ContainerActivity.startWithArgs(context, WebViewFragment.class.getCanonicalName(), WebViewFragment.createArguments(title, url));
    }

    /**
     * Opens what the address holds in the app's viewer for it (a web page, picture, PDF, Office
     * file or video), titled with id.
     */
    @Override
    public void openAppPage(Context context, String path, String id) {
        DocBean doc = new DocBean();
        // id serves as both the document name and the viewer title.
        doc.setName(id);
        doc.setPath(path);
        DocOpenHelper.openDocWithTitle(context, doc, id);
    }

    /**
     * Nothing in the app asks for it: the main screen picks its tab when it opens.
     */
    @Override
    public void switchTab(int tab) {
    }

    /**
     * The IM directory, the only caller, takes it as the name of its first level: the region of
     * the role the user works in, as the contacts directory starts from.
     */
    @Override
    public String getAppVersion() {
        // Null when no role is selected, so the directory then gets no first-level name.
        LoginResponse.Role role = LoginCache.getSelectedRole();
        return role == null ? null : role.regionName;
    }

    /**
     * The IM directory, the only caller, takes it as the id of that region (and sends it with its
     * searches).
     */
    @Override
    public String getAppChannel() {
        LoginResponse.Role role = LoginCache.getSelectedRole();
        // Null as well when no role is selected.
        return role == null ? null : role.regionID;
    }
}
