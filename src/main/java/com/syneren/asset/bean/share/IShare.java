/*
 * Contract for shareable content: an image URL, a title, body text and a link.
 */
package com.syneren.asset.bean.share;

import java.io.Serializable;

public interface IShare extends Serializable {

  String getImageUrl();

  String getTitle();

  String getContent();

  String getUrl();

}
