/*
 * Holds int constants for menus, all sharing upper half 0x7f0e, distinct from the drawable
 * constants' 0x7f0f.
 */
package app.res2;

public final class MenuIds {
    public static final int menu_confirm = 0x7f0e0001;
    public static final int menu_contact = 0x7f0e0002;
    public static final int menu_search = 0x7f0e0004;
    public static final int menu_submit = 0x7f0e0005;
    public static final int ucrop_menu_activity = 0x7f0e0013;
}
