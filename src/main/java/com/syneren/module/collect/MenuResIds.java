/*
 * Maps six names to int compile-time constants that rise strictly in alphabetical order, from
 * 2131623937 to 2131623955, with gaps.
 */
package com.syneren.module.collect;

public final class MenuResIds {
    public static final int menu_confirm = 2131623937;
    public static final int menu_contact = 2131623938;
    public static final int menu_search = 2131623940;
    public static final int menu_submit = 2131623941;
    public static final int menu_suggestion_box = 2131623942;
    public static final int ucrop_menu_activity = 2131623955;
}
