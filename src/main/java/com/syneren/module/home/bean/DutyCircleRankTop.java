/*
 * Holds the deputy and group names of one top ranking entry.
 */
package com.syneren.module.home.bean;

public class DutyCircleRankTop {

    public String deputyName;
    public String groupName;
}
