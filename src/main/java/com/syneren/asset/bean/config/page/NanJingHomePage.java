/*
 * Home page configuration with a banner, a bottom section and a list of center sections, each
 * holding its own items, plus the centerBottomtIsTop flag.
 */
package com.syneren.asset.bean.config.page;

import com.syneren.asset.bean.config.page.home.CommonBanner;
import com.syneren.asset.bean.config.page.home.CommonBottom;
import com.syneren.asset.bean.config.page.home.NanjingCenter;

import java.util.List;

public class NanJingHomePage implements IAppPage {
    public CommonBanner banner;
    public List<NanjingCenter> center;
    public CommonBottom bottom;
    public boolean centerBottomtIsTop;
}
