/*
 * Holds a flat table of named int values as public static final fields of one final class, with no
 * methods and no state beyond those fields. Most fields get a literal in their declaration, which
 * makes them constant variables that the Java compiler copies into any class that reads them. The
 * five ic_me fields declared without a value receive theirs in the static block at the end, when
 * the class is initialized. Callers therefore see two behaviors: constant reads are fixed when the
 * caller is compiled, while reads of those five go through this class at run time.
 */
package com.syneren.module.mine;

/**
 * Every member is a static int, so the class is only a namespace and is read as DrawableIds.name
 * without an instance. The values are plain ints with no distinct type, so the compiler cannot
 * catch one being passed where a value from another numbered table is expected; callers must pick
 * the exact name.
 */
public final class DrawableIds {
  /**
   * Declared first but numerically in the middle: 2131230746 falls between _xpopup_shadow at
   * 2131230745 and abc_ab_share_pack_mtrl_alpha at 2131230747. That is also where the name a sorts
   * by character code, after the underscore-prefixed names and before abc.
   */
  public static final int a = 2131230746;

  /**
   * Names may start with an underscore in Java. These three sort before every letter-prefixed name
   * because the underscore has a lower character code than lowercase letters, which matches their
   * values 2131230743 to 2131230745. Together with a they fill 2131230743 through 2131230746 with
   * no gap.
   */
  public static final int _xpopup_round3_bg = 2131230743;

  public static final int _xpopup_round3_dark_bg = 2131230744;

  public static final int _xpopup_shadow = 2131230745;

  /**
   * From here on, names are declared in character-code order and their values rise with them. For
   * example, abc_ab_share_pack_mtrl_alpha is 2131230747 and
   * abc_action_bar_item_background_material is 2131230748. When editing, a value can be checked
   * against its two neighbors.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;

  public static final int abc_action_bar_item_background_material = 2131230748;

  public static final int abc_btn_borderless_material = 2131230749;

  public static final int abc_btn_check_material = 2131230750;

  public static final int abc_btn_check_material_anim = 2131230751;

  /**
   * Names that differ only in a numeric suffix, such as _000 and _015, are separate fields with
   * consecutive values 2131230752 and 2131230753. Nothing in this class relates them beyond their
   * names.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230752;

  public static final int abc_btn_check_to_on_mtrl_015 = 2131230753;

  public static final int abc_btn_colored_material = 2131230754;

  public static final int abc_btn_default_mtrl_shape = 2131230755;

  public static final int abc_btn_radio_material = 2131230756;

  public static final int abc_btn_radio_material_anim = 2131230757;

  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230758;

  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230759;

  /**
   * The suffixes here are compared character by character, so _00001 sorts before _00012. The
   * values follow that order: 2131230760, then 2131230761.
   */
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
   * The run breaks after this field. The next value, app_ic_launcher at 2131230839, is 7 above
   * 2131230832, so the six values 2131230833 through 2131230838 have no name in this class. A
   * reverse lookup by number over these fields finds nothing for them.
   */
  public static final int abc_vector_test = 2131230832;

  public static final int app_ic_launcher = 2131230839;

  /**
   * These two values are adjacent, 2131230841 and 2131230842, and 2131230840 is not named here.
   */
  public static final int avd_hide_password = 2131230841;

  public static final int avd_show_password = 2131230842;

  /**
   * The bg_ fields have gaps: bg_button_rect_pressed is 2131230853 and bg_default_edit is
   * 2131230856. Values cannot be computed from a neighbor by adding one; each one must be read
   * from its own field.
   */
  public static final int bg_button_rect = 2131230846;

  public static final int bg_button_rect_corner = 2131230847;

  public static final int bg_button_rect_corner_normal = 2131230848;

  public static final int bg_button_rect_corner_pressed = 2131230849;

  public static final int bg_button_rect_corner_ripple = 2131230850;

  public static final int bg_button_rect_ends_semi_circle = 2131230851;

  public static final int bg_button_rect_normal = 2131230852;

  public static final int bg_button_rect_pressed = 2131230853;

  public static final int bg_default_edit = 2131230856;

  public static final int bg_dialog_bottom_action = 2131230857;

  public static final int bg_edit_line_mode = 2131230861;

  public static final int bg_edit_rect_ends_semi_circle = 2131230862;

  public static final int bg_rect_corner = 2131230873;

  public static final int bg_rect_corner_bigger = 2131230874;

  public static final int bg_rect_corner_bottom = 2131230875;

  public static final int bg_rect_corner_only_stroke = 2131230876;

  public static final int bg_rect_ends_semi_circle = 2131230877;

  public static final int bg_rect_ends_semi_circle_only_stroke = 2131230878;

  public static final int bg_rect_ends_semi_circle_tran = 2131230879;

  /**
   * Differs from ic_thumb_up_14 only by prefix, yet the values are far apart, 2131230884 here and
   * 2131231093 there. Mixing up the two names compiles without complaint.
   */
  public static final int bg_thumb_up_14 = 2131230884;

  public static final int bg_webview_close = 2131230885;

  public static final int brvah_sample_footer_loading = 2131230889;

  public static final int brvah_sample_footer_loading_progress = 2131230890;

  /**
   * The four btn_checkbox fields run 2131230892 to 2131230895. btn_radio_off_mtrl then starts at
   * 2131230900, which leaves 2131230896 through 2131230899 unnamed.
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
   * The camel-case names sort before the cc_ names because uppercase letters have lower character
   * codes than the underscore. So ccBackIcon at 2131230907 and ccShareIcon at 2131230908 come just
   * ahead of cc_bg_author_tag at 2131230909.
   */
  public static final int ccBackIcon = 2131230907;

  public static final int ccShareIcon = 2131230908;

  public static final int cc_bg_author_tag = 2131230909;

  public static final int cc_bg_itemnote_tag = 2131230910;

  public static final int cc_bg_round_duration = 2131230911;

  /**
   * The name is spelled publsh. Callers refer to it by that exact identifier, so renaming it
   * changes every reference.
   */
  public static final int cc_bg_round_publsh = 2131230912;

  public static final int cc_bg_round_top = 2131230913;

  public static final int cc_divider_note_list_horizontal = 2131230914;

  public static final int cc_divider_note_list_vertical = 2131230915;

  public static final int cc_ic_add = 2131230916;

  public static final int cc_ic_back = 2131230917;

  public static final int cc_ic_bad = 2131230918;

  public static final int cc_ic_camera_switch = 2131230919;

  public static final int cc_ic_check = 2131230920;

  public static final int cc_ic_check_disable = 2131230921;

  public static final int cc_ic_clear = 2131230922;

  public static final int cc_ic_community_info_bottom_chat = 2131230923;

  public static final int cc_ic_community_info_bottom_chat_white = 2131230924;

  public static final int cc_ic_community_info_bottom_like = 2131230925;

  public static final int cc_ic_community_info_bottom_like_fill = 2131230926;

  public static final int cc_ic_community_info_bottom_like_white = 2131230927;

  public static final int cc_ic_community_info_bottomedit = 2131230928;

  public static final int cc_ic_expand_less = 2131230929;

  public static final int cc_ic_expand_more = 2131230930;

  public static final int cc_ic_flash_off = 2131230931;

  public static final int cc_ic_flash_on = 2131230932;

  public static final int cc_ic_go = 2131230933;

  public static final int cc_ic_heart = 2131230934;

  public static final int cc_ic_heart_fill = 2131230935;

  public static final int cc_ic_more = 2131230936;

  public static final int cc_ic_play = 2131230937;

  public static final int cc_ic_share = 2131230938;

  public static final int cc_ic_slider_left = 2131230939;

  public static final int cc_ic_slider_right = 2131230940;

  public static final int cc_ic_thumb_up = 2131230941;

  public static final int cc_ic_thumb_up_uncheck = 2131230942;

  public static final int cc_ic_thumb_up_uncheck_video = 2131230943;

  public static final int cc_ripple = 2131230944;

  public static final int cursor_drawable = 2131230961;

  /**
   * The four scroll-handle fields are contiguous, 2131230964 to 2131230967, ordered bottom, left,
   * right, top by name.
   */
  public static final int default_scroll_handle_bottom = 2131230964;

  public static final int default_scroll_handle_left = 2131230965;

  public static final int default_scroll_handle_right = 2131230966;

  public static final int default_scroll_handle_top = 2131230967;

  public static final int design_bottom_navigation_item_background = 2131230970;

  public static final int design_fab_background = 2131230971;

  public static final int design_ic_visibility = 2131230972;

  public static final int design_ic_visibility_off = 2131230973;

  public static final int design_password_eye = 2131230974;

  public static final int design_snackbar_background = 2131230975;

  public static final int divider_arrow_right = 2131230977;

  public static final int dkplayer_battery_level = 2131230978;

  public static final int dkplayer_ic_action_arrow_back = 2131230979;

  public static final int dkplayer_ic_action_autorenew = 2131230980;

  /**
   * The unsuffixed battery field, 2131230981, precedes the numbered ones. Those run from _10 at
   * 2131230982 up to _90 at 2131230990 in steps of one value per ten in the name, with no _100 in
   * this set.
   */
  public static final int dkplayer_ic_action_battery = 2131230981;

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

  /**
   * The name is spelled stardard, unlike the standard in the field above it. Both are distinct
   * identifiers with values 2131231014 and 2131231015.
   */
  public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231015;

  public static final int dkplayer_shape_status_view_btn = 2131231016;

  /**
   * Shares its tail with cc_ic_add but is a separate field: 2131231028 here against 2131230916
   * there.
   */
  public static final int ic_add = 2131231028;

  public static final int ic_arrow_left = 2131231030;

  public static final int ic_arrow_right = 2131231031;

  public static final int ic_calendar_black_24dp = 2131231034;

  public static final int ic_check_box_checked_square = 2131231037;

  public static final int ic_check_box_uncheck_square = 2131231038;

  public static final int ic_checkbox = 2131231039;

  public static final int ic_checkbox_square = 2131231040;

  public static final int ic_clear_black_24dp = 2131231041;

  public static final int ic_close = 2131231042;

  public static final int ic_debug_mark = 2131231044;

  public static final int ic_default_icon_big = 2131231045;

  public static final int ic_edit_black_24dp = 2131231047;

  public static final int ic_keyboard_arrow_left_black_24dp = 2131231063;

  public static final int ic_keyboard_arrow_right_black_24dp = 2131231064;

  /**
   * A blank final with no initializer, so Java requires exactly one assignment before class
   * initialization completes; the static block provides it. Removing that assignment or adding a
   * second one is a compile error. Because the field is not a constant variable, it cannot be a
   * switch case label or an annotation element value.
   */
  public static final int ic_me_edit;

  public static final int ic_me_info;

  /**
   * Unlike the ic_me fields around it, this one has a literal and is a compile-time constant. Its
   * 2131231068 sits between ic_me_info at 2131231067 and ic_me_setting at 2131231069, so both
   * kinds share one numbering run. Changing this value reaches callers only after they are
   * recompiled; changing a static-block value does not need that.
   */
  public static final int ic_me_lock = 2131231068;

  /**
   * Another blank final assigned in the static block. Reading it from another class causes
   * DrawableIds to be initialized first, which reading ic_me_lock does not.
   */
  public static final int ic_me_setting;

  /**
   * A literal constant, 2131231070, placed between the deferred ic_me_setting at 2131231069 and
   * ic_me_switch_role at 2131231071.
   */
  public static final int ic_me_shutdown = 2131231070;

  public static final int ic_me_switch_role;

  public static final int ic_me_sync_data = 2131231072;

  /**
   * The last deferred field. Its 2131231073 in the static block is one below
   * ic_menu_arrow_down_black_24dp at 2131231074, so the run stays contiguous across both kinds of
   * field.
   */
  public static final int ic_me_update;

  public static final int ic_menu_arrow_down_black_24dp = 2131231074;

  public static final int ic_menu_arrow_up_black_24dp = 2131231075;

  public static final int ic_mtrl_checked_circle = 2131231082;

  public static final int ic_mtrl_chip_checked_black = 2131231083;

  public static final int ic_mtrl_chip_checked_circle = 2131231084;

  public static final int ic_mtrl_chip_close_circle = 2131231085;

  public static final int ic_thumb_up_14 = 2131231093;

  public static final int ic_thumb_up_14_red = 2131231094;

  public static final int ic_thumb_up_36 = 2131231095;

  public static final int ic_webview_back = 2131231107;

  /**
   * Spelled forword. The identifier must be used exactly as written wherever it is read.
   */
  public static final int ic_webview_forword = 2131231108;

  public static final int jz_add_volume = 2131231116;

  public static final int jz_back_normal = 2131231117;

  public static final int jz_back_pressed = 2131231118;

  public static final int jz_back_tiny_normal = 2131231119;

  public static final int jz_back_tiny_pressed = 2131231120;

  public static final int jz_backward_icon = 2131231121;

  public static final int jz_battery_level_10 = 2131231122;

  /**
   * Sorts before _30 because names compare character by character, so 100 sits between 10 and 30.
   * Its value 2131231123 matches that place, between 2131231122 for _10 and 2131231124 for _30.
   */
  public static final int jz_battery_level_100 = 2131231123;

  public static final int jz_battery_level_30 = 2131231124;

  public static final int jz_battery_level_50 = 2131231125;

  public static final int jz_battery_level_70 = 2131231126;

  public static final int jz_battery_level_90 = 2131231127;

  public static final int jz_bottom_bg = 2131231128;

  public static final int jz_bottom_progress = 2131231129;

  public static final int jz_bottom_seek_progress = 2131231130;

  public static final int jz_bottom_seek_thumb = 2131231131;

  public static final int jz_brightness_video = 2131231132;

  public static final int jz_clarity_popwindow_bg = 2131231133;

  public static final int jz_click_back_selector = 2131231134;

  public static final int jz_click_back_tiny_selector = 2131231135;

  public static final int jz_click_pause_selector = 2131231136;

  public static final int jz_click_play_selector = 2131231137;

  public static final int jz_click_replay_selector = 2131231138;

  public static final int jz_click_share_selector = 2131231139;

  public static final int jz_close_volume = 2131231140;

  public static final int jz_dialog_progress = 2131231141;

  public static final int jz_dialog_progress_bg = 2131231142;

  public static final int jz_enlarge = 2131231143;

  public static final int jz_forward_icon = 2131231144;

  public static final int jz_loading = 2131231145;

  public static final int jz_loading_bg = 2131231146;

  public static final int jz_pause_normal = 2131231147;

  public static final int jz_pause_pressed = 2131231148;

  public static final int jz_play_normal = 2131231149;

  public static final int jz_play_pressed = 2131231150;

  public static final int jz_restart_normal = 2131231151;

  public static final int jz_restart_pressed = 2131231152;

  public static final int jz_seek_thumb_normal = 2131231153;

  public static final int jz_seek_thumb_pressed = 2131231154;

  public static final int jz_share_normal = 2131231155;

  public static final int jz_share_pressed = 2131231156;

  public static final int jz_shrink = 2131231157;

  public static final int jz_title_bg = 2131231158;

  public static final int jz_volume_icon = 2131231159;

  public static final int jz_volume_progress_bg = 2131231160;

  /**
   * These lib_ fields are contiguous from 2131231163 to 2131231171, across several name prefixes.
   */
  public static final int lib_core_ic_arrow_back = 2131231163;

  public static final int lib_core_ic_close = 2131231164;

  public static final int lib_form_ic_arrow_right = 2131231165;

  public static final int lib_form_selector_radio_button = 2131231166;

  public static final int lib_form_selector_radio_button_text = 2131231167;

  public static final int lib_navi_previous_next_bg_previous_next_navigation_btn_next = 2131231168;

  public static final int lib_navi_previous_next_bg_previous_next_navigation_btn_previous = 2131231169;

  public static final int lib_navi_previous_next_text_previous_next_navigation_btn = 2131231170;

  public static final int lib_update_app_info_bg = 2131231171;

  /**
   * Jumps from lib_update_app_info_bg at 2131231171 to 2131231219, a gap of 48 in which the 47
   * values between have no name here.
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

  /**
   * Before this field, 2131231228 is skipped.
   */
  public static final int navigation_empty_icon = 2131231229;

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
   * The picture_ fields run without a gap from 2131231245 to 2131231318. Their names mix suffixes
   * such as _normal and _pressed, but each is an independent constant.
   */
  public static final int picture_album_bg = 2131231245;

  public static final int picture_anim_progress = 2131231246;

  public static final int picture_audio_placeholder = 2131231247;

  public static final int picture_btn_bottom_selector = 2131231248;

  public static final int picture_btn_left_bottom_selector = 2131231249;

  public static final int picture_btn_left_false = 2131231250;

  public static final int picture_btn_left_true = 2131231251;

  public static final int picture_btn_music_shape = 2131231252;

  public static final int picture_btn_right_bottom_selector = 2131231253;

  public static final int picture_btn_right_false = 2131231254;

  public static final int picture_btn_right_true = 2131231255;

  public static final int picture_check_green = 2131231256;

  public static final int picture_checkbox_selector = 2131231257;

  public static final int picture_dialog_custom_bg = 2131231258;

  public static final int picture_dialog_shadow = 2131231259;

  public static final int picture_gif_tag = 2131231260;

  public static final int picture_ic_camera = 2131231261;

  public static final int picture_ic_flash_auto = 2131231262;

  public static final int picture_ic_flash_off = 2131231263;

  public static final int picture_ic_flash_on = 2131231264;

  public static final int picture_icon_arrow_down = 2131231265;

  public static final int picture_icon_arrow_up = 2131231266;

  public static final int picture_icon_audio = 2131231267;

  public static final int picture_icon_audio_bg = 2131231268;

  public static final int picture_icon_back = 2131231269;

  public static final int picture_icon_black_delete = 2131231270;

  public static final int picture_icon_blue_org_normal = 2131231271;

  public static final int picture_icon_camera = 2131231272;

  public static final int picture_icon_check = 2131231273;

  public static final int picture_icon_checked = 2131231274;

  public static final int picture_icon_close = 2131231275;

  public static final int picture_icon_data_error = 2131231276;

  public static final int picture_icon_def = 2131231277;

  public static final int picture_icon_def_qq = 2131231278;

  public static final int picture_icon_delete = 2131231279;

  public static final int picture_icon_delete_photo = 2131231280;

  public static final int picture_icon_grey_org_normal = 2131231281;

  public static final int picture_icon_more = 2131231282;

  public static final int picture_icon_no_data = 2131231283;

  public static final int picture_icon_org_normal = 2131231284;

  public static final int picture_icon_org_selected = 2131231285;

  public static final int picture_icon_placeholder = 2131231286;

  public static final int picture_icon_progress = 2131231287;

  public static final int picture_icon_sel = 2131231288;

  public static final int picture_icon_sel_qq = 2131231289;

  public static final int picture_icon_shadow_bg = 2131231290;

  public static final int picture_icon_video = 2131231291;

  public static final int picture_icon_video_play = 2131231292;

  public static final int picture_icon_warning = 2131231293;

  public static final int picture_icon_wechat_check = 2131231294;

  public static final int picture_icon_wechat_down = 2131231295;

  public static final int picture_icon_wechat_up = 2131231296;

  public static final int picture_image_placeholder = 2131231297;

  public static final int picture_item_select_bg = 2131231298;

  public static final int picture_layer_progress = 2131231299;

  public static final int picture_num_oval = 2131231300;

  public static final int picture_orange_oval = 2131231301;

  public static final int picture_original_blue_checkbox = 2131231302;

  public static final int picture_original_checkbox = 2131231303;

  public static final int picture_original_wechat_checkbox = 2131231304;

  public static final int picture_original_wechat_normal = 2131231305;

  public static final int picture_original_wechat_selected = 2131231306;

  public static final int picture_preview_gallery_border_bg = 2131231307;

  public static final int picture_sb_thumb = 2131231308;

  public static final int picture_seek_bar_thumb_normal = 2131231309;

  public static final int picture_seek_bar_thumb_pressed = 2131231310;

  public static final int picture_send_button_bg = 2131231311;

  public static final int picture_send_button_default_bg = 2131231312;

  public static final int picture_view_normal = 2131231313;

  public static final int picture_view_press = 2131231314;

  public static final int picture_wechat_num_oval_normal = 2131231315;

  public static final int picture_wechat_num_oval_selected = 2131231316;

  public static final int picture_wechat_num_selector = 2131231317;

  public static final int picture_wechat_select_cb = 2131231318;

  /**
   * Gaps open again: retry_bg is 2131231322, then select_bottom_dialog_selector_flow_layout is
   * 2131231324.
   */
  public static final int retry_bg = 2131231322;

  public static final int select_bottom_dialog_selector_flow_layout = 2131231324;

  public static final int select_bottom_dialog_selector_flow_layout_image = 2131231325;

  public static final int select_bottom_dialog_selector_flow_layout_text = 2131231326;

  public static final int shape_circle = 2131231332;

  public static final int shape_circle_gray = 2131231333;

  public static final int shape_circle_red = 2131231334;

  public static final int shape_rect_corner_bg = 2131231336;

  /**
   * Follows shape_rect_corner_bg at 2131231336 with 2131231428, so the 91 values between them have
   * no name in this class.
   */
  public static final int test_custom_background = 2131231428;

  public static final int text_corner_white = 2131231430;

  public static final int tooltip_frame_dark = 2131231433;

  public static final int tooltip_frame_light = 2131231434;

  public static final int ucrop_crop = 2131231436;

  public static final int ucrop_gif_bg = 2131231437;

  public static final int ucrop_ic_angle = 2131231438;

  public static final int ucrop_ic_crop = 2131231439;

  public static final int ucrop_ic_crop_unselected = 2131231440;

  public static final int ucrop_ic_cross = 2131231441;

  public static final int ucrop_ic_default_video = 2131231442;

  public static final int ucrop_ic_done = 2131231443;

  public static final int ucrop_ic_next = 2131231444;

  public static final int ucrop_ic_reset = 2131231445;

  public static final int ucrop_ic_rotate = 2131231446;

  public static final int ucrop_ic_rotate_unselected = 2131231447;

  public static final int ucrop_ic_scale = 2131231448;

  public static final int ucrop_ic_scale_unselected = 2131231449;

  public static final int ucrop_oval_true = 2131231450;

  public static final int ucrop_rotate = 2131231451;

  public static final int ucrop_scale = 2131231452;

  public static final int ucrop_shadow_upside = 2131231453;

  public static final int ucrop_vector_ic_crop = 2131231454;

  public static final int ucrop_vector_loader = 2131231455;

  public static final int ucrop_vector_loader_animated = 2131231456;

  public static final int ucrop_wrapper_controls_shape = 2131231457;

  /**
   * The upsdk fields run from 2131231458 to 2131231463 with no gap.
   */
  public static final int upsdk_btn_emphasis_normal_layer = 2131231458;

  public static final int upsdk_cancel_bg = 2131231459;

  public static final int upsdk_cancel_normal = 2131231460;

  public static final int upsdk_cancel_pressed_bg = 2131231461;

  public static final int upsdk_third_download_bg = 2131231462;

  /**
   * Largest value in the table. Integer.MAX_VALUE is 2147483647, so there is 16252184 of room
   * before int arithmetic on these values would overflow. All values here are positive, so signed
   * comparison and sorting order them as listed.
   */
  public static final int upsdk_update_all_button = 2131231463;

  // Assigned at class initialization, so these are not compile-time constants
  static {
    // Runs once, when DrawableIds is first initialized, for example on the first read of one of
    // these five fields. Reading only literal-initialized fields from other classes is resolved at
    // compile time and does not trigger it. The five assignments do not read each other, so their
    // order does not matter. Until the block finishes, these fields hold 0.
    ic_me_edit = 2131231066;
    ic_me_info = 2131231067;
    ic_me_setting = 2131231069;
    ic_me_switch_role = 2131231071;
    // Keep this value consistent with its neighbors: 2131231073 follows ic_me_sync_data at
    // 2131231072 and precedes ic_menu_arrow_down_black_24dp at 2131231074.
    ic_me_update = 2131231073;
  }
}
