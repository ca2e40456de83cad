/*
 * When ARouter injection runs on ResetPasswordFragment, this copies the fragment's "Title"
 * argument into its title field. If the key is absent, title stays null and the fragment falls
 * back to its default heading.
 */
package com.syneren.module.mine.pwd;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

@SuppressWarnings("ALL")
public class ResetPasswordFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ResetPasswordFragment substitute = (ResetPasswordFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
