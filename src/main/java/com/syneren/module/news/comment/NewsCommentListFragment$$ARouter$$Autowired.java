/*
 * Copies the "BizID" fragment argument into NewsCommentListFragment.bizID; the key matches the one
 * written by createArguments.
 */
package com.syneren.module.news.comment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NewsCommentListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsCommentListFragment substitute = (NewsCommentListFragment)target;
    // The fragment must have arguments, because getArguments() returns null otherwise; a missing
    // key leaves bizID null.
    substitute.bizID = substitute.getArguments().getString("BizID");
  }
}
