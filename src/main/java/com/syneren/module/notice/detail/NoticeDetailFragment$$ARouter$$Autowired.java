/*
 * Fills a NoticeDetailFragment's title and bizId fields from the "Title" and "BizID" entries of
 * its arguments bundle when ARouter injects it.
 */
package com.syneren.module.notice.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NoticeDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NoticeDetailFragment substitute = (NoticeDetailFragment)target;
    // Both keys match NoticeDetailFragment.createArguments, and the arguments bundle must already
    // be set.
    substitute.title = substitute.getArguments().getString("Title");
    substitute.bizId = substitute.getArguments().getString("BizID");
  }
}
