package com.syneren.asset.bean.permissions;

/**
 * Whether admins or deputies may add proposals.
 */
public class ProposalListWithAddPermission {

    public boolean isAdminAdd;
    public boolean isDeputyAdd;
}
