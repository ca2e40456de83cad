package com.syneren.module.im.bean;

import java.io.Serializable;

/**
 * Base of list items that can be checked in a picker; the flag starts unchecked.
 */
public class Selectable implements Serializable {
    /**
     * The flag is not transient, so an item passed in a Bundle stays checked.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
