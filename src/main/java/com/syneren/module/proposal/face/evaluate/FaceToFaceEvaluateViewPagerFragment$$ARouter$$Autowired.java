/*
 * Fills FaceToFaceEvaluateViewPagerFragment's title and bizId from the Title and BizID string
 * arguments when ARouter injects it; either is null when its key is absent. The serialization
 * service is looked up, but no field here needs it.
 */
package com.syneren.module.proposal.face.evaluate;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class FaceToFaceEvaluateViewPagerFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceToFaceEvaluateViewPagerFragment substitute = (FaceToFaceEvaluateViewPagerFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.bizId = substitute.getArguments().getString("BizID");
  }
}
