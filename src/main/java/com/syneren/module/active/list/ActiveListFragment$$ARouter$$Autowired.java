/*
 * Fills ActiveListFragment's mFilter from its arguments: inject gets a SerializationService
 * through ARouter, reads the JSON string under the "Filter" key and parses it into an
 * ActiveListFilter.
 */
package com.syneren.module.active.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.syneren.asset.bean.event.ActiveListFilter;

import com.alibaba.android.arouter.launcher.ARouter;

public class ActiveListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ActiveListFragment substitute = (ActiveListFragment)target;
    // Without a serialization service the field is left as it was and only an error is logged.
    if (null != serializationService) {
      substitute.mFilter = serializationService.parseObject(substitute.getArguments().getString("Filter"), new TypeWrapper<ActiveListFilter>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mFilter' in class 'ActiveListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
