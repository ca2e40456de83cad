/*
 * Holds a flat table of named int constants, one per layout, with no methods and no state, and
 * every member is static so no instance is ever needed. Each constant is a public static final int
 * set from a literal, so the Java compiler copies the value into every class that reads it, and a
 * changed value only reaches code that is recompiled against this class. Being final, the class
 * cannot be subclassed.
 */
package app.layout.ids;

/**
 * Android生成的。禁止修改。
 */
public final class LayoutIds {
    /**
     * Declaration order is alphabetical by name, and the values rise strictly with that order,
     * from 0x7f0d0000 (2131558400 in decimal) here to 0x7f0d0259 at the end. Because the values
     * strictly increase, no two constants share a value, so they can serve as distinct switch
     * labels or map keys.
     */
    public static final int _xpopup_adapter_text = 0x7f0d0000;
    public static final int _xpopup_attach_impl_list = 0x7f0d0001;
    public static final int _xpopup_attach_popup_view = 0x7f0d0002;
    public static final int _xpopup_bottom_popup_view = 0x7f0d0003;
    public static final int _xpopup_center_impl_confirm = 0x7f0d0004;
    public static final int _xpopup_center_impl_list = 0x7f0d0005;
    public static final int _xpopup_center_impl_loading = 0x7f0d0006;
    public static final int _xpopup_center_popup_view = 0x7f0d0007;
    public static final int _xpopup_divider = 0x7f0d0008;
    public static final int _xpopup_drawer_popup_view = 0x7f0d0009;
    public static final int _xpopup_image_viewer_popup_view = 0x7f0d000a;
    public static final int _xpopup_part_shadow_popup_view = 0x7f0d000b;
    /**
     * The run continues without a break from the twelve values above, 0x7f0d0000 to 0x7f0d000b,
     * and this group of 28 covers 0x7f0d000c to 0x7f0d0027.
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
     * From here on the values are not contiguous: 0x7f0d0027 is followed by 0x7f0d003e, a jump of
     * 23. Code must therefore never derive one id from another by adding an offset.
     */
    public static final int brvah_quick_view_load_more = 0x7f0d003e;
    public static final int collection_lib_layout_recyclerview = 0x7f0d0046;
    public static final int collection_lib_root_activity_container = 0x7f0d0047;
    public static final int custom_dialog = 0x7f0d004f;
    public static final int design_bottom_navigation_item = 0x7f0d0051;
    public static final int design_bottom_sheet_dialog = 0x7f0d0052;
    public static final int design_layout_snackbar = 0x7f0d0053;
    public static final int design_layout_snackbar_include = 0x7f0d0054;
    public static final int design_layout_tab_icon = 0x7f0d0055;
    public static final int design_layout_tab_text = 0x7f0d0056;
    public static final int design_menu_item_action_area = 0x7f0d0057;
    public static final int design_navigation_item = 0x7f0d0058;
    public static final int design_navigation_item_header = 0x7f0d0059;
    public static final int design_navigation_item_separator = 0x7f0d005a;
    public static final int design_navigation_item_subheader = 0x7f0d005b;
    public static final int design_navigation_menu = 0x7f0d005c;
    public static final int design_navigation_menu_item = 0x7f0d005d;
    /**
     * Another gap: the value before this one is 0x7f0d005d. Within this run, 0x7f0d00d0 is skipped
     * between the 0x7f0d00cf entry and the 0x7f0d00d1 entry.
     */
    public static final int layout_status_layout_default_empty = 0x7f0d00cd;
    public static final int layout_status_layout_default_error = 0x7f0d00ce;
    public static final int layout_status_layout_default_loading = 0x7f0d00cf;
    public static final int layout_statusbar_toolbar_height_helper = 0x7f0d00d1;
    public static final int layout_tab = 0x7f0d00d2;
    public static final int layout_tab_bottom = 0x7f0d00d3;
    public static final int layout_tab_left = 0x7f0d00d4;
    public static final int layout_tab_right = 0x7f0d00d5;
    public static final int layout_tab_segment = 0x7f0d00d6;
    public static final int layout_tab_top = 0x7f0d00d7;
    public static final int lib_core_fragment_template_content = 0x7f0d00e1;
    public static final int lib_core_fragment_template_list_content = 0x7f0d00e2;
    public static final int lib_core_fragment_template_list_status_layout_content = 0x7f0d00e3;
    public static final int lib_core_fragment_template_root = 0x7f0d00e4;
    public static final int lib_core_toolbar = 0x7f0d00e5;
    /**
     * This run of 13 is contiguous, from 0x7f0d00e8 to 0x7f0d00f4, after a gap that skips
     * 0x7f0d00e6 and 0x7f0d00e7.
     */
    public static final int lib_form_form_foot_item = 0x7f0d00e8;
    public static final int lib_form_form_head_item = 0x7f0d00e9;
    public static final int lib_form_form_icon_text_text = 0x7f0d00ea;
    public static final int lib_form_form_item_text = 0x7f0d00eb;
    public static final int lib_form_form_item_text_view = 0x7f0d00ec;
    public static final int lib_form_form_photo_item = 0x7f0d00ed;
    public static final int lib_form_form_photo_item_item_photo = 0x7f0d00ee;
    public static final int lib_form_form_radio_group_item = 0x7f0d00ef;
    public static final int lib_form_form_segment_tab_item = 0x7f0d00f0;
    public static final int lib_form_form_single_item_text = 0x7f0d00f1;
    public static final int lib_form_form_switch_item = 0x7f0d00f2;
    public static final int lib_form_form_text_icon_icon = 0x7f0d00f3;
    public static final int lib_form_form_view = 0x7f0d00f4;
    /**
     * The largest jump in the table is here, a difference of 289, from 0x7f0d00f4 to 0x7f0d0215.
     */
    public static final int mtrl_layout_snackbar = 0x7f0d0215;
    public static final int mtrl_layout_snackbar_include = 0x7f0d0216;
    public static final int notification_action = 0x7f0d0221;
    public static final int notification_action_tombstone = 0x7f0d0222;
    public static final int notification_media_action = 0x7f0d0223;
    public static final int notification_media_cancel_action = 0x7f0d0224;
    public static final int notification_template_big_media = 0x7f0d0225;
    public static final int notification_template_big_media_custom = 0x7f0d0226;
    public static final int notification_template_big_media_narrow = 0x7f0d0227;
    public static final int notification_template_big_media_narrow_custom = 0x7f0d0228;
    public static final int notification_template_custom_big = 0x7f0d0229;
    public static final int notification_template_icon_group = 0x7f0d022a;
    public static final int notification_template_lines_media = 0x7f0d022b;
    public static final int notification_template_media = 0x7f0d022c;
    public static final int notification_template_media_custom = 0x7f0d022d;
    public static final int notification_template_part_chronometer = 0x7f0d022e;
    public static final int notification_template_part_time = 0x7f0d022f;
    public static final int select_dialog_item_material = 0x7f0d0252;
    public static final int select_dialog_multichoice_material = 0x7f0d0253;
    public static final int select_dialog_singlechoice_material = 0x7f0d0254;
    public static final int srl_classics_footer = 0x7f0d0257;
    public static final int srl_classics_header = 0x7f0d0258;
    /**
     * This is the highest value in the table, and every other constant lies between 0x7f0d0000 and
     * this one. All of them are positive as an int, because the top bit of 0x7f0d0259 is clear.
     */
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0259;
}
