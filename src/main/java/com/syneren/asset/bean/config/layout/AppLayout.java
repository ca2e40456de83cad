/*
 * Describes a layout by an integer type from AppLayoutType and a layout string that getLayoutImp
 * parses as JSON into the class the caller asks for.
 */
package com.syneren.asset.bean.config.layout;

import com.syneren.asset.bean.enums.AppLayoutType;
import com.syneren.asset.bean.utils.GsonUtils;

import java.util.Objects;

public class AppLayout {
    /*
    布局类型，来自枚举 AppLayoutType
     */
    public int type;

    /*
    布局字符串
     */
    public String layoutString;

    public boolean isTypeInEnum() {
        return AppLayoutType.isTypeInEnum(type);
    }

    public <T> T getLayoutImp(Class<T> classOfT) {
        return GsonUtils.fromJson(layoutString, classOfT);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Compares exact classes, so a subclass instance never equals an AppLayout. Equality then
        // needs the same type and the same layout string, and two null strings count as equal.
        if (o == null || AppLayout.class != o.getClass()) return false;
        AppLayout appLayout = (AppLayout) o;
        return type == appLayout.type &&
                Objects.equals(layoutString, appLayout.layoutString);
    }
}
