package com.syneren.module.mine.about;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * ARouter injector: copies the "Title" argument into title2; getArguments() must not be null when
 * inject runs.
 */
public class AboutFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AboutFragment substitute = (AboutFragment)target;
    // Yields null when the key is absent, which getTitle then replaces with the default label.
    substitute.title2 = substitute.getArguments().getString("Title");
  }
}
