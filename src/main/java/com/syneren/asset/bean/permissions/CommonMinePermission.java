package com.syneren.asset.bean.permissions;

/**
 * Four boolean flags, each false until set, covering proposal, work summary, activity and deputy
 * status.
 */
public class CommonMinePermission {

    public boolean hasProposal;
    public boolean hasWorkSummary;
    public boolean hasActivity;
    public boolean isDeputy;

}
