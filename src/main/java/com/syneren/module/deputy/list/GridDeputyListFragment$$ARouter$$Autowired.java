/*
 * Restores GridDeputyListFragment.deputyList from the JSON string stored under "DeputyNameList" in
 * the fragment's arguments. ARouter's SerializationService parses it with a TypeWrapper, so the
 * generic List<Deputy> type is kept. The JSON is written by createArguments.
 */
package com.syneren.module.deputy.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.asset.bean.Deputy;

import java.util.List;

public class GridDeputyListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GridDeputyListFragment substitute = (GridDeputyListFragment)target;
    // If no SerializationService is registered, the field is left unset and only an error is
    // logged; initData then falls back to an empty list.
    if (null != serializationService) {
      substitute.deputyList = serializationService.parseObject(substitute.getArguments().getString("DeputyNameList"), new TypeWrapper<List<Deputy>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mDeputyNameList' in class 'GridDeputyListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}
