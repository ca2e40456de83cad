/*
 * Holds int constants named for screen layouts, which code passes as plain numbers. Most are set
 * where they are declared and so are constant variables. Twelve lib_form_ names are blank in their
 * declarations and assigned in the static block, so they are read at run time, and their first
 * read initializes the class.
 */
package com.syneren.lib.form;

public final class LayoutRes {
    /**
     * The six layout_tab values run from 2131558610 to 2131558615 with no gap, in the order
     * declared.
     */
    public static final int layout_tab = 2131558610;
    public static final int layout_tab_bottom = 2131558611;
    public static final int layout_tab_left = 2131558612;
    public static final int layout_tab_right = 2131558613;
    public static final int layout_tab_segment = 2131558614;
    public static final int layout_tab_top = 2131558615;
    /**
     * Together with the inline lib_form_form_item_text_view, the thirteen lib_form_ names fill
     * 2131558632 to 2131558644 with no gap, in name order.
     */
    public static final int lib_form_form_foot_item;
    public static final int lib_form_form_head_item;
    public static final int lib_form_form_icon_text_text;
    public static final int lib_form_form_item_text;
    /**
     * This is the only lib_form_ name that is inline, at 2131558636. It alone can be a switch case
     * label, and its value is fixed into readers when they are built, while its neighbours are
     * read at run time.
     */
    public static final int lib_form_form_item_text_view = 2131558636;
    public static final int lib_form_form_photo_item;
    public static final int lib_form_form_photo_item_item_photo;
    public static final int lib_form_form_radio_group_item;
    public static final int lib_form_form_segment_tab_item;
    public static final int lib_form_form_single_item_text;
    public static final int lib_form_form_switch_item;
    public static final int lib_form_form_text_icon_icon;
    public static final int lib_form_form_view;
    /**
     * The abc_ names run from 2131558412 to 2131558439 with no gap, 28 values, all below every
     * lib_form_ value.
     */
    public static final int abc_action_bar_title_item = 2131558412;
    public static final int abc_action_bar_up_container = 2131558413;
    public static final int abc_action_menu_item_layout = 2131558414;
    public static final int abc_action_menu_layout = 2131558415;
    public static final int abc_action_mode_bar = 2131558416;
    public static final int abc_action_mode_close_item_material = 2131558417;
    public static final int abc_activity_chooser_view = 2131558418;
    public static final int abc_activity_chooser_view_list_item = 2131558419;
    public static final int abc_alert_dialog_button_bar_material = 2131558420;
    public static final int abc_alert_dialog_material = 2131558421;
    public static final int abc_alert_dialog_title_material = 2131558422;
    public static final int abc_cascading_menu_item_layout = 2131558423;
    public static final int abc_dialog_title_material = 2131558424;
    public static final int abc_expanded_menu_layout = 2131558425;
    public static final int abc_list_menu_item_checkbox = 2131558426;
    public static final int abc_list_menu_item_icon = 2131558427;
    public static final int abc_list_menu_item_layout = 2131558428;
    public static final int abc_list_menu_item_radio = 2131558429;
    public static final int abc_popup_menu_header_item_layout = 2131558430;
    public static final int abc_popup_menu_item_layout = 2131558431;
    public static final int abc_screen_content_include = 2131558432;
    public static final int abc_screen_simple = 2131558433;
    public static final int abc_screen_simple_overlay_action_mode = 2131558434;
    public static final int abc_screen_toolbar = 2131558435;
    public static final int abc_search_dropdown_item_icons_2line = 2131558436;
    public static final int abc_search_view = 2131558437;
    public static final int abc_select_dialog_material = 2131558438;
    public static final int abc_tooltip = 2131558439;
    public static final int brvah_quick_view_load_more = 2131558462;
    public static final int custom_dialog = 2131558479;
    public static final int notification_action = 2131558945;
    public static final int notification_action_tombstone = 2131558946;
    public static final int notification_template_custom_big = 2131558953;
    public static final int notification_template_icon_group = 2131558954;
    public static final int notification_template_part_chronometer = 2131558958;
    public static final int notification_template_part_time = 2131558959;
    public static final int select_dialog_item_material = 2131558994;
    public static final int select_dialog_multichoice_material = 2131558995;
    public static final int select_dialog_singlechoice_material = 2131558996;
    public static final int support_simple_spinner_dropdown_item = 2131559001;

    static {
        // Assigns each of the twelve blank finals exactly once. foot at 2131558632 is the lowest
        // and lib_form_form_view at 2131558644 the highest; the run skips 2131558636, which the
        // inline item_text_view holds.
        lib_form_form_foot_item = 2131558632;
        lib_form_form_head_item = 2131558633;
        lib_form_form_icon_text_text = 2131558634;
        lib_form_form_item_text = 2131558635;
        lib_form_form_photo_item = 2131558637;
        lib_form_form_photo_item_item_photo = 2131558638;
        lib_form_form_radio_group_item = 2131558639;
        lib_form_form_segment_tab_item = 2131558640;
        lib_form_form_single_item_text = 2131558641;
        lib_form_form_switch_item = 2131558642;
        lib_form_form_text_icon_icon = 2131558643;
        lib_form_form_view = 2131558644;
    }
}
