/*
 * Holds integer IDs for layouts as public static final int fields, one per name, with no methods.
 * Most fields are constant variables initialized in their declarations; twenty-eight are blank
 * finals, each assigned once in the static initializer at the end. Every value has the upper half
 * 0x7f0d, and the values rise in the same alphabetical order as the field names, with gaps where
 * no field is declared.
 */
package app.res;

/**
 * 布局文件id映射
 */

public final class LayoutIds {

    /**
     * The abc_ fields fill 0x7f0d000c through 0x7f0d0027 with no gaps, one step per field in name
     * order: abc_action_bar_title_item is 0x7f0d000c and abc_action_bar_up_container, next by
     * name, is 0x7f0d000d. Because these initializers are constant expressions, code compiled
     * against this class copies the numbers into its own bytecode, so changing one here also needs
     * those callers recompiled.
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
     * After abc_tooltip at 0x7f0d0027 the values jump: brvah_quick_view_load_more is 0x7f0d003e
     * and custom_dialog 0x7f0d004f, so the sequence is ordered but neighbouring fields need not
     * differ by one.
     */
    public static final int brvah_quick_view_load_more = 0x7f0d003e;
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
    public static final int design_text_input_end_icon = 0x7f0d005e;
    public static final int design_text_input_start_icon = 0x7f0d005f;
    /**
     * dialog_comment_add starts the first group of blank finals: with no initializer, the compiler
     * requires each to be assigned exactly once in the static block below, so a declaration added
     * here without a matching assignment, or with two, does not compile. Their values keep the
     * name order; this field's 0x7f0d0064 lies between design_text_input_start_icon at 0x7f0d005f
     * and dkplayer_layout_complete_view at 0x7f0d006e.
     */
    public static final int dialog_comment_add;
    public static final int dialog_comment_list;
    public static final int dialog_note_like_list;
    public static final int dkplayer_layout_complete_view = 0x7f0d006e;
    public static final int dkplayer_layout_error_view = 0x7f0d006f;
    public static final int dkplayer_layout_gesture_control_view = 0x7f0d0070;
    public static final int dkplayer_layout_live_control_view = 0x7f0d0071;
    public static final int dkplayer_layout_prepare_view = 0x7f0d0072;
    public static final int dkplayer_layout_standard_controller = 0x7f0d0073;
    public static final int dkplayer_layout_title_view = 0x7f0d0074;
    public static final int dkplayer_layout_vod_control_view = 0x7f0d0075;
    /**
     * The fragment_ and item_ fields are blank finals as well. Since they are not constant
     * variables, they cannot serve as switch case labels or annotation element values, and reading
     * one triggers initialization of LayoutIds if it has not yet run.
     */
    public static final int fragment_note_comment;
    public static final int fragment_note_like_list;
    public static final int fragment_note_list;
    public static final int fragment_noteinfo_image;
    public static final int fragment_noteinfo_video;
    public static final int fragment_publish;
    public static final int fragment_upload_cut;
    public static final int fragment_upload_mediapick;
    public static final int fragment_upload_mediapick_album;
    public static final int fragment_upload_mediapick_video;
    public static final int fragment_upload_preview;
    public static final int item_note_comment_child;
    public static final int item_note_comment_comment;
    public static final int item_note_comment_load;
    public static final int item_note_info_image;
    public static final int item_note_info_video;
    public static final int item_note_list;
    public static final int item_publish_media;
    public static final int item_upload_pick;
    public static final int item_upload_pick_type;
    public static final int item_user;
    /**
     * The mtrl_ fields return to initializers and run from 0x7f0d0205 to 0x7f0d0220 without gaps,
     * continuing straight into the notification_ fields at 0x7f0d0221 and the pager_ fields up to
     * 0x7f0d0231.
     */
    public static final int mtrl_alert_dialog = 0x7f0d0205;
    public static final int mtrl_alert_dialog_actions = 0x7f0d0206;
    public static final int mtrl_alert_dialog_title = 0x7f0d0207;
    public static final int mtrl_alert_select_dialog_item = 0x7f0d0208;
    public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d0209;
    public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d020a;
    public static final int mtrl_calendar_day = 0x7f0d020b;
    public static final int mtrl_calendar_day_of_week = 0x7f0d020c;
    public static final int mtrl_calendar_days_of_week = 0x7f0d020d;
    public static final int mtrl_calendar_horizontal = 0x7f0d020e;
    public static final int mtrl_calendar_month = 0x7f0d020f;
    public static final int mtrl_calendar_month_labeled = 0x7f0d0210;
    public static final int mtrl_calendar_month_navigation = 0x7f0d0211;
    public static final int mtrl_calendar_months = 0x7f0d0212;
    public static final int mtrl_calendar_vertical = 0x7f0d0213;
    public static final int mtrl_calendar_year = 0x7f0d0214;
    public static final int mtrl_layout_snackbar = 0x7f0d0215;
    public static final int mtrl_layout_snackbar_include = 0x7f0d0216;
    public static final int mtrl_picker_actions = 0x7f0d0217;
    public static final int mtrl_picker_dialog = 0x7f0d0218;
    public static final int mtrl_picker_fullscreen = 0x7f0d0219;
    public static final int mtrl_picker_header_dialog = 0x7f0d021a;
    public static final int mtrl_picker_header_fullscreen = 0x7f0d021b;
    public static final int mtrl_picker_header_selection_text = 0x7f0d021c;
    public static final int mtrl_picker_header_title_text = 0x7f0d021d;
    public static final int mtrl_picker_header_toggle = 0x7f0d021e;
    public static final int mtrl_picker_text_input_date = 0x7f0d021f;
    public static final int mtrl_picker_text_input_date_range = 0x7f0d0220;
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
    public static final int pager_navigator_layout = 0x7f0d0230;
    public static final int pager_navigator_layout_no_scroll = 0x7f0d0231;
    /**
     * rxffmpeg_player_controller at 0x7f0d0251 follows a jump from 0x7f0d0231; the select_ fields
     * go on from 0x7f0d0252 to 0x7f0d0254, support_simple_spinner_dropdown_item skips to
     * 0x7f0d0259, and the test_ and text_view_ fields run without gaps to 0x7f0d0265.
     */
    public static final int rxffmpeg_player_controller = 0x7f0d0251;
    public static final int select_dialog_item_material = 0x7f0d0252;
    public static final int select_dialog_multichoice_material = 0x7f0d0253;
    public static final int select_dialog_singlechoice_material = 0x7f0d0254;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0259;
    public static final int test_action_chip = 0x7f0d025a;
    public static final int test_design_checkbox = 0x7f0d025b;
    public static final int test_reflow_chipgroup = 0x7f0d025c;
    public static final int test_toolbar = 0x7f0d025d;
    public static final int test_toolbar_custom_background = 0x7f0d025e;
    public static final int test_toolbar_elevation = 0x7f0d025f;
    public static final int test_toolbar_surface = 0x7f0d0260;
    public static final int text_view_with_line_height_from_appearance = 0x7f0d0261;
    public static final int text_view_with_line_height_from_layout = 0x7f0d0262;
    public static final int text_view_with_line_height_from_style = 0x7f0d0263;
    public static final int text_view_with_theme_line_height = 0x7f0d0264;
    public static final int text_view_without_line_height = 0x7f0d0265;
    /**
     * The last four fields are blank finals again, assigned at the end of the static block with
     * values 0x7f0d0274 to 0x7f0d0277, above every initialized value in the class.
     */
    public static final int view_empty_loadmore;
    public static final int view_good;
    public static final int view_note_info_video_control;
    public static final int view_notelist_loadmore;

    // 这些id在静态块中赋值，不作为编译期常量内联
    static {
        // Assignments follow declaration order, though Java only requires each blank final to be
        // assigned once before the block ends; reading one of these fields by simple name inside
        // the block before its assignment is rejected by the compiler.
        dialog_comment_add = 0x7f0d0064;
        dialog_comment_list = 0x7f0d0065;
        dialog_note_like_list = 0x7f0d006a;
        fragment_note_comment = 0x7f0d007b;
        fragment_note_like_list = 0x7f0d007c;
        fragment_note_list = 0x7f0d007d;
        fragment_noteinfo_image = 0x7f0d007e;
        fragment_noteinfo_video = 0x7f0d007f;
        fragment_publish = 0x7f0d0080;
        // fragment_upload_cut is 0x7f0d0082 while fragment_publish is 0x7f0d0080, so 0x7f0d0081
        // belongs to no field here; the item_ values likewise skip 0x7f0d00a6 between
        // item_publish_media and item_upload_pick.
        fragment_upload_cut = 0x7f0d0082;
        fragment_upload_mediapick = 0x7f0d0083;
        fragment_upload_mediapick_album = 0x7f0d0084;
        fragment_upload_mediapick_video = 0x7f0d0085;
        fragment_upload_preview = 0x7f0d0086;
        item_note_comment_child = 0x7f0d009f;
        item_note_comment_comment = 0x7f0d00a0;
        item_note_comment_load = 0x7f0d00a1;
        item_note_info_image = 0x7f0d00a2;
        item_note_info_video = 0x7f0d00a3;
        item_note_list = 0x7f0d00a4;
        item_publish_media = 0x7f0d00a5;
        item_upload_pick = 0x7f0d00a7;
        item_upload_pick_type = 0x7f0d00a8;
        item_user = 0x7f0d00a9;
        view_empty_loadmore = 0x7f0d0274;
        view_good = 0x7f0d0275;
        view_note_info_video_control = 0x7f0d0276;
        view_notelist_loadmore = 0x7f0d0277;
    }
}
