/*
 * Holds the upvote state for one business item: count, names and two flags.
 */
package com.syneren.asset.bean.liveness;

public class LivenessAM {

    public int upvoteCount;
    public String upvoteNames;
    public boolean isSelfUpvote;
    public boolean allowUpvote;
    public String bizID;
}
