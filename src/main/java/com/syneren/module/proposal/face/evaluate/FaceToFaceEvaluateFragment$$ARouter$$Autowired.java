/*
 * Copies a FaceToFaceEvaluateFragment's routed arguments into its fields when ARouter injects it.
 * Title, Current and Total are read straight from the arguments Bundle, while Evaluate is a JSON
 * string turned into a FaceToFaceEvaluate by the SerializationService, which is looked up again on
 * every inject call.
 */
package com.syneren.module.proposal.face.evaluate;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.module.proposal.bean.FaceToFaceEvaluate;

public class FaceToFaceEvaluateFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    FaceToFaceEvaluateFragment substitute = (FaceToFaceEvaluateFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    // Without a serialization service the evaluate field keeps whatever it already held, and an
    // error is logged.
    if (null != serializationService) {
      substitute.evaluate = serializationService.parseObject(substitute.getArguments().getString("Evaluate"), new TypeWrapper<FaceToFaceEvaluate>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mEvaluate' in class 'FaceToFaceEvaluateFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // Bundle.getInt gives 0 when the key is absent.
    substitute.current = substitute.getArguments().getInt("Current");
    substitute.total = substitute.getArguments().getInt("Total");
  }
}
