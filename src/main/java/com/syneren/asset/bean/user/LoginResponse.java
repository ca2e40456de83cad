/*
 * Holds the login token and the list of region roles. The constructor starts the list empty rather
 * than null.
 */
package com.syneren.asset.bean.user;

import java.util.ArrayList;
import java.util.List;

public class LoginResponse {

    public List<Role> regionRoleList;
    public String token;

    public LoginResponse() {
        this.regionRoleList = new ArrayList<>();
    }

    public static class Role {
        public String roleID;//角色ID

        public String regionRoleValue;
        public String regionRoleText;
        public String regionName;
        public String regionID; //机构ID
        public String userID;
        public String ownerType;
        public String ownerID;
        public String ownerRegionID;
        public String roleName;

        @Override
        public boolean equals(Object obj) {
            if (this == obj) return true;
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            Role role = (Role) obj;
            // Two roles count as equal when both regionID and roleID match, so list lookups such
            // as contains find a role by these two ids alone.
            return regionID.equals(role.regionID) && roleID.equals(role.roleID);
        }
    }
}
