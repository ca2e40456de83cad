/*
 * Models one selectable option for SelectBottomDialog. It pairs display text with a value that
 * serves as its identity, and adds group, disabled and selected flags.
 */
package com.syneren.collection.asset.bean;

import com.syneren.collection.asset.ui.dialog.SelectBottomDialog;

import java.util.ArrayList;
import java.util.List;

public class TextValueBean implements SelectBottomDialog.SelectItem {
    public GroupBean group;
    public boolean disabled;
    public boolean selected;

    public String text;

    public String value;

    public TextValueBean(String text, String value) {
        this.text = text;
        this.value = value;
    }


    /**
     * Wraps each string as the value of a new item with null text, so getShowInfo and toString
     * return null for these items. A null list yields an empty list, not null.
     */
    public static List<TextValueBean> ofValues(List<String> valList) {
        List<TextValueBean> list = new ArrayList<>();
        if (valList != null) {
            for (String val : valList) {
                list.add(new TextValueBean(null, val));
            }
        }
        return list;
    }

    @Override
    public String getShowInfo() {
        return text;
    }

    /**
     * Identity comes from value, so items with equal values report the same ID even when their
     * text differs.
     */
    @Override
    public String getUniqueID() {
        return value;
    }

    @Override
    public String toString() {
        return text;
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Group descriptor an item can point to through its group field. Its disabled flag is separate
     * from the item's own flag.
     */
    public static class GroupBean {
        public String name;
        public boolean disabled;
    }
}
