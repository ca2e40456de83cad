/*
 * Copies the "Title" and "ID" arguments into NewsDetailFragment's title and newsId fields.
 */
package com.syneren.module.news.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsDetailFragment substitute = (NewsDetailFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    // createArguments stores the ID with putSerializable, and getString still reads it because the
    // stored value is a String. A null ID makes the fragment show its error state.
    substitute.newsId = substitute.getArguments().getString("ID");
  }
}
