/*
 * Holds four int constants named for form icons; lib_form_ic_add_photo gets its value in the
 * static block, and the rest get theirs inline.
 */
package com.syneren.lib.form;

public final class DrawableRes {
    public static final int lib_form_ic_add_photo;
    public static final int lib_form_ic_delete = 2131689579;
    public static final int lib_form_ic_radio_off = 2131689580;
    public static final int lib_form_ic_radio_on = 2131689581;

    static {
        lib_form_ic_add_photo = 2131689578;
    }
}
