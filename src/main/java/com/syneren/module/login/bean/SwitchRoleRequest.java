package com.syneren.module.login.bean;

/**
 * A role is known by its region and role ids, the two fields Role.equals compares.
 */
public class SwitchRoleRequest {
    /**
     * Both ids are stored as given; null is not rejected here.
     */
    public SwitchRoleRequest(String regionID, String roleID) {
        this.regionID = regionID;
        this.roleID = roleID;
    }

    public String regionID;
    public String roleID;
}
