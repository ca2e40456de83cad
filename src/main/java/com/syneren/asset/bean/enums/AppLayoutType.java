/*
 * Enum of layout types, each wrapping an int code. The lookups scan values() linearly to map a
 * code back to its constant.
 */
package com.syneren.asset.bean.enums;

public enum  AppLayoutType {
    WithBottomBar(1); //默认主页+底部底栏
    ;
    public static AppLayoutType getEnumByType(int type){
        for (AppLayoutType t:values()) {
            if (t.type==type){
                return t;
            }
        }
        // Unknown codes such as 0 give null, so callers must check the result.
        return null;
    }
    public static boolean isTypeInEnum(int type){
        AppLayoutType[] types=values();
        for (AppLayoutType t:types) {
            if (t.type==type){
                return true;
            }
        }
        return false;
    }
    AppLayoutType(int type) {
        this.type = type;
    }
    int type;
}
