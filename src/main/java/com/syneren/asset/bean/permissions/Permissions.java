/*
 * Keeps raw per-page permission data keyed by page number and turns one page's entry into a typed
 * object on request.
 */
package com.syneren.asset.bean.permissions;

import com.syneren.asset.bean.utils.GsonUtils;

import java.io.Serializable;
import java.util.HashMap;

public class Permissions implements Serializable {

    public HashMap<Integer, Object> pages;
    public GlobalPermission global;

    /**
     * Round-trips the stored value through JSON so that it binds to any class whose field names
     * match.
     */
    public <T> T getPermissionByFuncType(int page, Class<T> cls) {
        Object obj = pages.get(page);
        String pageConfigStr = GsonUtils.toJson(obj);
        return GsonUtils.fromJson(pageConfigStr, cls);
    }

}
