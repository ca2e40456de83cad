/*
 * A single flag, isCurrentLevel, which is false unless set.
 */
package com.syneren.asset.bean.permissions;

public class ContactPermission {

    public boolean isCurrentLevel;
}
