/*
 * Common home page configuration, made of a banner section, a center section of function items,
 * and a bottom section.
 */
package com.syneren.asset.bean.config.page;

import com.syneren.asset.bean.config.page.home.CommonBanner;
import com.syneren.asset.bean.config.page.home.CommonBottom;
import com.syneren.asset.bean.config.page.home.CommonCenter;

public class CommonHomePage implements IAppPage {
    public CommonBanner banner;
    public CommonCenter center;
    public CommonBottom bottom;
}
