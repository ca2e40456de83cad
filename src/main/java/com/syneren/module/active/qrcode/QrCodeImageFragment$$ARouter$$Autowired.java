/*
 * Copies the "qrCodeUrl" string from a QrCodeImageFragment's argument bundle into its qrCodeUrl
 * field when ARouter injects the target.
 */
package com.syneren.module.active.qrcode;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class QrCodeImageFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    QrCodeImageFragment substitute = (QrCodeImageFragment)target;
    // getArguments() must already be set, or this throws a NullPointerException; if the key is
    // absent, qrCodeUrl is left null.
    substitute.qrCodeUrl = substitute.getArguments().getString("qrCodeUrl");
    
  }
}
