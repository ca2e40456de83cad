/*
 * Holds one deputy's signature entry: the name, a signature URI string, and whether this deputy is
 * the leader.
 */
package com.syneren.module.proposal.bean;

public class SignatureItem {

    public String getDeputyName() {
        return deputyName;
    }

    public void setDeputyName(String deputyName) {
        this.deputyName = deputyName;
    }

    public String getDeputySignatureUri() {
        return deputySignatureUri;
    }

    public void setDeputySignatureUri(String deputySignatureUri) {
        this.deputySignatureUri = deputySignatureUri;
    }

    /**
     * Bean tools read this getter as a property named leader, which setLeader writes.
     */
    public boolean isLeader() {
        return isLeader;
    }

    public void setLeader(boolean leader) {
        isLeader = leader;
    }

    public String deputyName;
    public String deputySignatureUri;
    public boolean isLeader;
}
