/*
 * Copies the routed arguments into SelectAddressListFragment's fields. The region list and the
 * chosen region are stored as JSON strings and parsed back into objects through the
 * SerializationService that ARouter provides. Position is read directly as an int.
 */
package com.syneren.module.active.dialog.address;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.module.active.bean.RegionTree;

import java.util.List;

public class SelectAddressListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // If no SerializationService is registered, both region fields keep their previous values and
    // only an error is logged.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectAddressListFragment substitute = (SelectAddressListFragment)target;
    if (null != serializationService) {
      substitute.regionTreeList = serializationService.parseObject(substitute.getArguments().getString("AddressTreeList"), new TypeWrapper<List<RegionTree>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mRegionTreeList' in class 'SelectAddressListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.selectedTree = serializationService.parseObject(substitute.getArguments().getString("AddressTree"), new TypeWrapper<RegionTree>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mRegionTree' in class 'SelectAddressListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // The target must have arguments; a null getArguments() throws NullPointerException at the
    // first read.
    substitute.position = substitute.getArguments().getInt("Position");
  }
}
