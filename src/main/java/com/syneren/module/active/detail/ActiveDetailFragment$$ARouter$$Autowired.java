/*
 * Copies the "BizID" string and "NeedReviewed" flag from an ActiveDetailFragment's arguments
 * bundle into its bizId and needReviewed fields when ARouter injects the target.
 */
package com.syneren.module.active.detail;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveDetailFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveDetailFragment substitute = (ActiveDetailFragment)target;
    // getArguments() must be non-null here; a bundle without the NeedReviewed key yields false.
    substitute.bizId = substitute.getArguments().getString("BizID");
    substitute.needReviewed = substitute.getArguments().getBoolean("NeedReviewed");
  }
}
