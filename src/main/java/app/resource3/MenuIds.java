/*
 * Named int constants whose values rise with name order. module_sign_list_menu alone is a blank
 * final assigned in the static block, so it is not a compile-time constant.
 */
package app.resource3;

public final class MenuIds {
    public static final int menu_confirm = 2131623937;
    public static final int menu_contact = 2131623938;
    public static final int menu_search = 2131623940;
    public static final int menu_submit = 2131623941;
    public static final int module_sign_list_menu;
    public static final int ucrop_menu_activity = 2131623955;

    static {
        module_sign_list_menu = 2131623953;
    }
}
