/*
 * Declares six compile-time int constants; being static final primitives, their values are inlined
 * into any compiled code that uses them.
 */
package app.res.ids;

public final class ResourceMenus {
   public static final int menu_confirm = 2131623937;
   public static final int menu_contact = 2131623938;
   public static final int menu_search = 2131623940;
   public static final int menu_submit = 2131623941;
   public static final int module_notes_list_menu = 2131623950;
   public static final int ucrop_menu_activity = 2131623955;
}
