package app.resource.drawable;

/**
 * Holds menu resource ids. Fields without an initializer are assigned once in the static block, so
 * they are read at run time and are not constant expressions.
 */
public final class MenuIds {
    public static final int menu_confirm;

    public static final int menu_contact = 2131623938;

    public static final int menu_search;

    public static final int menu_submit;

    public static final int ucrop_menu_activity = 2131623955;

    // Assigned at class initialization, so these are not compile-time constants.
    static {
        // Each blank final must be assigned exactly once here, or the class does not compile.
        menu_confirm = 2131623937;
        menu_search = 2131623940;
        menu_submit = 2131623941;
    }
}
