/*
 * Copies this fragment's arguments into its fields. inject reads the Title, deputy and year id
 * strings, and the NoToolbar flag, from the arguments Bundle. getBoolean gives false when
 * NoToolbar is absent, as it is in bundles from createArguments and createYearArguments.
 */
package com.syneren.module.resumption.archives;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ResumptionArchivesFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResumptionArchivesFragment substitute = (ResumptionArchivesFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.deputyId = substitute.getArguments().getString("bundle_deputy_id");
    substitute.yearId = substitute.getArguments().getString("bundle_year_id");
    substitute.noToolbar = substitute.getArguments().getBoolean("NoToolbar");
  }
}
