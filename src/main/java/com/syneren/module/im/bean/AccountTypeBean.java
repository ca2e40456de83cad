/*
 * Holds an account role type together with its display title; getTitle returns an empty string
 * instead of null.
 */
package com.syneren.module.im.bean;

import java.io.Serializable;

public class AccountTypeBean implements Serializable {
    public static int ACCOUNT_ROLE_TYPE_DEPUTY = 1;

    private int accountRoleType;
    private String title;

    public int getAccountRoleType() {
        return accountRoleType;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setAccountRoleType(int accountRoleType) {
        this.accountRoleType = accountRoleType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
