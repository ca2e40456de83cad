/*
 * Copies the Title and RegionID string arguments of a WorkingSystemListFragment into its title and
 * regionId fields when inject receives that fragment; the cast fails for any other target type.
 */
package com.syneren.module.deputy.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WorkingSystemListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WorkingSystemListFragment substitute = (WorkingSystemListFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.regionId = substitute.getArguments().getString("RegionID");
  }
}
