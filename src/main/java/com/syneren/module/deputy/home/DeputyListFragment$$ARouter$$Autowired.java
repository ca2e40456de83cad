/*
 * Copies the Title, DeputyHomeTermID and RegionID string arguments of a DeputyListFragment into
 * its title, termId and regionId fields when inject is called with that fragment.
 */
package com.syneren.module.deputy.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a DeputyListFragment; any other object makes this cast throw
    // ClassCastException.
    DeputyListFragment substitute = (DeputyListFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.termId = substitute.getArguments().getString("DeputyHomeTermID");
    substitute.regionId = substitute.getArguments().getString("RegionID");
  }
}
