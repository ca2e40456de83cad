/*
 * Copies this fragment's arguments into its fields. inject casts the target to
 * ComplexResumptionArchivesFragment and reads the Title, bundle_owner_id and bundle_user_id
 * strings from its arguments Bundle, so the fragment must already have arguments set.
 */
package com.syneren.module.resumption.archives;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ComplexResumptionArchivesFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ComplexResumptionArchivesFragment substitute = (ComplexResumptionArchivesFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.ownerId = substitute.getArguments().getString("bundle_owner_id");
    substitute.userId = substitute.getArguments().getString("bundle_user_id");
  }
}
