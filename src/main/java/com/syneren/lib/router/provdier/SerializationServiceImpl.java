/*
 * Implements ARouter's SerializationService with GsonUtils, which ARouter uses to turn objects
 * passed between routes into JSON and back. Each method returns null for null input instead of
 * handing it to Gson.
 */
package com.syneren.lib.router.provdier;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.syneren.asset.bean.utils.GsonUtils;

import java.lang.reflect.Type;

@Route(path = "/collection_asset/service/serialization")
public class SerializationServiceImpl implements SerializationService {

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        return input == null ? null : GsonUtils.fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return instance == null ? null : GsonUtils.toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        return input == null ? null : GsonUtils.fromJson(input, clazz);
    }

    /**
     * Needs no setup, because GsonUtils is called statically.
     */
    @Override
    public void init(Context context) {

    }
}
