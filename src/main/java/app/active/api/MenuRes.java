package app.active.api;

/**
 * Menu resource ids, passed to a MenuInflater. Ids rise in name order with gaps, for example
 * 2131623938 to 2131623940.
 */
public final class MenuRes {
    public static final int menu_confirm = 2131623937;
    public static final int menu_contact = 2131623938;
    public static final int menu_search = 2131623940;
    public static final int menu_submit = 2131623941;
    public static final int module_deputy_menu_attendance = 2131623943;
    public static final int ucrop_menu_activity = 2131623955;
}
