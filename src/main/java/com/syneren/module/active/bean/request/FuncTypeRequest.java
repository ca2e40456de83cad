/*
 * Carries one funcType int, given to the constructor.
 */
package com.syneren.module.active.bean.request;

public class FuncTypeRequest {
    public FuncTypeRequest(int funcType) {
        this.funcType = funcType;
    }

    public int funcType;
}
