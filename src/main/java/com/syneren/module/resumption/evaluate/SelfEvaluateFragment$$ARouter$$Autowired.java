/*
 * Fills a SelfEvaluateFragment's fields from its arguments. The "Title" string goes straight into
 * title. The "Evaluate" entry is a JSON string, which the routing library's SerializationService
 * turns into a SelfEvaluation.
 */
package com.syneren.module.resumption.evaluate;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.module.resumption.bean.SelfEvaluation;

public class SelfEvaluateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelfEvaluateFragment substitute = (SelfEvaluateFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    // If no SerializationService is registered, the evaluation field is left untouched and only an
    // error is logged.
    if (null != serializationService) {
      substitute.evaluation = serializationService.parseObject(substitute.getArguments().getString("Evaluate"), new TypeWrapper<SelfEvaluation>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mEvaluation' in class 'SelfEvaluateFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
