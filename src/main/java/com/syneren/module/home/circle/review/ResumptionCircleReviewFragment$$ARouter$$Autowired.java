/*
 * Copies the "BizID" string from the fragment's arguments into its bizId field when inject runs,
 * after fetching a SerializationService from ARouter into a field.
 */
package com.syneren.module.home.circle.review;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResumptionCircleReviewFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumptionCircleReviewFragment substitute = (ResumptionCircleReviewFragment)target;
    // Needs arguments to have been set, as createArguments does, because getArguments() is
    // dereferenced directly. A Bundle without the key leaves bizId null.
    substitute.bizId = substitute.getArguments().getString("BizID");
  }
}
