/*
 * Copies a MutilSelectPersonFragment's launch arguments into its @Autowired fields. The selected
 * list arrives as a JSON string and is parsed only when an ARouter SerializationService is
 * registered. Otherwise an error is logged and that field keeps its previous value.
 */
package com.syneren.module.deputy.select;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.asset.bean.Deputy;

import java.util.List;

public class MutilSelectPersonFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MutilSelectPersonFragment substitute = (MutilSelectPersonFragment)target;
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass captures the full List<Deputy> type, so the service can
      // parse the elements as Deputy.
      substitute.selectedDeputies = (List<Deputy>)serializationService.parseObject(substitute.getArguments().getString("SelectedDeputyList"), new TypeWrapper<List<Deputy>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mDeputieList' in class 'MutilSelectPersonFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // getArguments() must be non-null here. A missing FilterId yields null and a missing
    // ModuleType yields 0, and either value overwrites the field's default.
    substitute.filterId = substitute.getArguments().getString("FilterId");
    substitute.moduleType = substitute.getArguments().getInt("ModuleType");
  }
}
