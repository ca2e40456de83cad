/*
 * Runs when ARouter injects an EvaluationInfoFragment: it fetches the SerializationService and
 * then copies the string stored under "BizID" in the fragment's arguments into the fragment's
 * bizId field.
 */
package com.syneren.module.proposal.detail.evaluation;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class EvaluationInfoFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EvaluationInfoFragment substitute = (EvaluationInfoFragment)target;
    // The fragment must already have an arguments Bundle, as newInstance sets; with none,
    // getArguments returns null and this line throws.
    substitute.bizId = substitute.getArguments().getString("BizID");

  }
}
