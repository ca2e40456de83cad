/*
 * Holds one term of a region: its id, level, name, and start and end times, with bean accessors
 * over the public fields.
 */
package com.syneren.module.active.bean;

public class CurrentTermBean {

    public String regionID;
    public String termName;
    /**
     * Times are kept as strings; nothing here parses them or checks that start comes before end.
     */
    public String startTime;
    public String endTime;
    /**
     * regionLevel defaults to zero when not set.
     */
    public int regionLevel;
    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRegionID() {
        return regionID;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public int getRegionLevel() {
        return regionLevel;
    }

    public void setRegionLevel(int regionLevel) {
        this.regionLevel = regionLevel;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getTermName() {
        return termName;
    }

    public void setTermName(String termName) {
        this.termName = termName;
    }
}
