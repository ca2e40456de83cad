/*
 * Wraps one shared Gson instance, built once at class load, for converting objects to and from
 * JSON. The overloads without a Gson argument pass the shared instance to the overloads that take
 * one, so callers can also supply their own Gson.
 */
package com.syneren.asset.bean.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public class GsonUtils {

    private static final Gson GSONS;

    static {
        GSONS = createGson();
    }

    private static Gson createGson() {
        GsonBuilder builder = new GsonBuilder();

        // Writes null fields as JSON null instead of dropping them, and leaves characters such as
        // < and = unescaped.
        builder.serializeNulls();
        builder.disableHtmlEscaping();

        return builder.create();
    }


    private static Gson getGson() {
        return GSONS;
    }


    public static <T> T fromJson(String stringContent, Class<T> cls) {
        return fromJson(getGson(), stringContent, cls);
    }

    /**
     * Takes a Type for generic targets such as List<String>, which a Class cannot express.
     */
    public static <T> T fromJson(String stringContent, Type type) {
        return fromJson(getGson(), stringContent, type);
    }

    public static String toJson(Object object) {
        return toJson(getGson(), object);
    }

    public static String toJson(Object object, Type type) {
        return toJson(getGson(), object, type);
    }


    public static String toJson(Gson gson, Object obj) {
        return gson.toJson(obj);
    }

    public static <T> T fromJson(Gson gson, String stringContent, Class<T> cls) {
        return gson.fromJson(stringContent, cls);
    }


    public static String toJson(Gson gson, Object object, Type type) {
        return gson.toJson(object, type);
    }

    public static <T> T fromJson(Gson gson, String stringContent, Type type) {
        return gson.fromJson(stringContent, type);
    }
}
