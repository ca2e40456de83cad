/*
 * Pairs a type tag with a JSON payload; getData deserializes that payload into whatever type the
 * caller passes, which the caller picks to match the tag.
 */
package com.syneren.asset.bean.config;

import com.syneren.asset.bean.utils.GsonUtils;

import java.io.Serializable;
import java.lang.reflect.Type;

public class SourceConfig implements Serializable {
    public String type;
    public String jsonString; // 数据，数据结构 根据 type 不同而不同。

    public <T> T getData(Type typeOfT) {
        return GsonUtils.fromJson(jsonString, typeOfT);
    }
}
