/*
 * Fills `NewsListFragment`'s `@Autowired` fields from its arguments `Bundle`. The title, setting
 * ID and show type are copied directly, while the category ID list is parsed from a JSON string by
 * ARouter's `SerializationService`.
 */
package com.syneren.module.news.list;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;

import com.alibaba.android.arouter.launcher.ARouter;

public class NewsListFragment$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every injection; this is null when no `SerializationService` implementation is
    // registered.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsListFragment substitute = (NewsListFragment)target;
        // Requires the fragment's arguments to have been set, as `NewsListFragment`'s factory
        // methods do.
        substitute.title = substitute.getArguments().getString("Title");
    substitute.newsSettingId = substitute.getArguments().getString("NewsSettingID");
    if (null != serializationService) {
        // The `TypeWrapper` keeps the generic type `List<String>`, so the JSON string written by
        // `createArguments` is parsed into a list of strings.
        substitute.newsCategoryIds = serializationService.parseObject(substitute.getArguments().getString("NewsCategoryIDs"), new com.alibaba.android.arouter.facade.model.TypeWrapper<java.util.List<java.lang.String>>() {}.getType());
    } else {
      // Without the service, the category IDs are not injected and only this log entry records it.
      Log.e("ARouter::", "You want automatic inject the field 'mNewsCategoryIDs' in class 'NewsListFragment' , then you should implement 'SerializationService' to support object auto inject!");
    }
    // `getInt` yields 0 when the key is absent.
    substitute.newsShowType = substitute.getArguments().getInt("NewsShowType");
  }
}
