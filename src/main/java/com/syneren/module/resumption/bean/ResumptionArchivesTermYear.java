/*
 * Term year offered as a choice in SelectBottomDialog, with the year number as the label and the
 * id as the key.
 */
package com.syneren.module.resumption.bean;

import android.text.TextUtils;

import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;

public class ResumptionArchivesTermYear implements SelectBottomDialog.SelectItem {

    public String id;
    public int yearNum;

    @Override
    public String getShowInfo() {
        // For example, yearNum 2021 gives "2021".
        return String.valueOf(yearNum);
    }

    @Override
    public String getUniqueID() {
        return TextUtils.isEmpty(id) ? "00000000-0000-0000-0000-000000000000" : id;
    }

}
