/*
 * A shareable item that holds only an image path and a title. getContent and getUrl always return
 * null, so anything consuming it must handle a share with no text or link.
 */
package com.syneren.asset.bean.share;

import java.io.Serializable;

public class ImageNews implements Serializable, IShare {

  public ImageNews() {
  }

  public ImageNews(String imagePath, String title) {
    this.imagePath = imagePath;
    this.title = title;
  }

  private String imagePath;

  @Override
  public String getImageUrl() {
    return imagePath;
  }

  private String title;

  @Override
  public String getTitle() {
    return title;
  }

  @Override
  public String getContent() {
    return null;
  }

  @Override
  public String getUrl() {
    return null;
  }
}
