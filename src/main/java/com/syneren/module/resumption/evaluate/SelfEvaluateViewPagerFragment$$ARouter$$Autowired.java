/*
 * Copies the "Title" and "ID" strings from a SelfEvaluateViewPagerFragment's arguments straight
 * into its title and id fields.
 */
package com.syneren.module.resumption.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SelfEvaluateViewPagerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelfEvaluateViewPagerFragment substitute = (SelfEvaluateViewPagerFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.id = substitute.getArguments().getString("ID");
  }
}
