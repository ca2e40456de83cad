/*
 * Values of collectAuth: 0 hidden, 100 editable, 200 view-only.
 */
package com.syneren.module.collect.bean.enums;

public interface JoinConst {
    int COLLECT_AUTH_NONE = 0;
    int COLLECT_AUTH_EDIT = 100;
    int COLLECT_AUTH_LOOK = 200;
}
