/*
 * Carries the owner's user info, an app config string and the permissions.
 */
package com.syneren.asset.bean.user;

import com.syneren.asset.bean.permissions.Permissions;

public class SwitchRoleResponse {

    public User ownerInfo;
    public String appConfig;
    public Permissions permissions;
}
