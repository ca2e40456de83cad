/*
 * Holds menu int values. Only menu_submit, menu_contact and module_resumption_archives_year are
 * set in static blocks, so only those three are not compile-time constants.
 */
package app.res.drawable2;

public final class MenuIds {

  public static final int menu_confirm=2131623937;
  public static final int menu_search=2131623940;
  public static final int menu_submit;
  static {
    menu_submit =2131623941;
  }
  public static final int ucrop_menu_activity=2131623955;

  public static final int menu_contact;
  static {
    menu_contact =2131623938;
  }
  public static final int module_resumption_archives_year;
  static {
    module_resumption_archives_year =2131623952;
  }
}
