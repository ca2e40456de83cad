/*
 * One attendee row for an admin attendance list, with a selection flag.
 */
package com.syneren.module.active.bean;

public class AdminAttendanceItem {


    public String id;
    public String deputyName;
    public String deputyTermID;
    public String compressHeaderImg;

    public int attendStatus;
    public String attendStatusStr;

    /**
     * The only private field; it starts false and changes only through setChecked.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

}
