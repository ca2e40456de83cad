package com.syneren.module.notice.send;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import i.a.a.a.c.a;

public class SendNoticeFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = a.b().a(SerializationService.class);
    SendNoticeFragment substitute = (SendNoticeFragment)target;
    // This requires arguments to be set on the fragment, as newInstance does.
    substitute.title = substitute.getArguments().getString("Title");
  }
}
