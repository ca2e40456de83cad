/*
 * When ARouter injection runs on SettingFragment, this copies the "Title" argument into its title
 * field. SettingFragment has no fallback, so a missing key leaves its toolbar title null.
 */
package com.syneren.module.mine.setting;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class SettingFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SettingFragment substitute = (SettingFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
