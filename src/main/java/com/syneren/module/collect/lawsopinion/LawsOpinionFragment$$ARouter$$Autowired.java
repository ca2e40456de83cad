/*
 * Copies the fragment's arguments into its fields: "Title" into title and "ID" into id. inject
 * needs a LawsOpinionFragment whose arguments Bundle is set; a missing key leaves that field null.
 */
package com.syneren.module.collect.lawsopinion;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LawsOpinionFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LawsOpinionFragment substitute = (LawsOpinionFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.id = substitute.getArguments().getString("ID");
  }
}
