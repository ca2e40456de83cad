/*
 * Describes one share target with a type code, an image resource and a title, all read and changed
 * through getters and setters.
 */
package com.syneren.asset.bean.share;

import java.io.Serializable;

public class ShareItem implements Serializable {

  /**
   * Type codes for the share targets. getType returns one of these only when the constructor or
   * setType was given one, because nothing here checks the value.
   */
  public static final int TYPE_NewsCard = 1;
  public static final int TYPE_IM = 2;
  public static final int TYPE_WechatFriends = 3;
  public static final int TYPE_WechatMoments = 4;
  public static final int TYPE_QQFriends = 5;
  public static final int TYPE_QQZone = 6;
  public static final int TYPE_DingDing = 7;
  public static final int TYPE_WeiBo = 8;
  public static final int TYPE_Browser = 9;

  public ShareItem() {
  }

  public ShareItem(int type, int imageRes, String title) {
    this.type = type;
    this.imageRes = imageRes;
    this.title = title;
  }

  private int type;
  private int imageRes;
  private String title;

  public int getImageRes() {
    return imageRes;
  }

  public String getTitle() {
    return title;
  }

  public int getType() {
    return type;
  }

  public void setImageRes(int imageRes) {
    this.imageRes = imageRes;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public void setType(int type) {
    this.type = type;
  }
}
