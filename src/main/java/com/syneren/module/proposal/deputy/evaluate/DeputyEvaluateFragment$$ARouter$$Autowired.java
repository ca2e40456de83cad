/*
 * Fills a DeputyEvaluateFragment's fields from its argument bundle. Title and ID are read as
 * strings, Current and Total as ints, and Evaluate as JSON turned into a DeputyEvaluate through
 * ARouter's SerializationService. The target's arguments must be non-null.
 */
package com.syneren.module.proposal.deputy.evaluate;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.module.proposal.bean.DeputyEvaluate;

public class DeputyEvaluateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeputyEvaluateFragment substitute = (DeputyEvaluateFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.targetId = substitute.getArguments().getString("ID");
    // Without a registered SerializationService the JSON is not parsed and evaluate stays
    // unassigned; only an error is logged.
    if (null != serializationService) {
      substitute.evaluate = serializationService.parseObject(substitute.getArguments().getString("Evaluate"), new TypeWrapper<DeputyEvaluate>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mEvaluate' in class 'DeputyEvaluateFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Bundle.getInt returns 0 for a missing key, so an absent Current or Total becomes 0.
    substitute.current = substitute.getArguments().getInt("Current");
    substitute.total = substitute.getArguments().getInt("Total");
  }
}
