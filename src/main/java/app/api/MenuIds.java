/*
 * Names five int menu values, 2131623937 to 2131623955, rising with name order and inlined into
 * callers at compile time.
 */
package app.api;

public final class MenuIds {
    public static final int menu_confirm = 2131623937;

    public static final int menu_contact = 2131623938;

    public static final int menu_search = 2131623940;

    public static final int menu_submit = 2131623941;

    public static final int ucrop_menu_activity = 2131623955;
}
