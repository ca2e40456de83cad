/*
 * Sets NanJingMineChildBottomFragment.title from the "Title" argument. newInstance supplies only
 * an empty bundle, so without a router-supplied value the field stays null.
 */
package com.syneren.module.mine.child;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class NanJingMineChildBottomFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NanJingMineChildBottomFragment substitute = (NanJingMineChildBottomFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
