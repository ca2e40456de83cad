/*
 * Publishes a flat table of named int ids as public static final fields, grouped by name prefix
 * and rising in value in declaration order. Most fields get their value in the declaration, which
 * makes them compile-time constants that the Java compiler copies into any class that reads them.
 * Seventeen cc_ fields are blank finals set in the static block instead, so readers fetch them
 * from this class at run time, which first runs that block. The type holds no other state and has
 * no methods, so the only ordering that matters is that static initialization finishes before a
 * blank final is read.
 */
package app.res;

/**
 * Declared final so no subclass can add or shadow ids; since every member is static, an instance
 * made through the implicit default constructor would carry nothing.
 */
public final class DrawableIds {
    /**
     * Lowest value in the table, 2131230746; the next field is exactly one higher, and the abc_
     * run continues in steps of one through abc_vector_test at 2131230832.
     */
    public static final int baseDrawableId = 2131230746;
    /**
     * Constant-expression initializer: a class that reads this field gets the literal 2131230747
     * compiled in, so changing a value here has no effect on already compiled readers until they
     * are rebuilt.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;
    public static final int abc_action_bar_item_background_material = 2131230748;
    public static final int abc_btn_borderless_material = 2131230749;
    public static final int abc_btn_check_material = 2131230750;
    public static final int abc_btn_check_material_anim = 2131230751;
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230752;
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230753;
    public static final int abc_btn_colored_material = 2131230754;
    public static final int abc_btn_default_mtrl_shape = 2131230755;
    public static final int abc_btn_radio_material = 2131230756;
    public static final int abc_btn_radio_material_anim = 2131230757;
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230758;
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230759;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230760;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230761;
    public static final int abc_cab_background_internal_bg = 2131230762;
    public static final int abc_cab_background_top_material = 2131230763;
    public static final int abc_cab_background_top_mtrl_alpha = 2131230764;
    public static final int abc_control_background_material = 2131230765;
    public static final int abc_dialog_material_background = 2131230766;
    public static final int abc_edit_text_material = 2131230767;
    public static final int abc_ic_ab_back_material = 2131230768;
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230769;
    public static final int abc_ic_clear_material = 2131230770;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230771;
    public static final int abc_ic_go_search_api_material = 2131230772;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230773;
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230774;
    public static final int abc_ic_menu_overflow_material = 2131230775;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230776;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230777;
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230778;
    public static final int abc_ic_search_api_material = 2131230779;
    public static final int abc_ic_star_black_16dp = 2131230780;
    public static final int abc_ic_star_black_36dp = 2131230781;
    public static final int abc_ic_star_black_48dp = 2131230782;
    public static final int abc_ic_star_half_black_16dp = 2131230783;
    public static final int abc_ic_star_half_black_36dp = 2131230784;
    public static final int abc_ic_star_half_black_48dp = 2131230785;
    public static final int abc_ic_voice_search_api_material = 2131230786;
    public static final int abc_item_background_holo_dark = 2131230787;
    public static final int abc_item_background_holo_light = 2131230788;
    public static final int abc_list_divider_material = 2131230789;
    public static final int abc_list_divider_mtrl_alpha = 2131230790;
    public static final int abc_list_focused_holo = 2131230791;
    public static final int abc_list_longpressed_holo = 2131230792;
    public static final int abc_list_pressed_holo_dark = 2131230793;
    public static final int abc_list_pressed_holo_light = 2131230794;
    public static final int abc_list_selector_background_transition_holo_dark = 2131230795;
    public static final int abc_list_selector_background_transition_holo_light = 2131230796;
    public static final int abc_list_selector_disabled_holo_dark = 2131230797;
    public static final int abc_list_selector_disabled_holo_light = 2131230798;
    public static final int abc_list_selector_holo_dark = 2131230799;
    public static final int abc_list_selector_holo_light = 2131230800;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230801;
    public static final int abc_popup_background_mtrl_mult = 2131230802;
    public static final int abc_ratingbar_indicator_material = 2131230803;
    public static final int abc_ratingbar_material = 2131230804;
    public static final int abc_ratingbar_small_material = 2131230805;
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230806;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230807;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230808;
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230809;
    public static final int abc_scrubber_track_mtrl_alpha = 2131230810;
    public static final int abc_seekbar_thumb_material = 2131230811;
    public static final int abc_seekbar_tick_mark_material = 2131230812;
    public static final int abc_seekbar_track_material = 2131230813;
    public static final int abc_spinner_mtrl_am_alpha = 2131230814;
    public static final int abc_spinner_textfield_background_material = 2131230815;
    public static final int abc_switch_thumb_material = 2131230816;
    public static final int abc_switch_track_mtrl_alpha = 2131230817;
    public static final int abc_tab_indicator_material = 2131230818;
    public static final int abc_tab_indicator_mtrl_alpha = 2131230819;
    public static final int abc_text_cursor_material = 2131230820;
    public static final int abc_text_select_handle_left_mtrl_dark = 2131230821;
    public static final int abc_text_select_handle_left_mtrl_light = 2131230822;
    public static final int abc_text_select_handle_middle_mtrl_dark = 2131230823;
    public static final int abc_text_select_handle_middle_mtrl_light = 2131230824;
    public static final int abc_text_select_handle_right_mtrl_dark = 2131230825;
    public static final int abc_text_select_handle_right_mtrl_light = 2131230826;
    public static final int abc_textfield_activated_mtrl_alpha = 2131230827;
    public static final int abc_textfield_default_mtrl_alpha = 2131230828;
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230829;
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230830;
    public static final int abc_textfield_search_material = 2131230831;
    /**
     * Ends the unbroken abc_ run; after it values still rise but skip, as from 2131230832 to
     * 2131230841 for avd_hide_password, so no id may be derived from another by adding an offset.
     */
    public static final int abc_vector_test = 2131230832;
    public static final int avd_hide_password = 2131230841;
    public static final int avd_show_password = 2131230842;
    /**
     * Values jump again, from 2131230842 to 2131230889; only equality with an id is meaningful,
     * never the distance between two ids.
     */
    public static final int brvah_sample_footer_loading = 2131230889;
    public static final int brvah_sample_footer_loading_progress = 2131230890;
    /**
     * The four btn_checkbox_ values are consecutive, 2131230892 to 2131230895, and btn_radio_ then
     * starts at 2131230900.
     */
    public static final int btn_checkbox_checked_mtrl = 2131230892;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230893;
    public static final int btn_checkbox_unchecked_mtrl = 2131230894;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230895;
    public static final int btn_radio_off_mtrl = 2131230900;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230901;
    public static final int btn_radio_on_mtrl = 2131230902;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230903;
    /**
     * The cc_ fields span 2131230907 to 2131230944 with no value repeated or skipped once the
     * static block's seventeen assignments are counted in, so constants and blank finals share one
     * run.
     */
    public static final int ccBackIcon = 2131230907;
    public static final int ccShareIcon = 2131230908;
    public static final int cc_bg_author_tag = 2131230909;
    /**
     * Blank final with no initializer, so it is not a constant expression; the static block gives
     * it 2131230910, the slot between cc_bg_author_tag (2131230909) and cc_bg_round_duration
     * (2131230911). Not being a compile-time constant, it cannot serve as a switch case label or
     * an annotation element value.
     */
    public static final int cc_bg_itemnote_tag;
    public static final int cc_bg_round_duration = 2131230911;
    public static final int cc_bg_round_publsh = 2131230912;
    public static final int cc_bg_round_top = 2131230913;
    /**
     * Both divider fields and cc_ic_add below are blank finals taking 2131230914, 2131230915 and
     * 2131230916, the gap between cc_bg_round_top at 2131230913 and cc_ic_back at 2131230917.
     */
    public static final int cc_divider_note_list_horizontal;
    public static final int cc_divider_note_list_vertical;
    public static final int cc_ic_add;
    public static final int cc_ic_back = 2131230917;
    public static final int cc_ic_bad = 2131230918;
    public static final int cc_ic_camera_switch = 2131230919;
    /**
     * cc_ic_check and cc_ic_check_disable receive 2131230920 and 2131230921, between
     * cc_ic_camera_switch (2131230919) and cc_ic_clear (2131230922).
     */
    public static final int cc_ic_check;
    public static final int cc_ic_check_disable;
    public static final int cc_ic_clear = 2131230922;
    public static final int cc_ic_community_info_bottom_chat = 2131230923;
    public static final int cc_ic_community_info_bottom_chat_white = 2131230924;
    public static final int cc_ic_community_info_bottom_like = 2131230925;
    public static final int cc_ic_community_info_bottom_like_fill = 2131230926;
    public static final int cc_ic_community_info_bottom_like_white = 2131230927;
    public static final int cc_ic_community_info_bottomedit = 2131230928;
    /**
     * Four blank finals in a row, set to 2131230929 through 2131230932 in the static block; any
     * further blank final needs a matching assignment there, or compilation fails.
     */
    public static final int cc_ic_expand_less;
    public static final int cc_ic_expand_more;
    public static final int cc_ic_flash_off;
    public static final int cc_ic_flash_on;
    public static final int cc_ic_go = 2131230933;
    /**
     * cc_ic_heart and cc_ic_heart_fill take 2131230934 and 2131230935, between cc_ic_go and
     * cc_ic_more.
     */
    public static final int cc_ic_heart;
    public static final int cc_ic_heart_fill;
    public static final int cc_ic_more = 2131230936;
    public static final int cc_ic_play = 2131230937;
    public static final int cc_ic_share = 2131230938;
    /**
     * Starts five consecutive blank finals ending with cc_ic_thumb_up_uncheck_video; the static
     * block gives them 2131230939 to 2131230943, and cc_ripple follows at 2131230944.
     */
    public static final int cc_ic_slider_left;
    public static final int cc_ic_slider_right;
    public static final int cc_ic_thumb_up;
    public static final int cc_ic_thumb_up_uncheck;
    public static final int cc_ic_thumb_up_uncheck_video;
    /**
     * Last value in the cc_ run; the next field jumps to 2131230970.
     */
    public static final int cc_ripple = 2131230944;
    public static final int design_bottom_navigation_item_background = 2131230970;
    public static final int design_fab_background = 2131230971;
    public static final int design_ic_visibility = 2131230972;
    public static final int design_ic_visibility_off = 2131230973;
    public static final int design_password_eye = 2131230974;
    public static final int design_snackbar_background = 2131230975;
    /**
     * The dkplayer_ fields form one unbroken run of 39 values, 2131230978 to 2131231016, each one
     * higher than the one before.
     */
    public static final int dkplayer_battery_level = 2131230978;
    public static final int dkplayer_ic_action_arrow_back = 2131230979;
    public static final int dkplayer_ic_action_autorenew = 2131230980;
    public static final int dkplayer_ic_action_battery = 2131230981;
    /**
     * The battery entries with suffixes 10 to 90 occupy 2131230982 through 2131230990 in steps of
     * one, in the same order as their suffixes.
     */
    public static final int dkplayer_ic_action_battery_10 = 2131230982;
    public static final int dkplayer_ic_action_battery_20 = 2131230983;
    public static final int dkplayer_ic_action_battery_30 = 2131230984;
    public static final int dkplayer_ic_action_battery_40 = 2131230985;
    public static final int dkplayer_ic_action_battery_50 = 2131230986;
    public static final int dkplayer_ic_action_battery_60 = 2131230987;
    public static final int dkplayer_ic_action_battery_70 = 2131230988;
    public static final int dkplayer_ic_action_battery_80 = 2131230989;
    public static final int dkplayer_ic_action_battery_90 = 2131230990;
    public static final int dkplayer_ic_action_brightness = 2131230991;
    public static final int dkplayer_ic_action_close = 2131230992;
    public static final int dkplayer_ic_action_fast_forward = 2131230993;
    public static final int dkplayer_ic_action_fast_rewind = 2131230994;
    public static final int dkplayer_ic_action_fullscreen = 2131230995;
    public static final int dkplayer_ic_action_fullscreen_exit = 2131230996;
    public static final int dkplayer_ic_action_lock_close = 2131230997;
    public static final int dkplayer_ic_action_lock_open = 2131230998;
    public static final int dkplayer_ic_action_pause = 2131230999;
    public static final int dkplayer_ic_action_play_arrow = 2131231000;
    public static final int dkplayer_ic_action_replay = 2131231001;
    public static final int dkplayer_ic_action_volume_off = 2131231002;
    public static final int dkplayer_ic_action_volume_up = 2131231003;
    public static final int dkplayer_layer_progress_bar = 2131231004;
    public static final int dkplayer_progress_loading = 2131231005;
    public static final int dkplayer_seekbar_thumb = 2131231006;
    public static final int dkplayer_seekbar_thumb_normal = 2131231007;
    public static final int dkplayer_seekbar_thumb_pressed = 2131231008;
    public static final int dkplayer_selector_full_screen_button = 2131231009;
    public static final int dkplayer_selector_lock_button = 2131231010;
    public static final int dkplayer_selector_play_button = 2131231011;
    public static final int dkplayer_shape_back_bg = 2131231012;
    public static final int dkplayer_shape_play_bg = 2131231013;
    public static final int dkplayer_shape_standard_controller_top_bg = 2131231014;
    public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231015;
    public static final int dkplayer_shape_status_view_btn = 2131231016;
    /**
     * From here the ic_ entries are sparse, for example 2131231034, 2131231041 and 2131231047, so
     * neighbouring fields in the source need not have neighbouring values.
     */
    public static final int ic_calendar_black_24dp = 2131231034;
    public static final int ic_clear_black_24dp = 2131231041;
    public static final int ic_edit_black_24dp = 2131231047;
    public static final int ic_keyboard_arrow_left_black_24dp = 2131231063;
    public static final int ic_keyboard_arrow_right_black_24dp = 2131231064;
    public static final int ic_menu_arrow_down_black_24dp = 2131231074;
    public static final int ic_menu_arrow_up_black_24dp = 2131231075;
    /**
     * The ic_mtrl_ group is consecutive again, 2131231082 to 2131231085.
     */
    public static final int ic_mtrl_checked_circle = 2131231082;
    public static final int ic_mtrl_chip_checked_black = 2131231083;
    public static final int ic_mtrl_chip_checked_circle = 2131231084;
    public static final int ic_mtrl_chip_close_circle = 2131231085;
    /**
     * The mtrl_ fields run from 2131231219 to 2131231227; navigation_empty_icon then skips one
     * value to 2131231229.
     */
    public static final int mtrl_dialog_background = 2131231219;
    public static final int mtrl_dropdown_arrow = 2131231220;
    public static final int mtrl_ic_arrow_drop_down = 2131231221;
    public static final int mtrl_ic_arrow_drop_up = 2131231222;
    public static final int mtrl_ic_cancel = 2131231223;
    public static final int mtrl_ic_error = 2131231224;
    public static final int mtrl_popupmenu_background = 2131231225;
    public static final int mtrl_popupmenu_background_dark = 2131231226;
    public static final int mtrl_tabs_default_indicator = 2131231227;
    public static final int navigation_empty_icon = 2131231229;
    /**
     * The notification_ and notify_ fields form a consecutive block from 2131231231 to 2131231242.
     */
    public static final int notification_action_background = 2131231231;
    public static final int notification_bg = 2131231232;
    public static final int notification_bg_low = 2131231233;
    public static final int notification_bg_low_normal = 2131231234;
    public static final int notification_bg_low_pressed = 2131231235;
    public static final int notification_bg_normal = 2131231236;
    public static final int notification_bg_normal_pressed = 2131231237;
    public static final int notification_icon_background = 2131231238;
    public static final int notification_template_icon_bg = 2131231239;
    public static final int notification_template_icon_low_bg = 2131231240;
    public static final int notification_tile_bg = 2131231241;
    public static final int notify_panel_notification_icon_bg = 2131231242;
    /**
     * Largest jump in the table, from 2131231242 to 2131231428; the last two fields end the
     * sequence at 2131231434, the highest value declared.
     */
    public static final int test_custom_background = 2131231428;
    public static final int tooltip_frame_dark = 2131231433;
    public static final int tooltip_frame_light = 2131231434;

    // These ids are assigned at class init rather than declared as compile-time constants.
    static {
        // These assignments run in source order when the class initializes, which a read of any
        // blank final here triggers, while reads of the constant fields do not, since the compiler
        // has already copied those values into the reading class.
        cc_bg_itemnote_tag = 2131230910;
        cc_divider_note_list_horizontal = 2131230914;
        cc_divider_note_list_vertical = 2131230915;
        cc_ic_add = 2131230916;
        // Each blank final must be assigned exactly once on every path through this block; a
        // second assignment is a compile error, just as a missing one is.
        cc_ic_check = 2131230920;
        cc_ic_check_disable = 2131230921;
        cc_ic_expand_less = 2131230929;
        cc_ic_expand_more = 2131230930;
        cc_ic_flash_off = 2131230931;
        cc_ic_flash_on = 2131230932;
        // Nothing checks that these values differ from the constants above; uniqueness holds only
        // because each fills an unused slot, as 2131230934 and 2131230935 do between cc_ic_go
        // (2131230933) and cc_ic_more (2131230936).
        cc_ic_heart = 2131230934;
        cc_ic_heart_fill = 2131230935;
        cc_ic_slider_left = 2131230939;
        cc_ic_slider_right = 2131230940;
        cc_ic_thumb_up = 2131230941;
        cc_ic_thumb_up_uncheck = 2131230942;
        // Once this assignment completes, all seventeen blank finals hold their values and the
        // class is fully initialized.
        cc_ic_thumb_up_uncheck_video = 2131230943;
    }
}
