/*
 * Mutable holder for activity list filter criteria: name, unit, type, region, time range and the
 * AppFuncType code of the page using it. Its fields are public and also have getters and setters.
 * copyAll lets one filter take over another's full state, e.g. to restore saved criteria.
 */
package com.syneren.asset.bean.event;

public class ActiveListFilter {

    public String activityName;
    public String unitID;
    public String typeID;
    public String regionID;
    /**
     * An AppFuncType code such as ActRecordList (514) or AdminActRecordList (531); it stays 0 when
     * the no-arg constructor is used.
     */
    public int appFuncType;
    /**
     * Start and end times are kept as strings and are not parsed or compared here.
     */
    public String startTime;
    public String endTime;
    public ActiveListFilter(){

    }
    public ActiveListFilter(int appFuncType){
        this.appFuncType=appFuncType;
    }

    /**
     * Copies all seven fields, null ones included, so any criterion unset in another is cleared
     * here too. another must not be null, or a NullPointerException is thrown.
     */
    public void copyAll(ActiveListFilter another){
        this.activityName=another.activityName;
        this.startTime=another.startTime;
        this.endTime=another.endTime;
        this.unitID=another.unitID;
        this.typeID=another.typeID;
        this.appFuncType=another.appFuncType;
        this.regionID=another.regionID;
    }

    public String getActivityName() {
        return activityName;
    }

    public int getAppFuncType() {
        return appFuncType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getRegionID() {
        return regionID;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getTypeID() {
        return typeID;
    }

    public String getUnitID() {
        return unitID;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public void setAppFuncType(int appFuncType) {
        this.appFuncType = appFuncType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setRegionID(String regionID) {
        this.regionID = regionID;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTypeID(String typeID) {
        this.typeID = typeID;
    }

    public void setUnitID(String unitID) {
        this.unitID = unitID;
    }
}
