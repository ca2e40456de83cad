package com.syneren.module.todo.signature;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class TodoSignatureActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Fetched but never read by the injection below.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    TodoSignatureActivity substitute = (TodoSignatureActivity)target;
    substitute.todoId = substitute.getIntent().getStringExtra("ID");
  }
}
