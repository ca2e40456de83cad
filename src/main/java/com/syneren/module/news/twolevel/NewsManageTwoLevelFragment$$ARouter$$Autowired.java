/*
 * When inject is called with a NewsManageTwoLevelFragment, it copies the "Title", "NewsSettingID"
 * and "NewsShowType" arguments into the fragment's fields. The keys must match those that
 * NewsManageTwoLevelFragment.newInstance writes.
 */
package com.syneren.module.news.twolevel;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsManageTwoLevelFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsManageTwoLevelFragment substitute = (NewsManageTwoLevelFragment)target;
    // getArguments() must not be null here, so a fragment with no argument Bundle fails on this
    // line. getInt yields 0 when "NewsShowType" is absent.
    substitute.title = substitute.getArguments().getString("Title");
    substitute.newsSettingId = substitute.getArguments().getString("NewsSettingID");
    substitute.newsShowType = substitute.getArguments().getInt("NewsShowType");
  }
}
