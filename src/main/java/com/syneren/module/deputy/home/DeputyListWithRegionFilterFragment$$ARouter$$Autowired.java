/*
 * Copies the Title and DeputyHomeTermID string arguments of a DeputyListWithRegionFilterFragment
 * into its title and termId fields on inject; no region id is read here, because that fragment
 * takes its region from the list it loads.
 */
package com.syneren.module.deputy.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class DeputyListWithRegionFilterFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    DeputyListWithRegionFilterFragment substitute = (DeputyListWithRegionFilterFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
    substitute.termId = substitute.getArguments().getString("DeputyHomeTermID");
  }
}
