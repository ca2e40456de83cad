/*
 * Exposes a fixed table of named int identifiers, one public static final field per name, that
 * nothing can change at run time. Most fields have initializers and are compile-time constants, so
 * javac copies their values into any class that references them when that class is compiled. Four
 * are blank finals set in the static block at the end, so their readers fetch the value from this
 * class at run time instead. Across the whole listing, including those four, each value is larger
 * than the one before it and the names run in ASCII order, so no two fields share a value.
 */
package app.res.drawable;

/**
 * Declared final so it cannot be subclassed; it has no instance fields or methods, so an instance
 * would carry no state and all use goes through the static fields by class name.
 */
public final class DrawableIds {
    /**
     * Names beginning with an underscore come first because '_' (code 95) sorts before every
     * lowercase letter (97 and up); the three underscore entries take the consecutive values
     * 2131230743, 2131230744 and 2131230745. This and every other field with an initializer is a
     * constant variable, so a class that reads it keeps the copied number until that class is
     * itself recompiled, and it may be used as a switch case label.
     */
    public static final int _xpopup_round3_bg = 2131230743;
    public static final int _xpopup_round3_dark_bg = 2131230744;
    public static final int _xpopup_shadow = 2131230745;
    /**
     * No field here takes 2131230746, so the value jumps by two from _xpopup_shadow to this entry;
     * callers must not derive one identifier by adding an offset to another, and each id has to be
     * read from its own field.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230747;
    public static final int abc_action_bar_item_background_material = 2131230748;
    public static final int abc_btn_borderless_material = 2131230749;
    public static final int abc_btn_check_material = 2131230750;
    public static final int abc_btn_check_material_anim = 2131230751;
    /**
     * The suffixes 000 and 015 differ by fifteen, yet the two values 2131230752 and 2131230753
     * differ by one, so the digits in a name carry no arithmetic link to the value.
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
     * Likewise 00001 and 00012 map to the adjacent values 2131230760 and 2131230761; only the
     * alphabetical position of the name decides where a value falls.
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
    public static final int abc_vector_test = 2131230832;
    /**
     * After the last abc_ entry, abc_vector_test at 2131230832, the next prefix continues at
     * 2131230833 with no break, and the ascending order holds from here down to the final field.
     */
    public static final int action_audio_selector = 2131230833;
    public static final int action_face_selector = 2131230834;
    public static final int action_more_selector = 2131230835;
    public static final int action_textinput_selector = 2131230836;
    public static final int add_group_member = 2131230837;
    public static final int alert_bg = 2131230838;
    /**
     * No field takes 2131230839, so alert_bg (2131230838) and arrow_right (2131230840) sit on
     * adjacent lines without having adjacent values.
     */
    public static final int arrow_right = 2131230840;
    public static final int avd_hide_password = 2131230841;
    public static final int avd_show_password = 2131230842;
    public static final int back_bg = 2131230843;
    public static final int bg_button_blue = 2131230844;
    public static final int bg_button_border = 2131230845;
    /**
     * The values jump from 2131230845 to 2131230854 here; no field in this class takes any of the
     * eight numbers in between.
     */
    public static final int bg_card = 2131230854;
    public static final int bg_checkbox = 2131230855;
    public static final int bg_divider = 2131230858;
    public static final int bg_edit_1 = 2131230859;
    public static final int bg_edit_round = 2131230863;
    public static final int bg_edittext = 2131230864;
    public static final int bg_edittext_white = 2131230865;
    public static final int bg_handsfree = 2131230866;
    public static final int bg_message_dialog = 2131230867;
    public static final int bg_messagedialog_left = 2131230868;
    public static final int bg_messagedialog_left_pressed = 2131230869;
    public static final int bg_messagedialog_right = 2131230870;
    public static final int bg_messagedialog_right_pressed = 2131230871;
    public static final int bg_mute_mic = 2131230872;
    /**
     * Another jump, from bg_mute_mic at 2131230872 to 2131230879, leaves six numbers with no
     * field.
     */
    public static final int bg_rect_ends_semi_circle_tran = 2131230879;
    public static final int bg_rect_orange_corner = 2131230880;
    public static final int bg_search_divider = 2131230881;
    public static final int bg_search_round = 2131230882;
    public static final int bg_share = 2131230883;
    public static final int blue_btn_bg = 2131230887;
    public static final int bottom_action_border = 2131230888;
    public static final int brvah_sample_footer_loading = 2131230889;
    public static final int brvah_sample_footer_loading_progress = 2131230890;
    public static final int btn_bg = 2131230891;
    public static final int btn_checkbox_checked_mtrl = 2131230892;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230893;
    public static final int btn_checkbox_unchecked_mtrl = 2131230894;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230895;
    public static final int btn_close = 2131230896;
    public static final int btn_face_keyborad = 2131230897;
    public static final int btn_group_profile = 2131230898;
    /**
     * btn_group_profile and btn_group_profile1 are two separate fields with consecutive values
     * 2131230898 and 2131230899; a trailing digit in a name does not make one field an alias of
     * the other.
     */
    public static final int btn_group_profile1 = 2131230899;
    public static final int btn_radio_off_mtrl = 2131230900;
    public static final int btn_radio_off_to_on_mtrl_animation = 2131230901;
    public static final int btn_radio_on_mtrl = 2131230902;
    public static final int btn_radio_on_to_off_mtrl_animation = 2131230903;
    public static final int btn_trtc_hangup = 2131230904;
    public static final int btn_trtc_switch_camera = 2131230905;
    public static final int btn_voice_keyborad = 2131230906;
    /**
     * The values jump from 2131230906 to 2131230945, so 38 numbers between the btn_ and chat_
     * entries belong to no field here.
     */
    public static final int chat_bubble_myself = 2131230945;
    public static final int chat_c2c = 2131230946;
    public static final int chat_group = 2131230947;
    public static final int chat_left = 2131230948;
    public static final int chat_other_bg = 2131230949;
    public static final int chat_right = 2131230950;
    public static final int chat_time_border = 2131230951;
    public static final int chat_time_border_1 = 2131230952;
    public static final int check_box_selected = 2131230953;
    public static final int check_box_unselected = 2131230954;
    public static final int checkbox_selector = 2131230955;
    public static final int conversation_c2c = 2131230956;
    public static final int conversation_c2c_2 = 2131230957;
    public static final int conversation_group = 2131230958;
    public static final int conversation_group_2 = 2131230959;
    public static final int conversation_more = 2131230960;
    public static final int default_head = 2131230963;
    public static final int default_user_icon = 2131230968;
    public static final int del_group_member = 2131230969;
    public static final int design_bottom_navigation_item_background = 2131230970;
    public static final int design_fab_background = 2131230971;
    public static final int design_ic_visibility = 2131230972;
    public static final int design_ic_visibility_off = 2131230973;
    public static final int design_password_eye = 2131230974;
    public static final int design_snackbar_background = 2131230975;
    public static final int dialog_loading = 2131230976;
    /**
     * The largest jump in the first half of the listing: dialog_loading is 2131230976 and this
     * entry is 2131231017, with 40 numbers between them unused here.
     */
    public static final int editor_border_gray = 2131231017;
    public static final int emoji_default = 2131231018;
    public static final int face_delete = 2131231019;
    public static final int file_icon = 2131231020;
    public static final int file_view_divider = 2131231021;
    public static final int gray_btn_bg = 2131231022;
    public static final int group_black_list = 2131231024;
    public static final int group_common_list = 2131231025;
    public static final int group_icon = 2131231026;
    public static final int group_new_friend = 2131231027;
    public static final int ic_add_contact = 2131231029;
    public static final int ic_avatar = 2131231032;
    /**
     * Has no initializer; it is a blank final given 2131231033 in the static block, which places
     * it between ic_avatar (2131231032) and ic_camera (2131231035) and keeps the ascending order.
     * Because it is not a constant expression, it cannot be a switch case label or an annotation
     * element value, and any change to it reaches readers without recompiling them.
     */
    public static final int ic_back;
    public static final int ic_camera = 2131231035;
    public static final int ic_chat_play_icon = 2131231036;
    public static final int ic_close_white_24dp = 2131231043;
    public static final int ic_dialing = 2131231046;
    public static final int ic_handsfree_disable = 2131231050;
    public static final int ic_handsfree_enable = 2131231051;
    public static final int ic_hangup = 2131231052;
    public static final int ic_image_custom_place_holder = 2131231053;
    public static final int ic_input_face_normal = 2131231054;
    public static final int ic_input_face_pressed = 2131231055;
    public static final int ic_input_keyboard_normal = 2131231056;
    public static final int ic_input_keyboard_pressed = 2131231057;
    public static final int ic_input_more_normal = 2131231058;
    public static final int ic_input_more_pressed = 2131231059;
    public static final int ic_input_voice_normal = 2131231060;
    public static final int ic_input_voice_pressed = 2131231061;
    public static final int ic_more_audio_call = 2131231076;
    public static final int ic_more_camera = 2131231077;
    public static final int ic_more_file = 2131231078;
    public static final int ic_more_picture = 2131231079;
    public static final int ic_more_video = 2131231080;
    public static final int ic_more_video_call = 2131231081;
    public static final int ic_mtrl_chip_checked_black = 2131231083;
    public static final int ic_mtrl_chip_checked_circle = 2131231084;
    public static final int ic_mtrl_chip_close_circle = 2131231085;
    public static final int ic_mutemic_disable = 2131231086;
    public static final int ic_mutemic_enable = 2131231087;
    public static final int ic_personal_member = 2131231088;
    public static final int ic_photo = 2131231089;
    public static final int ic_search = 2131231090;
    public static final int ic_select_off = 2131231091;
    public static final int ic_select_on = 2131231092;
    /**
     * ic_volume_1 to ic_volume_8 take the consecutive values 2131231096 to 2131231103, so inside
     * this run suffix n maps to 2131231095 plus n, for example 2131231095 + 5 = 2131231100 for
     * ic_volume_5. The rule stops at the edges: ic_select_on just above is 2131231092, not
     * 2131231095.
     */
    public static final int ic_volume_1 = 2131231096;
    public static final int ic_volume_2 = 2131231097;
    public static final int ic_volume_3 = 2131231098;
    public static final int ic_volume_4 = 2131231099;
    public static final int ic_volume_5 = 2131231100;
    public static final int ic_volume_6 = 2131231101;
    public static final int ic_volume_7 = 2131231102;
    public static final int ic_volume_8 = 2131231103;
    public static final int ic_volume_dialog_bg = 2131231104;
    public static final int ic_volume_dialog_cancel = 2131231105;
    public static final int ic_volume_dialog_length_short = 2131231106;
    /**
     * ic_volume_dialog_length_short is 2131231106 and this entry is 2131231109, so two numbers
     * between them have no field.
     */
    public static final int icon_selector = 2131231109;
    public static final int indicator_point_nomal = 2131231110;
    public static final int indicator_point_select = 2131231111;
    public static final int item_bg_selector = 2131231114;
    public static final int item_selector = 2131231115;
    /**
     * The values jump from item_selector at 2131231115 to 2131231161, so 45 numbers between these
     * two entries have no field here.
     */
    public static final int lfile_back_bg = 2131231161;
    public static final int lfile_btn_bg = 2131231162;
    public static final int lib_form_ic_arrow_right = 2131231165;
    public static final int lib_form_selector_radio_button = 2131231166;
    public static final int lib_form_selector_radio_button_text = 2131231167;
    public static final int loading_bg = 2131231172;
    public static final int message_send_border = 2131231175;
    public static final int message_send_fail = 2131231176;
    public static final int module_common_bg_dialog_bottom = 2131231182;
    /**
     * Blank final set to 2131231183 in the static block, one above module_common_bg_dialog_bottom
     * (2131231182) and below module_im_bg_checkbox (2131231192), so it too follows the sorted
     * order.
     */
    public static final int module_common_ic_directory_line;
    public static final int module_im_bg_checkbox = 2131231192;
    public static final int module_im_bg_edit = 2131231193;
    /**
     * Blank final set to 2131231194 in the static block, filling the slot between
     * module_im_bg_edit (2131231193) and module_im_selector_im_radiobutton (2131231195).
     */
    public static final int module_im_ic_right;
    public static final int module_im_selector_im_radiobutton = 2131231195;
    /**
     * Blank final set to 2131231196 in the static block, right after
     * module_im_selector_im_radiobutton (2131231195); msg_editor_border then jumps to 2131231218.
     * Reading this or any of the other three blank finals triggers initialization of this class if
     * it has not yet run, because only constant variables are exempt from that trigger.
     */
    public static final int module_lib_tuikit_ic_line;
    public static final int msg_editor_border = 2131231218;
    public static final int mtrl_tabs_default_indicator = 2131231227;
    public static final int my_cursor = 2131231228;
    public static final int navigation_empty_icon = 2131231229;
    /**
     * The notification_ entries and notify_panel_notification_icon_bg run without a break from
     * 2131231231 to 2131231242; no field takes 2131231230 just before them.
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
    public static final int page_selected = 2131231243;
    public static final int page_unselected = 2131231244;
    /**
     * The picture_ entries form one unbroken run of 74 fields, from 2131231245 here to 2131231318
     * at picture_wechat_select_cb, since 2131231318 - 2131231245 + 1 = 74.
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
    public static final int play_voice_message = 2131231319;
    public static final int popu_dialog_bg = 2131231320;
    public static final int recording_volume = 2131231321;
    public static final int round_checkbox_style = 2131231323;
    public static final int selector_face_text = 2131231327;
    /**
     * shap_cricle_red_bg sorts before shape_blue_normal because, after the common letters shap,
     * '_' (95) is lower than 'e' (101); their values 2131231329 and 2131231330 follow that order.
     */
    public static final int shap_cricle_red_bg = 2131231329;
    public static final int shape_blue_normal = 2131231330;
    public static final int shape_blue_pressed = 2131231331;
    public static final int shape_fixed_contact_item_bg = 2131231335;
    public static final int shape_side_bar_bg = 2131231337;
    /**
     * The values jump from shape_side_bar_bg at 2131231337 to 2131231422 here, the widest jump in
     * the class: 84 numbers between them belong to no field.
     */
    public static final int switch_thumb = 2131231422;
    public static final int switch_thumb_blue = 2131231423;
    public static final int switch_thumb_gray = 2131231424;
    public static final int switch_track = 2131231425;
    public static final int switch_track_blue = 2131231426;
    public static final int switch_track_gray = 2131231427;
    public static final int text_border = 2131231429;
    public static final int title_bar_back = 2131231431;
    public static final int tooltip_frame_dark = 2131231433;
    public static final int tooltip_frame_light = 2131231434;
    public static final int trans_bg = 2131231435;
    /**
     * The ucrop_ entries run without a break from 2131231436 to 2131231457, 22 consecutive values
     * for 22 fields.
     */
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
     * The values jump from ucrop_wrapper_controls_shape at 2131231457 to 2131231464, leaving six
     * numbers with no field.
     */
    public static final int username_border = 2131231464;
    public static final int view_original_image_border = 2131231465;
    public static final int voice_btn_selector = 2131231466;
    public static final int voice_msg_playing_1 = 2131231467;
    public static final int voice_msg_playing_2 = 2131231468;
    public static final int voice_msg_playing_3 = 2131231469;
    /**
     * Last field and highest value in the class; every value lies below Integer.MAX_VALUE
     * (2147483647), so each fits in a positive int with no overflow.
     */
    public static final int wait_background = 2131231470;

    // Assigned at class initialization, so these values are not inlined as compile-time constants.
    static {
        // Each blank final must be definitely assigned exactly once in this initializer; leaving
        // one out or assigning it twice is a compile error. The four values keep the ascending
        // order of the listing, each one falling between the values of its alphabetical neighbours
        // above.
        ic_back = 2131231033;
        module_common_ic_directory_line = 2131231183;
        module_im_ic_right = 2131231194;
        module_lib_tuikit_ic_line = 2131231196;
    }
}
