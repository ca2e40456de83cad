package com.syneren.lib.form.core;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of form items; FormFactory.createItems puts a gap (header) between sections and a
 * footer under a section that has one.
 */
public class FormSection {

    private String title;

    private String footer;

    private final List<FormItem> items = new ArrayList<>();

    public static FormSection create() {
        return new FormSection();
    }

    public FormSection setTitle(String title) {
        this.title = title;
        return this;
    }

    public String getTitle() {
        return title;
    }

    public String getFooter() {
        return footer;
    }

    public FormSection addItem(FormItem item) {
        items.add(item);
        return this;
    }

    /** Adds the item only when condition holds. */
    public FormSection addItemIf(boolean condition, FormItem item) {
        if (condition) {
            items.add(item);
        }
        return this;
    }

    public List<FormItem> getItems() {
        return items;
    }

    /** Appends this section to sections. */
    public void addTo(List<FormSection> sections) {
        sections.add(this);
    }
}
