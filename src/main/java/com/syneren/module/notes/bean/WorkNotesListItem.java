/*
 * List row data for a work note: creation time, id and summary.
 */
package com.syneren.module.notes.bean;

public class WorkNotesListItem {

    public String createTime;
    public String id;
    public String summary;
}
