/*
 * Six int constant variables, copied into reading classes at compile time, whose values rise with
 * their names from 2131623936 to 2131623955.
 */
package app.drawable2;

public final class MenuIds {
  public static final int menu_camera = 2131623936;

  public static final int menu_confirm = 2131623937;

  public static final int menu_contact = 2131623938;

  public static final int menu_search = 2131623940;

  public static final int menu_submit = 2131623941;

  public static final int ucrop_menu_activity = 2131623955;
}
