/*
 * Copies a ProjectCollectFragment's string arguments into its fields: key "Title" goes to
 * pageTitle and key "ID" goes to projectId, after the router's SerializationService is looked up.
 */
package com.syneren.module.collect.projectcollect;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProjectCollectFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ProjectCollectFragment substitute = (ProjectCollectFragment)target;
    // getArguments() must not be null here. newArguments only puts "ID", so pageTitle stays null
    // unless a caller also adds "Title".
    substitute.pageTitle = substitute.getArguments().getString("Title");
    substitute.projectId = substitute.getArguments().getString("ID");
  }
}
