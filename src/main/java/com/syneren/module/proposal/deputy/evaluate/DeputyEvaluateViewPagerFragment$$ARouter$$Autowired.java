package com.syneren.module.proposal.deputy.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Reads Title and BizID. A missing Title stays null, and getTitle falls back to its default.
 */
public class DeputyEvaluateViewPagerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeputyEvaluateViewPagerFragment substitute = (DeputyEvaluateViewPagerFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.bizId = substitute.getArguments().getString("BizID");
  }
}
