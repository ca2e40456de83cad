/*
 * Serializable holder of a view type, 1 for home or 2 for mine; the private constructor means
 * instances come only from home() and mine().
 */
package com.syneren.module.home.bean.request;

import java.io.Serializable;

public class TypeRequest implements Serializable {

    public static final int TYPE_HOME = 1;

    public static final int TYPE_MINE = 2;

    private int type;

    private TypeRequest(int type) {
        this.type = type;
    }

    public static TypeRequest home() {
        return new TypeRequest(TYPE_HOME);
    }

    public static TypeRequest mine() {
        return new TypeRequest(TYPE_MINE);
    }

    public int getType() {
        return type;
    }
}
