/*
 * Copies the routing arguments from a NewsManageThreeLevelFragment's argument bundle into its
 * Autowired fields when inject is called with that fragment.
 */
package com.syneren.module.news.threelevel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsManageThreeLevelFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.
        getInstance().navigation(SerializationService.class);
    NewsManageThreeLevelFragment substitute = (NewsManageThreeLevelFragment)target;
    // The keys must match those written by NewsManageThreeLevelFragment.newArguments. A missing
    // string reads as null and a missing int reads as 0.
    substitute.title = substitute.getArguments().getString("Title") ;
    substitute.newsSettingId = substitute.getArguments().getString("NewsSettingID") ;
    substitute.newsShowType = substitute.getArguments().getInt("NewsShowType") ;
  }
}
