/*
 * Two flags, one for admin adding and one for deputy adding.
 */
package com.syneren.asset.bean.permissions;

public class ActRecordListWithAddPermission {

    public boolean isAdminAdd;
    public boolean isDeputyAdd;
}
