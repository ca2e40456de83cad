/*
 * Package-private upvote state read by the note conversions in this package.
 */
package com.syneren.module.home.bean;

class LivenessAM {
    public boolean allowUpvote;
    public boolean isSelfUpvote;
    public int upvoteCount;
    public String upvoteNames;
}
