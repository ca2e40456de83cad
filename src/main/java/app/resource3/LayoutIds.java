/*
 * Holds named int constants and nothing else: there are no methods and no instance state, so other
 * code only reads its fields. The names are listed in ASCII order, and the values rise strictly
 * with them from 2131558400 at the first field to 2131559031 at the last. As a result, no two
 * names share a value, and a number maps back to at most one name. The four module_sign_ fields
 * take their values from the static block at the end rather than at declaration.
 */
package app.resource3;

/**
 * Declared final, so no subclass can add or shadow constants. No constructor is written, so Java
 * supplies a public no-argument one, though every value is read through the class name without any
 * instance.
 */
public final class LayoutIds {
    /**
     * The leading underscore still makes a legal Java identifier. Because '_' comes before every
     * lowercase letter in ASCII, it also puts the _xpopup_ names first in the name order, matching
     * their twelve consecutive values 2131558400 through 2131558411.
     */
    public static final int _xpopup_adapter_text = 2131558400;
    /**
     * Each field with an initializer here is a compile-time constant. Code compiled against it
     * copies 2131558401 into its own class file, so a changed value reaches that code only after
     * it is recompiled. The field can also serve as a switch case label.
     */
    public static final int _xpopup_attach_impl_list = 2131558401;
    public static final int _xpopup_attach_popup_view = 2131558402;
    public static final int _xpopup_bottom_popup_view = 2131558403;
    public static final int _xpopup_center_impl_confirm = 2131558404;
    public static final int _xpopup_center_impl_list = 2131558405;
    public static final int _xpopup_center_impl_loading = 2131558406;
    public static final int _xpopup_center_popup_view = 2131558407;
    public static final int _xpopup_divider = 2131558408;
    public static final int _xpopup_drawer_popup_view = 2131558409;
    public static final int _xpopup_image_viewer_popup_view = 2131558410;
    public static final int _xpopup_part_shadow_popup_view = 2131558411;
    /**
     * The abc_ names pick up at 2131558412, one past the last _xpopup_ value, and run without a
     * gap to abc_tooltip at 2131558439.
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
    /**
     * The numbering skips here: no field holds 2131558440 through 2131558442. The class names only
     * part of the range it spans, so a number in such a hole has no name in this class.
     */
    public static final int activity_edit_content = 2131558443;
    public static final int activity_empty = 2131558444;
    public static final int activity_endisable_service = 2131558445;
    public static final int activity_scan_qrcode = 2131558449;
    public static final int brvah_quick_view_load_more = 2131558462;
    /**
     * collection_lib_ starts at 2131558470, seven past brvah_quick_view_load_more at 2131558462,
     * so 2131558463 to 2131558469 are unnamed.
     */
    public static final int collection_lib_layout_recyclerview = 2131558470;
    public static final int collection_lib_root_activity_container = 2131558471;
    public static final int custom_dialog = 2131558479;
    /**
     * The design_ values form one unbroken run, 2131558481 to 2131558495. 2131558480, between
     * custom_dialog and this field, has no name here.
     */
    public static final int design_bottom_navigation_item = 2131558481;
    public static final int design_bottom_sheet_dialog = 2131558482;
    public static final int design_layout_snackbar = 2131558483;
    public static final int design_layout_snackbar_include = 2131558484;
    public static final int design_layout_tab_icon = 2131558485;
    public static final int design_layout_tab_text = 2131558486;
    public static final int design_menu_item_action_area = 2131558487;
    public static final int design_navigation_item = 2131558488;
    public static final int design_navigation_item_header = 2131558489;
    public static final int design_navigation_item_separator = 2131558490;
    public static final int design_navigation_item_subheader = 2131558491;
    public static final int design_navigation_menu = 2131558492;
    public static final int design_navigation_menu_item = 2131558493;
    public static final int design_text_input_end_icon = 2131558494;
    public static final int design_text_input_start_icon = 2131558495;
    /**
     * Within the dialog_ group the numbers are not contiguous: 2131558499, 2131558504 and
     * 2131558505 are skipped. The next dialog_ value therefore cannot be worked out by adding one
     * to the previous.
     */
    public static final int dialog_bottom_action = 2131558497;
    public static final int dialog_bottom_contacts = 2131558498;
    public static final int dialog_comment_add = 2131558500;
    public static final int dialog_comment_list = 2131558501;
    public static final int dialog_confirm = 2131558502;
    public static final int dialog_input = 2131558503;
    public static final int dialog_note_like_list = 2131558506;
    public static final int dialog_second_comfirm = 2131558507;
    public static final int dialog_select_bottom = 2131558508;
    public static final int dialog_submit_success = 2131558509;
    /**
     * Eight dkplayer_ names, 2131558510 to 2131558517, sit back to back with no holes, directly
     * after dialog_submit_success at 2131558509.
     */
    public static final int dkplayer_layout_complete_view = 2131558510;
    public static final int dkplayer_layout_error_view = 2131558511;
    public static final int dkplayer_layout_gesture_control_view = 2131558512;
    public static final int dkplayer_layout_live_control_view = 2131558513;
    public static final int dkplayer_layout_prepare_view = 2131558514;
    public static final int dkplayer_layout_standard_controller = 2131558515;
    public static final int dkplayer_layout_title_view = 2131558516;
    public static final int dkplayer_layout_vod_control_view = 2131558517;
    /**
     * fragment_ begins at 2131558523, so 2131558518 to 2131558522 after the dkplayer_ run are
     * unnamed. Inside the group, 2131558529 between fragment_publish and fragment_upload_cut is
     * skipped too.
     */
    public static final int fragment_note_comment = 2131558523;
    public static final int fragment_note_like_list = 2131558524;
    public static final int fragment_note_list = 2131558525;
    public static final int fragment_noteinfo_image = 2131558526;
    public static final int fragment_noteinfo_video = 2131558527;
    public static final int fragment_publish = 2131558528;
    public static final int fragment_upload_cut = 2131558530;
    public static final int fragment_upload_mediapick = 2131558531;
    public static final int fragment_upload_mediapick_album = 2131558532;
    public static final int fragment_upload_mediapick_video = 2131558533;
    public static final int fragment_upload_preview = 2131558534;
    public static final int getui_notification = 2131558535;
    /**
     * After getui_notification at 2131558535, the next value is 2131558552, leaving sixteen
     * numbers, 2131558536 to 2131558551, without a name here.
     */
    public static final int hms_download_progress = 2131558552;
    public static final int item_dialog_bottom_contacts = 2131558555;
    public static final int item_dialog_select_bottom = 2131558557;
    public static final int item_note_comment_child = 2131558559;
    public static final int item_note_comment_comment = 2131558560;
    public static final int item_note_comment_load = 2131558561;
    public static final int item_note_info_image = 2131558562;
    public static final int item_note_info_video = 2131558563;
    public static final int item_note_list = 2131558564;
    public static final int item_publish_media = 2131558565;
    public static final int item_upload_pick = 2131558567;
    public static final int item_upload_pick_type = 2131558568;
    public static final int item_user = 2131558569;
    /**
     * The six jz_ values 2131558570 to 2131558575 continue straight on from item_user at
     * 2131558569.
     */
    public static final int jz_dialog_brightness = 2131558570;
    public static final int jz_dialog_progress = 2131558571;
    public static final int jz_dialog_volume = 2131558572;
    public static final int jz_layout_clarity = 2131558573;
    public static final int jz_layout_clarity_item = 2131558574;
    public static final int jz_layout_std = 2131558575;
    public static final int layout_base_list_content = 2131558577;
    public static final int layout_item_active_list = 2131558584;
    public static final int layout_item_doc = 2131558585;
    public static final int layout_item_function = 2131558586;
    public static final int layout_item_grid_image = 2131558587;
    /**
     * The numbered news styles run from 2131558588 to 2131558594. style_active and style_circle
     * follow at 2131558595 and 2131558596 because digits sort before '_' in ASCII, which puts
     * style7 ahead of style_active.
     */
    public static final int layout_item_news_style1 = 2131558588;
    public static final int layout_item_news_style2 = 2131558589;
    public static final int layout_item_news_style3 = 2131558590;
    public static final int layout_item_news_style4 = 2131558591;
    public static final int layout_item_news_style5 = 2131558592;
    public static final int layout_item_news_style6 = 2131558593;
    public static final int layout_item_news_style7 = 2131558594;
    public static final int layout_item_news_style_active = 2131558595;
    public static final int layout_item_news_style_circle = 2131558596;
    public static final int layout_item_proposal_list = 2131558597;
    public static final int layout_item_title_content_icon_time_tag = 2131558598;
    public static final int layout_line = 2131558599;
    public static final int layout_mutil_select_footer = 2131558601;
    public static final int layout_search = 2131558604;
    public static final int layout_status_layout_default_empty = 2131558605;
    public static final int layout_status_layout_default_error = 2131558606;
    public static final int layout_status_layout_default_loading = 2131558607;
    /**
     * This name follows layout_status_layout_default_loading because '_' (95) sorts before 'b'
     * (98). Its value, 2131558609, skips 2131558608.
     */
    public static final int layout_statusbar_toolbar_height_helper = 2131558609;
    public static final int layout_tab = 2131558610;
    public static final int layout_tab_bottom = 2131558611;
    public static final int layout_tab_left = 2131558612;
    public static final int layout_tab_right = 2131558613;
    public static final int layout_tab_segment = 2131558614;
    public static final int layout_tab_top = 2131558615;
    public static final int layout_textview = 2131558616;
    public static final int layout_thumbs_up = 2131558617;
    public static final int layout_thumbs_up_show = 2131558618;
    public static final int layout_thumbs_up_show_list = 2131558619;
    public static final int layout_view_pager_with_navigation_previous_next = 2131558620;
    public static final int lib_core_fragment_template_content = 2131558625;
    public static final int lib_core_fragment_template_list_content = 2131558626;
    public static final int lib_core_fragment_template_list_status_layout_content = 2131558627;
    public static final int lib_core_fragment_template_root = 2131558628;
    public static final int lib_core_toolbar = 2131558629;
    public static final int lib_file_fragment_office = 2131558630;
    public static final int lib_file_fragment_tbs_file_view = 2131558631;
    public static final int lib_form_form_foot_item = 2131558632;
    public static final int lib_form_form_head_item = 2131558633;
    public static final int lib_form_form_icon_text_text = 2131558634;
    public static final int lib_form_form_item_text = 2131558635;
    public static final int lib_form_form_item_text_view = 2131558636;
    public static final int lib_form_form_photo_item = 2131558637;
    public static final int lib_form_form_photo_item_item_photo = 2131558638;
    public static final int lib_form_form_radio_group_item = 2131558639;
    public static final int lib_form_form_segment_tab_item = 2131558640;
    public static final int lib_form_form_single_item_text = 2131558641;
    public static final int lib_form_form_switch_item = 2131558642;
    public static final int lib_form_form_text_icon_icon = 2131558643;
    public static final int lib_form_form_view = 2131558644;
    public static final int lib_image_fragment_image = 2131558645;
    public static final int lib_navi_previous_next_layout_previous_next_navigation = 2131558646;
    public static final int lib_pdf_fragment_pdf = 2131558647;
    public static final int lib_signature_activity_signature = 2131558648;
    public static final int lib_stepview_item_step_view = 2131558649;
    public static final int lib_stepview_step_view = 2131558650;
    public static final int lib_update_app_dialog = 2131558651;
    public static final int lib_video_fragment_video = 2131558652;
    public static final int lib_webview_fragment_webview = 2131558653;
    /**
     * Declared without a value and assigned exactly once in the static block below; Java rejects
     * the class if a static blank final is left unassigned or assigned twice. Since it is not a
     * constant variable, other classes read it when they run rather than copying it in, and it
     * cannot label a switch case.
     */
    public static final int module_sign_fragmemt_sign_list;
    public static final int module_sign_fragment_sign_detail;
    public static final int module_sign_item_sign_list;
    public static final int module_sign_item_sign_record_list;
    /**
     * mtrl_alert_dialog resumes the numbering at 2131558917. Between lib_webview_fragment_webview
     * at 2131558653 and here, only the four module_sign_ values 2131558908 to 2131558911 fall in
     * the class. That leaves 2131558654 to 2131558907 and 2131558912 to 2131558916 unnamed.
     */
    public static final int mtrl_alert_dialog = 2131558917;
    public static final int mtrl_alert_dialog_actions = 2131558918;
    public static final int mtrl_alert_dialog_title = 2131558919;
    public static final int mtrl_alert_select_dialog_item = 2131558920;
    public static final int mtrl_alert_select_dialog_multichoice = 2131558921;
    public static final int mtrl_alert_select_dialog_singlechoice = 2131558922;
    /**
     * mtrl_calendar_ fills ten consecutive values, 2131558923 to 2131558932. day_of_week precedes
     * days_of_week because '_' sorts before 's', and month_labeled precedes months for the same
     * reason.
     */
    public static final int mtrl_calendar_day = 2131558923;
    public static final int mtrl_calendar_day_of_week = 2131558924;
    public static final int mtrl_calendar_days_of_week = 2131558925;
    public static final int mtrl_calendar_horizontal = 2131558926;
    public static final int mtrl_calendar_month = 2131558927;
    public static final int mtrl_calendar_month_labeled = 2131558928;
    public static final int mtrl_calendar_month_navigation = 2131558929;
    public static final int mtrl_calendar_months = 2131558930;
    public static final int mtrl_calendar_vertical = 2131558931;
    public static final int mtrl_calendar_year = 2131558932;
    public static final int mtrl_layout_snackbar = 2131558933;
    public static final int mtrl_layout_snackbar_include = 2131558934;
    public static final int mtrl_picker_actions = 2131558935;
    public static final int mtrl_picker_dialog = 2131558936;
    public static final int mtrl_picker_fullscreen = 2131558937;
    public static final int mtrl_picker_header_dialog = 2131558938;
    public static final int mtrl_picker_header_fullscreen = 2131558939;
    public static final int mtrl_picker_header_selection_text = 2131558940;
    public static final int mtrl_picker_header_title_text = 2131558941;
    public static final int mtrl_picker_header_toggle = 2131558942;
    public static final int mtrl_picker_text_input_date = 2131558943;
    public static final int mtrl_picker_text_input_date_range = 2131558944;
    /**
     * The notification_ run continues the mtrl_ numbering with no hole. From mtrl_alert_dialog at
     * 2131558917 through pager_navigator_layout_no_scroll at 2131558961, every value is named.
     */
    public static final int notification_action = 2131558945;
    public static final int notification_action_tombstone = 2131558946;
    public static final int notification_media_action = 2131558947;
    public static final int notification_media_cancel_action = 2131558948;
    public static final int notification_template_big_media = 2131558949;
    public static final int notification_template_big_media_custom = 2131558950;
    public static final int notification_template_big_media_narrow = 2131558951;
    public static final int notification_template_big_media_narrow_custom = 2131558952;
    public static final int notification_template_custom_big = 2131558953;
    public static final int notification_template_icon_group = 2131558954;
    public static final int notification_template_lines_media = 2131558955;
    public static final int notification_template_media = 2131558956;
    public static final int notification_template_media_custom = 2131558957;
    public static final int notification_template_part_chronometer = 2131558958;
    public static final int notification_template_part_time = 2131558959;
    public static final int pager_navigator_layout = 2131558960;
    public static final int pager_navigator_layout_no_scroll = 2131558961;
    /**
     * The picture_ names start at 2131558965, after pager_navigator_layout_no_scroll at
     * 2131558961, so 2131558962 to 2131558964 have no name here.
     */
    public static final int picture_activity_external_preview = 2131558965;
    public static final int picture_activity_video_play = 2131558966;
    public static final int picture_album_folder_item = 2131558967;
    public static final int picture_alert_dialog = 2131558968;
    public static final int picture_audio_dialog = 2131558969;
    public static final int picture_camera_view = 2131558970;
    public static final int picture_dialog_camera_selected = 2131558971;
    public static final int picture_empty = 2131558972;
    public static final int picture_image_grid_item = 2131558973;
    public static final int picture_image_preview = 2131558974;
    public static final int picture_item_camera = 2131558975;
    public static final int picture_play_audio = 2131558976;
    public static final int picture_preview = 2131558977;
    public static final int picture_preview_title_bar = 2131558978;
    public static final int picture_prompt_dialog = 2131558979;
    public static final int picture_selector = 2131558980;
    public static final int picture_title_bar = 2131558981;
    public static final int picture_wechat_preview_gallery = 2131558982;
    public static final int picture_wechat_style_preview = 2131558983;
    public static final int picture_wechat_style_preview_title_bar = 2131558984;
    public static final int picture_wechat_style_selector = 2131558985;
    public static final int picture_wechat_style_title_bar = 2131558986;
    public static final int picture_wind_base_dialog = 2131558987;
    public static final int picture_window_folder = 2131558988;
    /**
     * 2131558989 to 2131558992, between picture_window_folder and this field, are skipped.
     */
    public static final int rxffmpeg_player_controller = 2131558993;
    public static final int select_dialog_item_material = 2131558994;
    public static final int select_dialog_multichoice_material = 2131558995;
    public static final int select_dialog_singlechoice_material = 2131558996;
    public static final int srl_classics_footer = 2131558999;
    public static final int srl_classics_header = 2131559000;
    public static final int support_simple_spinner_dropdown_item = 2131559001;
    /**
     * The test_ names take seven consecutive values, 2131559002 to 2131559008, and the text_view_
     * group continues straight on from 2131559009.
     */
    public static final int test_action_chip = 2131559002;
    public static final int test_design_checkbox = 2131559003;
    public static final int test_reflow_chipgroup = 2131559004;
    public static final int test_toolbar = 2131559005;
    public static final int test_toolbar_custom_background = 2131559006;
    public static final int test_toolbar_elevation = 2131559007;
    public static final int test_toolbar_surface = 2131559008;
    public static final int text_view_with_line_height_from_appearance = 2131559009;
    public static final int text_view_with_line_height_from_layout = 2131559010;
    public static final int text_view_with_line_height_from_style = 2131559011;
    public static final int text_view_with_theme_line_height = 2131559012;
    public static final int text_view_without_line_height = 2131559013;
    /**
     * ucrop_ starts at 2131559016; 2131559014 and 2131559015 have no names here.
     */
    public static final int ucrop_activity_photobox = 2131559016;
    public static final int ucrop_aspect_ratio = 2131559017;
    public static final int ucrop_controls = 2131559018;
    public static final int ucrop_layout_rotate_wheel = 2131559019;
    public static final int ucrop_layout_scale_wheel = 2131559020;
    public static final int ucrop_picture_gf_adapter_edit_list = 2131559021;
    public static final int ucrop_view = 2131559022;
    public static final int upsdk_app_dl_progress_dialog = 2131559023;
    public static final int upsdk_ota_update_view = 2131559024;
    public static final int view_empty_loadmore = 2131559028;
    public static final int view_good = 2131559029;
    public static final int view_note_info_video_control = 2131559030;
    /**
     * This is the last and largest value in the class, 2131559031. The three numbers before
     * view_empty_loadmore, 2131559025 to 2131559027, are unnamed.
     */
    public static final int view_notelist_loadmore = 2131559031;

    static {
        // Runs once during class initialization, before any of these four fields can be read.
        // Their values, 2131558908 to 2131558911, slot between lib_webview_fragment_webview and
        // mtrl_alert_dialog, so the rising order holds across the whole class.
        module_sign_fragmemt_sign_list = 2131558908;
        module_sign_fragment_sign_detail = 2131558909;
        module_sign_item_sign_list = 2131558910;
        module_sign_item_sign_record_list = 2131558911;
    }
}
