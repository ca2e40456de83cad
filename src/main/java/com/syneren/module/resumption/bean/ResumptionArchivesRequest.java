/*
 * Archives query whose term and term-year ids are never returned null or empty, because both the
 * setters and the getters replace such values with a fixed default id.
 */
package com.syneren.module.resumption.bean;

import android.text.TextUtils;

public class ResumptionArchivesRequest {

    //Default("00000000-0000-0000-0000-000000000000")
    private String deputyTermID;
    //Default("00000000-0000-0000-0000-000000000000")
    private String termYearID;

    /**
     * The getter check also covers a field that was never set and is still null.
     */
    public String getDeputyTermID() {
        return TextUtils.isEmpty(deputyTermID) ? "00000000-0000-0000-0000-000000000000" : deputyTermID;
    }

    public String getTermYearID() {
        return TextUtils.isEmpty(termYearID) ? "00000000-0000-0000-0000-000000000000" : termYearID;
    }

    public void setDeputyTermID(String deputyTermID) {
        this.deputyTermID = TextUtils.isEmpty(deputyTermID) ? "00000000-0000-0000-0000-000000000000" : deputyTermID;
    }

    public void setTermYearID(String termYearID) {
        this.termYearID = TextUtils.isEmpty(termYearID) ? "00000000-0000-0000-0000-000000000000" : termYearID;
    }
}
