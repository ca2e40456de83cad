/*
 * Holds the layout resource index named in the class comment: a flat table of int constants, one
 * per name, with no methods and no state beyond these fields. Every value shares the upper 16 bits
 * 0x7f0d, while DrawableIds2 uses 0x7f0f and MenuIds uses 0x7f0e, so a value from this class never
 * equals one from the other two. Because each field is a static final int with a constant
 * initializer, it is inlined into the classes that read it at compile time. Changing a value
 * therefore takes effect there only after those classes are recompiled.
 */
package app.res.drawable;

/**
 * <li>资源 - layout 资源索引</li>
 */

public final class LayoutIds
{
    /**
     * The low 16 bits start at 0x0000 here and go up by 1 with no gap through
     * activity_edit_content at 0x7f0d002b. Later stretches skip values; for example, 0x7f0d0036 is
     * unused between agentweb_error_page and audiocall_activity_call_history.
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
     * From here to abc_tooltip, the values 0x7f0d000c through 0x7f0d0027 are consecutive and
     * follow the alphabetical order of the names. A name slotted alphabetically into the middle of
     * this run would therefore have no free value between its neighbours.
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
     * The activity_ names skip 0x7f0d002c, 0x7f0d002d and 0x7f0d0031. For example,
     * activity_edit_content is 0x7f0d002b while activity_lfile_picker is 0x7f0d002e, so
     * neighbouring constants do not always hold neighbouring numbers.
     */
    public static final int activity_camera = 0x7f0d0028;
    public static final int activity_container = 0x7f0d0029;
    public static final int activity_document_view = 0x7f0d002a;
    public static final int activity_edit_content = 0x7f0d002b;
    public static final int activity_lfile_picker = 0x7f0d002e;
    public static final int activity_look_image = 0x7f0d002f;
    public static final int activity_photo_view = 0x7f0d0030;
    public static final int activity_tbs_file_view = 0x7f0d0032;
    public static final int activity_video_view = 0x7f0d0033;
    public static final int activity_web_view = 0x7f0d0034;
    public static final int agentweb_error_page = 0x7f0d0035;
    public static final int audiocall_activity_call_history = 0x7f0d0037;
    public static final int audiocall_activity_call_main = 0x7f0d0038;
    public static final int audiocall_activity_select_contact = 0x7f0d0039;
    public static final int audiocall_item_select_contact = 0x7f0d003a;
    public static final int audiocall_item_selected_contact = 0x7f0d003b;
    public static final int audiocall_item_user_layout = 0x7f0d003c;
    public static final int brvah_quick_view_load_more = 0x7f0d003e;
    public static final int chat_input_camera_view = 0x7f0d003f;
    public static final int chat_input_layout = 0x7f0d0040;
    public static final int chat_input_layout_actoin = 0x7f0d0041;
    public static final int chat_inputmore_fragment = 0x7f0d0042;
    public static final int chat_inputmore_layout = 0x7f0d0043;
    public static final int chat_layout = 0x7f0d0044;
    public static final int chat_notice_layout = 0x7f0d0045;
    public static final int contact_friend_profile_layout = 0x7f0d0048;
    public static final int contact_layout = 0x7f0d0049;
    public static final int contact_list = 0x7f0d004a;
    public static final int contact_selecable_adapter_item = 0x7f0d004b;
    public static final int conversation_adapter = 0x7f0d004c;
    public static final int conversation_custom_adapter = 0x7f0d004d;
    public static final int conversation_layout = 0x7f0d004e;
    public static final int custom_dialog = 0x7f0d004f;
    /**
     * The design_ group runs from 0x7f0d0051 to 0x7f0d005d without gaps: thirteen constants for
     * thirteen consecutive values.
     */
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
     * Five values, 0x7f0d005e through 0x7f0d0062, are unused between design_navigation_menu_item
     * and this constant. dialog_loading then jumps again, to 0x7f0d0068.
     */
    public static final int dialog_bottom_menu = 0x7f0d0063;
    public static final int dialog_loading = 0x7f0d0068;
    public static final int dialog_messagedialog = 0x7f0d0069;
    public static final int emptyview = 0x7f0d0076;
    public static final int face_group_icon = 0x7f0d0077;
    public static final int fragment_common_list = 0x7f0d0078;
    public static final int fragment_face = 0x7f0d007a;
    /**
     * The group_ constants fill 0x7f0d0088 through 0x7f0d0097 in order: sixteen values, one
     * constant each.
     */
    public static final int group_apply_manager_activity = 0x7f0d0088;
    public static final int group_apply_manager_layout = 0x7f0d0089;
    public static final int group_apply_member_activity = 0x7f0d008a;
    public static final int group_fragment_del_members = 0x7f0d008b;
    public static final int group_fragment_invite_members = 0x7f0d008c;
    public static final int group_fragment_members = 0x7f0d008d;
    public static final int group_info_activity = 0x7f0d008e;
    public static final int group_info_fragment = 0x7f0d008f;
    public static final int group_info_layout = 0x7f0d0090;
    public static final int group_member_adpater = 0x7f0d0091;
    public static final int group_member_apply_adpater = 0x7f0d0092;
    public static final int group_member_del_adpater = 0x7f0d0093;
    public static final int group_member_del_layout = 0x7f0d0094;
    public static final int group_member_invite_layout = 0x7f0d0095;
    public static final int group_member_layout = 0x7f0d0096;
    public static final int group_member_pop_menu = 0x7f0d0097;
    public static final int item_dialog_bottom_menu = 0x7f0d009c;
    public static final int item_face = 0x7f0d009e;
    public static final int layout_activity_error = 0x7f0d00b0;
    public static final int layout_dialog = 0x7f0d00b3;
    public static final int layout_ensure_dialog = 0x7f0d00b5;
    public static final int layout_face_grid = 0x7f0d00b7;
    /**
     * Values in this block do not rise in order. layout_face_grid above is 0x7f0d00b7, while
     * layout_empty here is 0x7f0d00b4 and layout_error below is 0x7f0d00b6. Checking a new value
     * for a clash therefore means comparing it with every constant in the class, not only its
     * neighbours.
     */
    public static final int layout_empty = 0x7f0d00b4;
    public static final int layout_error = 0x7f0d00b6;
    /**
     * After layout_error at 0x7f0d00b6, the values jump to 0x7f0d00c8, and no name in this class
     * uses 0x7f0d00b8 through 0x7f0d00c7.
     */
    public static final int layout_loading = 0x7f0d00c8;
    public static final int layout_network_error = 0x7f0d00ca;
    public static final int layout_root_toolbar = 0x7f0d00cb;
    public static final int layout_status_simple = 0x7f0d00d0;
    /**
     * layout_tab through layout_tab_top occupy 0x7f0d00d2 to 0x7f0d00d7 consecutively. 0x7f0d00d1,
     * between layout_status_simple at 0x7f0d00d0 and layout_tab, is unused.
     */
    public static final int layout_tab = 0x7f0d00d2;
    public static final int layout_tab_bottom = 0x7f0d00d3;
    public static final int layout_tab_left = 0x7f0d00d4;
    public static final int layout_tab_right = 0x7f0d00d5;
    public static final int layout_tab_segment = 0x7f0d00d6;
    public static final int layout_tab_top = 0x7f0d00d7;
    public static final int lfile_emptyview = 0x7f0d00dd;
    public static final int lfile_listitem = 0x7f0d00de;
    public static final int lib_common_activity_video = 0x7f0d00df;
    public static final int lib_common_fragment_video = 0x7f0d00e0;
    /**
     * The lib_form_ layouts fill 0x7f0d00e8 through 0x7f0d00f4: thirteen consecutive values in
     * name order.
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
    public static final int line_controller_view = 0x7f0d00fe;
    /**
     * The message_adapter_ entries continue directly from line_controller_view at 0x7f0d00fe and
     * end at 0x7f0d0106. The next constant after them jumps to 0x7f0d011c.
     */
    public static final int message_adapter_content_audio = 0x7f0d00ff;
    public static final int message_adapter_content_file = 0x7f0d0100;
    public static final int message_adapter_content_header = 0x7f0d0101;
    public static final int message_adapter_content_image = 0x7f0d0102;
    public static final int message_adapter_content_text = 0x7f0d0103;
    public static final int message_adapter_content_tips = 0x7f0d0104;
    public static final int message_adapter_item_content = 0x7f0d0105;
    public static final int message_adapter_item_empty = 0x7f0d0106;
    public static final int module_common_dialog_bottom_action = 0x7f0d011c;
    public static final int module_common_textview = 0x7f0d011d;
    /**
     * From here to module_im_popwindows_item_list, the values 0x7f0d015c through 0x7f0d0183 form
     * forty consecutive numbers, one constant each.
     */
    public static final int module_im_activity_add_deputy = 0x7f0d015c;
    public static final int module_im_activity_add_deputy_group = 0x7f0d015d;
    public static final int module_im_activity_chat = 0x7f0d015e;
    public static final int module_im_activity_creategroup = 0x7f0d015f;
    public static final int module_im_activity_fixed_contact = 0x7f0d0160;
    public static final int module_im_activity_group_profile = 0x7f0d0161;
    public static final int module_im_activity_person_info = 0x7f0d0162;
    public static final int module_im_activity_remove_group_member = 0x7f0d0163;
    public static final int module_im_activity_search = 0x7f0d0164;
    public static final int module_im_activity_select_deputy = 0x7f0d0165;
    public static final int module_im_activity_trtc = 0x7f0d0166;
    public static final int module_im_activity_web_view_look_pic = 0x7f0d0167;
    public static final int module_im_dialog_fragment_selected = 0x7f0d0168;
    public static final int module_im_dialog_share_news_view = 0x7f0d0169;
    public static final int module_im_fragment_chat = 0x7f0d016a;
    public static final int module_im_fragment_directory = 0x7f0d016b;
    public static final int module_im_fragment_directory_search_im = 0x7f0d016c;
    public static final int module_im_fragment_group_contacts = 0x7f0d016d;
    public static final int module_im_fragment_im = 0x7f0d016e;
    public static final int module_im_fragment_recent_contacts = 0x7f0d016f;
    public static final int module_im_fragment_search_list = 0x7f0d0170;
    public static final int module_im_fragment_select_contacts = 0x7f0d0171;
    public static final int module_im_fragment_web = 0x7f0d0172;
    public static final int module_im_item_add_deputy = 0x7f0d0173;
    public static final int module_im_item_add_deputy_group = 0x7f0d0174;
    public static final int module_im_item_contact_group = 0x7f0d0175;
    public static final int module_im_item_directory_deputy = 0x7f0d0176;
    public static final int module_im_item_directory_deputy_select = 0x7f0d0177;
    public static final int module_im_item_directory_line = 0x7f0d0178;
    public static final int module_im_item_directory_region = 0x7f0d0179;
    public static final int module_im_item_fixed_contact = 0x7f0d017a;
    public static final int module_im_item_group_profile = 0x7f0d017b;
    public static final int module_im_item_remove_group_member = 0x7f0d017c;
    public static final int module_im_item_search = 0x7f0d017d;
    public static final int module_im_item_select_contacts_list = 0x7f0d017e;
    public static final int module_im_layout_custom_message_av = 0x7f0d017f;
    public static final int module_im_layout_custom_message_share = 0x7f0d0180;
    public static final int module_im_layout_search = 0x7f0d0181;
    public static final int module_im_popwindow_list = 0x7f0d0182;
    public static final int module_im_popwindows_item_list = 0x7f0d0183;
    /**
     * The values jump here from 0x7f0d0183 to 0x7f0d0215, so the low halves do not track how many
     * names exist. The class holds 260 constants, yet its largest low half is 0x0273, which is
     * 627.
     */
    public static final int mtrl_layout_snackbar = 0x7f0d0215;
    public static final int mtrl_layout_snackbar_include = 0x7f0d0216;
    /**
     * The notification_ entries run from 0x7f0d0221 to 0x7f0d022f with no gaps: fifteen values.
     */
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
    /**
     * The picture_ constants take 0x7f0d0235 through 0x7f0d024c, twenty-four consecutive values.
     * The pop_ entries and profile_icon_view then carry the same run on to 0x7f0d0250.
     */
    public static final int picture_activity_external_preview = 0x7f0d0235;
    public static final int picture_activity_video_play = 0x7f0d0236;
    public static final int picture_album_folder_item = 0x7f0d0237;
    public static final int picture_alert_dialog = 0x7f0d0238;
    public static final int picture_audio_dialog = 0x7f0d0239;
    public static final int picture_camera_view = 0x7f0d023a;
    public static final int picture_dialog_camera_selected = 0x7f0d023b;
    public static final int picture_empty = 0x7f0d023c;
    public static final int picture_image_grid_item = 0x7f0d023d;
    public static final int picture_image_preview = 0x7f0d023e;
    public static final int picture_item_camera = 0x7f0d023f;
    public static final int picture_play_audio = 0x7f0d0240;
    public static final int picture_preview = 0x7f0d0241;
    public static final int picture_preview_title_bar = 0x7f0d0242;
    public static final int picture_prompt_dialog = 0x7f0d0243;
    public static final int picture_selector = 0x7f0d0244;
    public static final int picture_title_bar = 0x7f0d0245;
    public static final int picture_wechat_preview_gallery = 0x7f0d0246;
    public static final int picture_wechat_style_preview = 0x7f0d0247;
    public static final int picture_wechat_style_preview_title_bar = 0x7f0d0248;
    public static final int picture_wechat_style_selector = 0x7f0d0249;
    public static final int picture_wechat_style_title_bar = 0x7f0d024a;
    public static final int picture_wind_base_dialog = 0x7f0d024b;
    public static final int picture_window_folder = 0x7f0d024c;
    public static final int pop_dialog_adapter = 0x7f0d024d;
    public static final int pop_menu_adapter = 0x7f0d024e;
    public static final int pop_menu_layout = 0x7f0d024f;
    public static final int profile_icon_view = 0x7f0d0250;
    /**
     * 0x7f0d0251 is skipped between profile_icon_view and this constant. From 0x7f0d0252, the run
     * continues unbroken to support_simple_spinner_dropdown_item at 0x7f0d0259.
     */
    public static final int select_dialog_item_material = 0x7f0d0252;
    public static final int select_dialog_multichoice_material = 0x7f0d0253;
    public static final int select_dialog_singlechoice_material = 0x7f0d0254;
    public static final int selection_activity = 0x7f0d0255;
    public static final int smart_refresh_layout_view = 0x7f0d0256;
    public static final int srl_classics_footer = 0x7f0d0257;
    public static final int srl_classics_header = 0x7f0d0258;
    public static final int support_simple_spinner_dropdown_item = 0x7f0d0259;
    /**
     * The values jump from 0x7f0d0259 to 0x7f0d0266 here. toolbar and the ucrop_ group then follow
     * consecutively up to 0x7f0d026e.
     */
    public static final int title_bar_layout = 0x7f0d0266;
    public static final int toolbar = 0x7f0d0267;
    public static final int ucrop_activity_photobox = 0x7f0d0268;
    public static final int ucrop_aspect_ratio = 0x7f0d0269;
    public static final int ucrop_controls = 0x7f0d026a;
    public static final int ucrop_layout_rotate_wheel = 0x7f0d026b;
    public static final int ucrop_layout_scale_wheel = 0x7f0d026c;
    public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d026d;
    public static final int ucrop_view = 0x7f0d026e;
    /**
     * The last three values, 0x7f0d0271 through 0x7f0d0273, come after a gap of two following
     * ucrop_view. view_dialog, at 0x7f0d0273, holds the largest value in this class.
     */
    public static final int videocall_activity_online_call = 0x7f0d0271;
    public static final int videocall_item_user_user_layout = 0x7f0d0272;
    public static final int view_dialog = 0x7f0d0273;
}
