/*
 * Lists news and activity items. It picks a layout from each item's type code and hands all
 * binding to NewsItemBinder.
 */
package com.syneren.collection.asset.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.syneren.asset.bean.cache.INewsAndActive;
import com.syneren.collection.asset.helper.NewsItemBinder;

import app.api.LayoutIds;

import java.util.List;

public class NewsMultipleListQuickAdapter extends BaseMultiItemQuickAdapter<INewsAndActive, BaseViewHolder> {

  public NewsMultipleListQuickAdapter(List<INewsAndActive> data) {
    super(data);
    // Codes 1 to 7 select the seven news styles, and 101 and 102 select the active and circle
    // styles. An item whose type code is not registered here has no registered layout.
    addItemType(1, LayoutIds.layout_item_news_style1);
    addItemType(2, LayoutIds.layout_item_news_style2);
    addItemType(3, LayoutIds.layout_item_news_style3);
    addItemType(4, LayoutIds.layout_item_news_style4);
    addItemType(5, LayoutIds.layout_item_news_style5);
    addItemType(6, LayoutIds.layout_item_news_style6);
    addItemType(7, LayoutIds.layout_item_news_style7);
    addItemType(101, LayoutIds.layout_item_news_style_active);
    addItemType(102, LayoutIds.layout_item_news_style_circle);
  }

  @Override
  protected void convert(BaseViewHolder holder, INewsAndActive item) {
    // Every style shares this one binder, so it must handle each registered type.
    NewsItemBinder.bindNewsItem(holder, item);
  }

}
