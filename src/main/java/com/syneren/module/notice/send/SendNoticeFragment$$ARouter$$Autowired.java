/*
 * Copies the "Title" string from the target fragment's argument bundle into its title field, using
 * the key SendNoticeFragment.createArguments writes. inject expects target to be a
 * SendNoticeFragment with arguments already set.
 */
package com.syneren.module.notice.send;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class SendNoticeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SendNoticeFragment substitute = (SendNoticeFragment)target;
    substitute.title = substitute.getArguments().getString("Title");
  }
}
