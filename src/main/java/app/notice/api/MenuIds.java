/*
 * Holds six named int identifiers: four are inline compile-time constants, and two, menu_submit
 * and module_notice_list_menu, are blank finals set in the static block and read at run time.
 */
package app.notice.api;

public final class MenuIds {
    public static final int menu_confirm = 2131623937;
    public static final int menu_contact = 2131623938;
    public static final int menu_search = 2131623940;
    public static final int menu_submit;
    public static final int module_notice_list_menu;
    public static final int ucrop_menu_activity = 2131623955;

    // Assigned at class initialization, not as compile-time constants.
    static {
        menu_submit = 2131623941;
        module_notice_list_menu = 2131623951;
    }
}
