/*
 * Contract for serializable text content exposing a title, body content, link URL and image URL.
 */
package app.data.model.content;

import java.io.Serializable;

/**
 * 文本内容 接口 文章内容
 **/

public interface ContentItem extends Serializable {

    String getTitle();

    String getContent();

    String getUrl();
    String getImageUrl();


}
