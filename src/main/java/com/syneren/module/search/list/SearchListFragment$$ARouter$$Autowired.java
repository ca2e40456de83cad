/*
 * Fills SearchListFragment's category and keyword fields from its arguments by writing the
 * package-visible fields directly.
 */
package com.syneren.module.search.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.syneren.module.search.bean.AppSearchCategory;

public class SearchListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object imts) {
    // The serialization service is looked up on every inject call; without one the category JSON
    // cannot be parsed, so an error is logged and category is left unset.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchListFragment substitute = (SearchListFragment)imts;
    if (null != serializationService) {
      substitute.category = serializationService.parseObject(substitute.getArguments().getString("AppSearchCategory"), new TypeWrapper<AppSearchCategory>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'mCategory' in class 'SearchListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // This is read whether or not the service exists; like the category, it needs getArguments()
    // to be non-null.
    substitute.keyword = substitute.getArguments().getString("Keyword");
  }
}
