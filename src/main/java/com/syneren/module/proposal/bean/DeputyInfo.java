/*
 * Holds a deputy's name and id, reachable both as public fields and through matching getters and
 * setters.
 */
package com.syneren.module.proposal.bean;

public class DeputyInfo {

    public String getDeputyName() {
        return deputyName;
    }

    public void setDeputyName(String deputyName) {
        this.deputyName = deputyName;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String deputyName;
    public String id;
}
