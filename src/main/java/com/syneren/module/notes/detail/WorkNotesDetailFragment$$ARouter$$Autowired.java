/*
 * Fills WorkNotesDetailFragment's @Autowired fields from its arguments: bizId from "BizID" and
 * title from "Title". ARouter calls inject with the fragment. The arguments must be set before
 * that, since getString is called on getArguments() directly.
 */
package com.syneren.module.notes.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkNotesDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkNotesDetailFragment substitute = (WorkNotesDetailFragment)target;
    substitute.bizId = substitute.getArguments().getString("BizID");
    substitute.title = substitute.getArguments().getString("Title");
  }
}
