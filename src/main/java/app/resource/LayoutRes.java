/*
 * Declares one named int constant per layout name and holds no state or methods beyond these
 * fields. Each field is a compile-time constant, so the compiler copies its value into every class
 * that reads it and it can serve as a switch case label. A changed value reaches those classes
 * only after they are recompiled.
 */
package app.resource;

//布局
public final class LayoutRes {
    /**
     * All values here carry 0x7f0d in their upper 16 bits. The list rises by value in the same
     * order as it sorts by name, so an entry placed out of name order also stands out by its
     * value.
     */
    public static final int abc_action_bar_title_item = 0x7f0d000c;

    public static final int abc_action_bar_up_container = 0x7f0d000d;

    public static final int abc_action_menu_item_layout = 0x7f0d000e;

    public static final int abc_action_menu_layout = 0x7f0d000f;

    public static final int abc_action_mode_bar = 0x7f0d0010;

    public static final int abc_action_mode_close_item_material = 0x7f0d0011;

    public static final int abc_activity_chooser_view = 0x7f0d0012;

    public static final int abc_activity_chooser_view_list_item = 0x7f0d0013;

    public static final int abc_alert_dialog_button_bar_material = 0x7f0d0014;

    public static final int abc_alert_dialog_material = 0x7f0d0015;

    public static final int abc_alert_dialog_title_material = 0x7f0d0016;

    public static final int abc_cascading_menu_item_layout = 0x7f0d0017;

    public static final int abc_dialog_title_material = 0x7f0d0018;

    public static final int abc_expanded_menu_layout = 0x7f0d0019;

    public static final int abc_list_menu_item_checkbox = 0x7f0d001a;

    public static final int abc_list_menu_item_icon = 0x7f0d001b;

    public static final int abc_list_menu_item_layout = 0x7f0d001c;

    public static final int abc_list_menu_item_radio = 0x7f0d001d;

    public static final int abc_popup_menu_header_item_layout = 0x7f0d001e;

    public static final int abc_popup_menu_item_layout = 0x7f0d001f;

    public static final int abc_screen_content_include = 0x7f0d0020;

    public static final int abc_screen_simple = 0x7f0d0021;

    public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0022;

    public static final int abc_screen_toolbar = 0x7f0d0023;

    public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0024;

    public static final int abc_search_view = 0x7f0d0025;

    public static final int abc_select_dialog_material = 0x7f0d0026;

    public static final int abc_tooltip = 0x7f0d0027;

    /**
     * Numbering jumps here from 0x7f0d0027 to 0x7f0d003e, past 22 values that no constant in this
     * class uses. A neighbouring layout therefore can never be reached by adding one to a
     * constant.
     */
    public static final int brvah_quick_view_load_more = 0x7f0d003e;

    public static final int custom_dialog = 0x7f0d004f;

    /**
     * The three default status layouts run from 0x7f0d00cd to 0x7f0d00cf, yet the next entry is
     * 0x7f0d00d1, so names that sort together need not be adjacent in value.
     */
    public static final int layout_status_layout_default_empty = 0x7f0d00cd;

    public static final int layout_status_layout_default_error = 0x7f0d00ce;

    public static final int layout_status_layout_default_loading = 0x7f0d00cf;

    public static final int layout_statusbar_toolbar_height_helper = 0x7f0d00d1;

    /**
     * The five lib_core_ names take the unbroken run 0x7f0d00e1 to 0x7f0d00e5 in name order.
     */
    public static final int lib_core_fragment_template_content = 0x7f0d00e1;

    public static final int lib_core_fragment_template_list_content = 0x7f0d00e2;

    public static final int lib_core_fragment_template_list_status_layout_content = 0x7f0d00e3;

    public static final int lib_core_fragment_template_root = 0x7f0d00e4;

    public static final int lib_core_toolbar = 0x7f0d00e5;

    public static final int notification_action = 0x7f0d0221;

    public static final int notification_action_tombstone = 0x7f0d0222;

    /**
     * After 0x7f0d0222 the next value is 0x7f0d0229, and 0x7f0d022a is followed by 0x7f0d022e, so
     * even one prefix group has holes.
     */
    public static final int notification_template_custom_big = 0x7f0d0229;

    public static final int notification_template_icon_group = 0x7f0d022a;

    public static final int notification_template_part_chronometer = 0x7f0d022e;

    public static final int notification_template_part_time = 0x7f0d022f;

    public static final int select_dialog_item_material = 0x7f0d0252;

    public static final int select_dialog_multichoice_material = 0x7f0d0253;

    public static final int select_dialog_singlechoice_material = 0x7f0d0254;

    public static final int srl_classics_footer = 0x7f0d0257;

    public static final int srl_classics_header = 0x7f0d0258;

    public static final int support_simple_spinner_dropdown_item = 0x7f0d0259;

}
