/*
 * Defines named int constants, one public static final field per name, where the names mostly
 * describe colors and the values are fixed hexadecimal numbers. The class has no methods and no
 * state beyond these fields, so callers read them directly, as in ColorRes.black. Values rise
 * strictly from the first field to the last, so every name maps to its own number and no two
 * fields are equal. Because each field is a compile-time constant, the compiler copies its value
 * into every class that reads it, so changing a number here has no effect on those readers until
 * they are rebuilt.
 */
package app.api;

/**
 * Declared final so it cannot be subclassed. With no constructor written, Java supplies a public
 * no-argument one, but an instance carries nothing, so static field access is the only useful way
 * in. Since every field is a constant int and all values differ, any of them can appear as a case
 * label in one switch statement without a duplicate-label compile error.
 */
public final class ColorRes {
	/**
	 * Names with a leading underscore are legal Java identifiers and are used exactly as spelled.
	 * This field holds the smallest value in the class, 0x7f060000, and the next two names follow
	 * at one and two above it.
	 */
	public static final int _xpopup_content_color = 0x7f060000;
	public static final int _xpopup_list_divider = 0x7f060001;
	public static final int _xpopup_title_color = 0x7f060002;
	/**
	 * From here many names come in _dark and _light pairs, with the dark entry first and the light
	 * entry exactly one higher, for example 0x7f060003 and 0x7f060004. This pattern repeats
	 * through the list but is only a result of the order the fields are listed in, not a rule the
	 * class enforces.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f060003;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f060004;
	public static final int abc_btn_colored_borderless_text_material = 0x7f060005;
	public static final int abc_btn_colored_text_material = 0x7f060006;
	public static final int abc_color_highlight_material = 0x7f060007;
	public static final int abc_hint_foreground_material_dark = 0x7f060008;
	public static final int abc_hint_foreground_material_light = 0x7f060009;
	public static final int abc_input_method_navigation_guard = 0x7f06000a;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
	public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
	public static final int abc_primary_text_material_dark = 0x7f06000d;
	public static final int abc_primary_text_material_light = 0x7f06000e;
	public static final int abc_search_url_text = 0x7f06000f;
	public static final int abc_search_url_text_normal = 0x7f060010;
	public static final int abc_search_url_text_pressed = 0x7f060011;
	public static final int abc_search_url_text_selected = 0x7f060012;
	public static final int abc_secondary_text_material_dark = 0x7f060013;
	public static final int abc_secondary_text_material_light = 0x7f060014;
	public static final int abc_tint_btn_checkable = 0x7f060015;
	public static final int abc_tint_default = 0x7f060016;
	public static final int abc_tint_edittext = 0x7f060017;
	public static final int abc_tint_seek_thumb = 0x7f060018;
	public static final int abc_tint_spinner = 0x7f060019;
	public static final int abc_tint_switch_track = 0x7f06001a;
	public static final int accent_material_dark = 0x7f06001b;
	public static final int accent_material_light = 0x7f06001c;
	/**
	 * Values are not contiguous: after accent_material_light at 0x7f06001c the next value is
	 * 0x7f06001e. Adding one to a value therefore does not always give another field of this
	 * class.
	 */
	public static final int androidx_core_ripple_material_light = 0x7f06001e;
	public static final int androidx_core_secondary_text_default_material_light = 0x7f06001f;
	public static final int background_floating_material_dark = 0x7f060021;
	public static final int background_floating_material_light = 0x7f060022;
	public static final int background_material_dark = 0x7f060027;
	public static final int background_material_light = 0x7f060028;
	/**
	 * Fields appear in text order of their names, and the values climb in that same order. Here
	 * black, at 0x7f06002b, sorts between background_material_light and
	 * bright_foreground_disabled_material_dark in both name and value.
	 */
	public static final int black = 0x7f06002b;
	public static final int bright_foreground_disabled_material_dark = 0x7f06002d;
	public static final int bright_foreground_disabled_material_light = 0x7f06002e;
	public static final int bright_foreground_inverse_material_dark = 0x7f06002f;
	public static final int bright_foreground_inverse_material_light = 0x7f060030;
	public static final int bright_foreground_material_dark = 0x7f060031;
	public static final int bright_foreground_material_light = 0x7f060032;
	/**
	 * button_normal and button_pressed, at 0x7f060042 and 0x7f060043, directly follow the
	 * button_material pair, so all four names hold consecutive values.
	 */
	public static final int button_material_dark = 0x7f060040;
	public static final int button_material_light = 0x7f060041;
	public static final int button_normal = 0x7f060042;
	public static final int button_pressed = 0x7f060043;
	/**
	 * The four cardview_ names hold the consecutive values 0x7f06004e to 0x7f060051. Within this
	 * group, shadow_end sorts before shadow_start because the order follows the text of the name.
	 */
	public static final int cardview_dark_background = 0x7f06004e;
	public static final int cardview_light_background = 0x7f06004f;
	public static final int cardview_shadow_end_color = 0x7f060050;
	public static final int cardview_shadow_start_color = 0x7f060051;
	/**
	 * These names use camelCase while most others use snake_case. Java identifiers are
	 * case-sensitive, so callers must match each spelling exactly.
	 */
	public static final int ccNoteInfoAuthorTextColor = 0x7f060052;
	public static final int ccNoteInfoContentTextColor = 0x7f060053;
	public static final int ccNoteInfoTimeTextColor = 0x7f060054;
	public static final int ccNoteInfoTitleTextColor = 0x7f060055;
	public static final int ccNoteListItemAuthorTextColor = 0x7f060056;
	public static final int ccNoteListItemTitleTextColor = 0x7f060057;
	public static final int checkbox_themeable_attribute_color = 0x7f06005b;
	public static final int collection_asset_thumb_up_text = 0x7f06005c;
	/**
	 * colorAccent at 0x7f06005d and colorPrimary at 0x7f06006c sit next to each other in the list
	 * but are 15 apart in value. Nothing in this class depends on the distance between
	 * neighbouring values.
	 */
	public static final int colorAccent = 0x7f06005d;
	public static final int colorPrimary = 0x7f06006c;
	public static final int colorPrimaryDark = 0x7f06006d;
	/**
	 * The common_ names from here to common_text_tag form one unbroken run of 20 values,
	 * 0x7f060070 through 0x7f060083.
	 */
	public static final int common_bg = 0x7f060070;
	public static final int common_bg_gray = 0x7f060071;
	public static final int common_btn_bg_blue = 0x7f060072;
	public static final int common_btn_bg_gray = 0x7f060073;
	public static final int common_btn_bg_green = 0x7f060074;
	public static final int common_btn_bg_orange = 0x7f060075;
	public static final int common_edit_text_control_activated = 0x7f060076;
	public static final int common_edit_text_control_normal = 0x7f060077;
	public static final int common_edit_text_cursor = 0x7f060078;
	public static final int common_line = 0x7f060079;
	public static final int common_line_bold = 0x7f06007a;
	public static final int common_line_dark = 0x7f06007b;
	public static final int common_main = 0x7f06007c;
	public static final int common_main_press = 0x7f06007d;
	public static final int common_progress = 0x7f06007e;
	public static final int common_text = 0x7f06007f;
	public static final int common_text_explain = 0x7f060080;
	public static final int common_text_less = 0x7f060081;
	public static final int common_text_link = 0x7f060082;
	public static final int common_text_tag = 0x7f060083;
	/**
	 * The design_ names begin here at 0x7f060091. Their run continues without a break up to
	 * design_snackbar_background_color at 0x7f0600b6.
	 */
	public static final int design_bottom_navigation_shadow_color = 0x7f060091;
	public static final int design_box_stroke_color = 0x7f060092;
	/**
	 * The design_dark_default_color_ names and the design_default_color_ names each have 13
	 * entries with the same suffixes in the same order. As a result, the matching entry in the
	 * second set is exactly 13 higher. For example, design_dark_default_color_error is 0x7f060094
	 * and design_default_color_error is 0x7f0600a1.
	 */
	public static final int design_dark_default_color_background = 0x7f060093;
	public static final int design_dark_default_color_error = 0x7f060094;
	public static final int design_dark_default_color_on_background = 0x7f060095;
	public static final int design_dark_default_color_on_error = 0x7f060096;
	public static final int design_dark_default_color_on_primary = 0x7f060097;
	public static final int design_dark_default_color_on_secondary = 0x7f060098;
	public static final int design_dark_default_color_on_surface = 0x7f060099;
	public static final int design_dark_default_color_primary = 0x7f06009a;
	public static final int design_dark_default_color_primary_dark = 0x7f06009b;
	public static final int design_dark_default_color_primary_variant = 0x7f06009c;
	public static final int design_dark_default_color_secondary = 0x7f06009d;
	public static final int design_dark_default_color_secondary_variant = 0x7f06009e;
	public static final int design_dark_default_color_surface = 0x7f06009f;
	public static final int design_default_color_background = 0x7f0600a0;
	public static final int design_default_color_error = 0x7f0600a1;
	public static final int design_default_color_on_background = 0x7f0600a2;
	public static final int design_default_color_on_error = 0x7f0600a3;
	public static final int design_default_color_on_primary = 0x7f0600a4;
	public static final int design_default_color_on_secondary = 0x7f0600a5;
	public static final int design_default_color_on_surface = 0x7f0600a6;
	public static final int design_default_color_primary = 0x7f0600a7;
	public static final int design_default_color_primary_dark = 0x7f0600a8;
	public static final int design_default_color_primary_variant = 0x7f0600a9;
	public static final int design_default_color_secondary = 0x7f0600aa;
	public static final int design_default_color_secondary_variant = 0x7f0600ab;
	public static final int design_default_color_surface = 0x7f0600ac;
	/**
	 * design_error, at 0x7f0600ad, is a separate field from design_default_color_error, at
	 * 0x7f0600a1. Swapping one for the other changes which value a caller gets.
	 */
	public static final int design_error = 0x7f0600ad;
	/**
	 * The three fab shadow names hold ascending values in the order end, mid, start (0x7f0600ae,
	 * 0x7f0600af, 0x7f0600b0). This order comes from sorting the names as text, not from any
	 * visual sequence.
	 */
	public static final int design_fab_shadow_end_color = 0x7f0600ae;
	public static final int design_fab_shadow_mid_color = 0x7f0600af;
	public static final int design_fab_shadow_start_color = 0x7f0600b0;
	public static final int design_fab_stroke_end_inner_color = 0x7f0600b1;
	public static final int design_fab_stroke_end_outer_color = 0x7f0600b2;
	public static final int design_fab_stroke_top_inner_color = 0x7f0600b3;
	public static final int design_fab_stroke_top_outer_color = 0x7f0600b4;
	public static final int design_icon_tint = 0x7f0600b5;
	public static final int design_snackbar_background_color = 0x7f0600b6;
	public static final int dim_foreground_disabled_material_dark = 0x7f0600b8;
	public static final int dim_foreground_disabled_material_light = 0x7f0600b9;
	public static final int dim_foreground_material_dark = 0x7f0600ba;
	public static final int dim_foreground_material_light = 0x7f0600bb;
	/**
	 * The three dkplayer_ names hold the consecutive values 0x7f0600bd to 0x7f0600bf.
	 */
	public static final int dkplayer_background_color = 0x7f0600bd;
	public static final int dkplayer_theme_color = 0x7f0600be;
	public static final int dkplayer_theme_color_translucent = 0x7f0600bf;
	/**
	 * The numeric suffixes sort as text, so emui_color_gray_10 comes before emui_color_gray_7.
	 * Their values 0x7f0600c1 and 0x7f0600c2 follow that text order, not the size of the suffix.
	 */
	public static final int emui_color_gray_1 = 0x7f0600c0;
	public static final int emui_color_gray_10 = 0x7f0600c1;
	public static final int emui_color_gray_7 = 0x7f0600c2;
	public static final int error_color_material_dark = 0x7f0600c3;
	public static final int error_color_material_light = 0x7f0600c4;
	public static final int foreground_material_dark = 0x7f0600c6;
	public static final int foreground_material_light = 0x7f0600c7;
	public static final int highlighted_text_material_dark = 0x7f0600cc;
	public static final int highlighted_text_material_light = 0x7f0600cd;
	public static final int home_menu = 0x7f0600ce;
	/**
	 * The three lib_form_ names hold the consecutive values 0x7f0600da to 0x7f0600dc.
	 */
	public static final int lib_form_black = 0x7f0600da;
	public static final int lib_form_gray = 0x7f0600db;
	public static final int lib_form_white = 0x7f0600dc;
	/**
	 * As with the other numbered names, material_grey_100, material_grey_300 and material_grey_50
	 * get 0x7f0600e6, 0x7f0600e7 and 0x7f0600e8. The number inside a name bears no relation to the
	 * value it holds.
	 */
	public static final int material_blue_grey_800 = 0x7f0600e1;
	public static final int material_blue_grey_900 = 0x7f0600e2;
	public static final int material_blue_grey_950 = 0x7f0600e3;
	public static final int material_deep_teal_200 = 0x7f0600e4;
	public static final int material_deep_teal_500 = 0x7f0600e5;
	public static final int material_grey_100 = 0x7f0600e6;
	public static final int material_grey_300 = 0x7f0600e7;
	public static final int material_grey_50 = 0x7f0600e8;
	public static final int material_grey_600 = 0x7f0600e9;
	public static final int material_grey_800 = 0x7f0600ea;
	public static final int material_grey_850 = 0x7f0600eb;
	public static final int material_grey_900 = 0x7f0600ec;
	/**
	 * The nine material_on_ names form three groups of three (background, primary, surface), each
	 * in the order disabled, high, medium. Each group therefore starts three above the previous
	 * one: 0x7f0600ed, 0x7f0600f0, 0x7f0600f3.
	 */
	public static final int material_on_background_disabled = 0x7f0600ed;
	public static final int material_on_background_emphasis_high_type = 0x7f0600ee;
	public static final int material_on_background_emphasis_medium = 0x7f0600ef;
	public static final int material_on_primary_disabled = 0x7f0600f0;
	public static final int material_on_primary_emphasis_high_type = 0x7f0600f1;
	public static final int material_on_primary_emphasis_medium = 0x7f0600f2;
	public static final int material_on_surface_disabled = 0x7f0600f3;
	public static final int material_on_surface_emphasis_high_type = 0x7f0600f4;
	public static final int material_on_surface_emphasis_medium = 0x7f0600f5;
	/**
	 * The mtrl_ names from here to mtrl_textinput_hovered_box_stroke_color form one unbroken run
	 * of 52 values, 0x7f0600fa through 0x7f06012d.
	 */
	public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0600fa;
	public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0600fb;
	public static final int mtrl_bottom_nav_item_tint = 0x7f0600fc;
	public static final int mtrl_bottom_nav_ripple_color = 0x7f0600fd;
	public static final int mtrl_btn_bg_color_selector = 0x7f0600fe;
	public static final int mtrl_btn_ripple_color = 0x7f0600ff;
	public static final int mtrl_btn_stroke_color_selector = 0x7f060100;
	public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f060101;
	public static final int mtrl_btn_text_btn_ripple_color = 0x7f060102;
	public static final int mtrl_btn_text_color_disabled = 0x7f060103;
	public static final int mtrl_btn_text_color_selector = 0x7f060104;
	public static final int mtrl_btn_transparent_bg_color = 0x7f060105;
	public static final int mtrl_calendar_item_stroke_color = 0x7f060106;
	public static final int mtrl_calendar_selected_range = 0x7f060107;
	public static final int mtrl_card_view_foreground = 0x7f060108;
	public static final int mtrl_card_view_ripple = 0x7f060109;
	public static final int mtrl_chip_background_color = 0x7f06010a;
	public static final int mtrl_chip_close_icon_tint = 0x7f06010b;
	public static final int mtrl_chip_ripple_color = 0x7f06010c;
	public static final int mtrl_chip_surface_color = 0x7f06010d;
	public static final int mtrl_chip_text_color = 0x7f06010e;
	public static final int mtrl_choice_chip_background_color = 0x7f06010f;
	public static final int mtrl_choice_chip_ripple_color = 0x7f060110;
	public static final int mtrl_choice_chip_text_color = 0x7f060111;
	public static final int mtrl_error = 0x7f060112;
	public static final int mtrl_extended_fab_bg_color_selector = 0x7f060113;
	public static final int mtrl_extended_fab_ripple_color = 0x7f060114;
	public static final int mtrl_extended_fab_text_color_selector = 0x7f060115;
	public static final int mtrl_fab_ripple_color = 0x7f060116;
	public static final int mtrl_filled_background_color = 0x7f060117;
	public static final int mtrl_filled_icon_tint = 0x7f060118;
	public static final int mtrl_filled_stroke_color = 0x7f060119;
	public static final int mtrl_indicator_text_color = 0x7f06011a;
	public static final int mtrl_navigation_item_background_color = 0x7f06011b;
	public static final int mtrl_navigation_item_icon_tint = 0x7f06011c;
	public static final int mtrl_navigation_item_text_color = 0x7f06011d;
	public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f06011e;
	public static final int mtrl_outlined_icon_tint = 0x7f06011f;
	public static final int mtrl_outlined_stroke_color = 0x7f060120;
	public static final int mtrl_popupmenu_overlay_color = 0x7f060121;
	public static final int mtrl_scrim_color = 0x7f060122;
	public static final int mtrl_tabs_colored_ripple_color = 0x7f060123;
	public static final int mtrl_tabs_icon_color_selector = 0x7f060124;
	public static final int mtrl_tabs_icon_color_selector_colored = 0x7f060125;
	public static final int mtrl_tabs_legacy_text_color_selector = 0x7f060126;
	public static final int mtrl_tabs_ripple_color = 0x7f060127;
	public static final int mtrl_text_btn_text_color_selector = 0x7f060128;
	public static final int mtrl_textinput_default_box_stroke_color = 0x7f060129;
	public static final int mtrl_textinput_disabled_color = 0x7f06012a;
	public static final int mtrl_textinput_filled_box_default_background_color = 0x7f06012b;
	public static final int mtrl_textinput_focused_box_stroke_color = 0x7f06012c;
	public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f06012d;
	/**
	 * The three notification_ names hold the consecutive values 0x7f060130 to 0x7f060132. The
	 * single orange_1 that follows stands alone at 0x7f060134.
	 */
	public static final int notification_action_color_filter = 0x7f060130;
	public static final int notification_icon_bg_color = 0x7f060131;
	public static final int notification_material_background_media_default_color = 0x7f060132;
	public static final int orange_1 = 0x7f060134;
	/**
	 * The picture_color_ suffixes mix digits and letters and are sorted as plain text, so
	 * picture_color_529BeA comes before picture_color_53575e. Each suffix is simply part of the
	 * identifier and must be written exactly as shown.
	 */
	public static final int picture_color_20 = 0x7f060141;
	public static final int picture_color_20c064 = 0x7f060142;
	public static final int picture_color_394a3e = 0x7f060143;
	public static final int picture_color_4d = 0x7f060144;
	public static final int picture_color_4e4d4e = 0x7f060145;
	public static final int picture_color_529BeA = 0x7f060146;
	public static final int picture_color_53575e = 0x7f060147;
	public static final int picture_color_70 = 0x7f060148;
	public static final int picture_color_80 = 0x7f060149;
	public static final int picture_color_9b = 0x7f06014a;
	public static final int picture_color_a83 = 0x7f06014b;
	public static final int picture_color_aab2bd = 0x7f06014c;
	public static final int picture_color_ba3 = 0x7f06014d;
	public static final int picture_color_bfe85d = 0x7f06014e;
	public static final int picture_color_black = 0x7f06014f;
	public static final int picture_color_blue = 0x7f060150;
	public static final int picture_color_e = 0x7f060151;
	public static final int picture_color_e0ff6100 = 0x7f060152;
	public static final int picture_color_eb = 0x7f060153;
	public static final int picture_color_ec = 0x7f060154;
	public static final int picture_color_f0 = 0x7f060155;
	public static final int picture_color_f2 = 0x7f060156;
	public static final int picture_color_fa = 0x7f060157;
	public static final int picture_color_fa632d = 0x7f060158;
	public static final int picture_color_ff572e = 0x7f060159;
	public static final int picture_color_ffd042 = 0x7f06015a;
	public static final int picture_color_ffe85d = 0x7f06015b;
	public static final int picture_color_grey = 0x7f06015c;
	public static final int picture_color_grey_3e = 0x7f06015d;
	public static final int picture_color_half_grey = 0x7f06015e;
	public static final int picture_color_half_white = 0x7f06015f;
	public static final int picture_color_light_grey = 0x7f060160;
	public static final int picture_color_transparent = 0x7f060161;
	public static final int picture_color_transparent_e0db = 0x7f060162;
	public static final int picture_color_transparent_white = 0x7f060163;
	public static final int picture_color_white = 0x7f060164;
	/**
	 * picture_list_text_color and picture_preview_text_color follow all the picture_color_ names
	 * because they sort after them as text. Their values, 0x7f060165 and 0x7f060166, continue the
	 * run unbroken.
	 */
	public static final int picture_list_text_color = 0x7f060165;
	public static final int picture_preview_text_color = 0x7f060166;
	/**
	 * The primary_ names here come in _dark and _light pairs one apart. The run continues through
	 * the text_default and text_disabled variants up to 0x7f060171.
	 */
	public static final int primary_dark_material_dark = 0x7f06016a;
	public static final int primary_dark_material_light = 0x7f06016b;
	public static final int primary_material_dark = 0x7f06016c;
	public static final int primary_material_light = 0x7f06016d;
	public static final int primary_text_default_material_dark = 0x7f06016e;
	public static final int primary_text_default_material_light = 0x7f06016f;
	public static final int primary_text_disabled_material_dark = 0x7f060170;
	public static final int primary_text_disabled_material_light = 0x7f060171;
	/**
	 * proposal_base_info_tab_under_line, at 0x7f060172, is the only name with this prefix.
	 */
	public static final int proposal_base_info_tab_under_line = 0x7f060172;
	public static final int ripple_material_dark = 0x7f060175;
	public static final int ripple_material_light = 0x7f060176;
	public static final int secondary_text_default_material_dark = 0x7f060177;
	public static final int secondary_text_default_material_light = 0x7f060178;
	public static final int secondary_text_disabled_material_dark = 0x7f060179;
	public static final int secondary_text_disabled_material_light = 0x7f06017a;
	/**
	 * select_color, at 0x7f06017b, ends the run that begins with ripple_material_dark at
	 * 0x7f060175.
	 */
	public static final int select_color = 0x7f06017b;
	public static final int switch_thumb_disabled_material_dark = 0x7f060181;
	public static final int switch_thumb_disabled_material_light = 0x7f060182;
	public static final int switch_thumb_material_dark = 0x7f060183;
	public static final int switch_thumb_material_light = 0x7f060184;
	public static final int switch_thumb_normal_material_dark = 0x7f060185;
	public static final int switch_thumb_normal_material_light = 0x7f060186;
	/**
	 * test_mtrl_calendar_day and its _selected variant are ordinary public constants like the
	 * rest. Nothing in this class limits where they can be read.
	 */
	public static final int test_mtrl_calendar_day = 0x7f060189;
	public static final int test_mtrl_calendar_day_selected = 0x7f06018a;
	/**
	 * tooltip_background_dark and tooltip_background_light keep the dark-then-light pattern, at
	 * 0x7f06019a and 0x7f06019b.
	 */
	public static final int tooltip_background_dark = 0x7f06019a;
	public static final int tooltip_background_light = 0x7f06019b;
	/**
	 * The three transparent_ names hold the consecutive values 0x7f06019d to 0x7f06019f.
	 */
	public static final int transparent_black = 0x7f06019d;
	public static final int transparent_white = 0x7f06019e;
	public static final int transparent_white_1 = 0x7f06019f;
	/**
	 * The ucrop_ names from here to ucrop_scale_text_view_selector form one unbroken run of 27
	 * values, 0x7f0601a0 through 0x7f0601ba.
	 */
	public static final int ucrop_color_active_aspect_ratio = 0x7f0601a0;
	public static final int ucrop_color_active_controls_color = 0x7f0601a1;
	public static final int ucrop_color_ba3 = 0x7f0601a2;
	public static final int ucrop_color_black = 0x7f0601a3;
	public static final int ucrop_color_blaze_orange = 0x7f0601a4;
	public static final int ucrop_color_crop_background = 0x7f0601a5;
	public static final int ucrop_color_default_crop_frame = 0x7f0601a6;
	public static final int ucrop_color_default_crop_grid = 0x7f0601a7;
	public static final int ucrop_color_default_dimmed = 0x7f0601a8;
	public static final int ucrop_color_default_logo = 0x7f0601a9;
	public static final int ucrop_color_ebony_clay = 0x7f0601aa;
	public static final int ucrop_color_ec = 0x7f0601ab;
	public static final int ucrop_color_heather = 0x7f0601ac;
	public static final int ucrop_color_inactive_aspect_ratio = 0x7f0601ad;
	public static final int ucrop_color_inactive_controls_color = 0x7f0601ae;
	public static final int ucrop_color_progress_wheel_line = 0x7f0601af;
	public static final int ucrop_color_statusbar = 0x7f0601b0;
	public static final int ucrop_color_toolbar = 0x7f0601b1;
	public static final int ucrop_color_toolbar_widget = 0x7f0601b2;
	public static final int ucrop_color_white = 0x7f0601b3;
	public static final int ucrop_color_widget = 0x7f0601b4;
	public static final int ucrop_color_widget_active = 0x7f0601b5;
	public static final int ucrop_color_widget_background = 0x7f0601b6;
	public static final int ucrop_color_widget_rotate_angle = 0x7f0601b7;
	public static final int ucrop_color_widget_rotate_mid_line = 0x7f0601b8;
	public static final int ucrop_color_widget_text = 0x7f0601b9;
	public static final int ucrop_scale_text_view_selector = 0x7f0601ba;
	/**
	 * The upsdk_color_gray_ names repeat the emui ordering, so _10 holds 0x7f0601be, one below _7
	 * at 0x7f0601bf.
	 */
	public static final int upsdk_blue_text_007dff = 0x7f0601bb;
	public static final int upsdk_category_button_select_pressed = 0x7f0601bc;
	public static final int upsdk_color_gray_1 = 0x7f0601bd;
	public static final int upsdk_color_gray_10 = 0x7f0601be;
	public static final int upsdk_color_gray_7 = 0x7f0601bf;
	public static final int upsdk_white = 0x7f0601c0;
	/**
	 * white and white_1 are the last two fields, at 0x7f0601c3 and 0x7f0601c4. white_1 therefore
	 * holds the largest value in the class.
	 */
	public static final int white = 0x7f0601c3;
	public static final int white_1 = 0x7f0601c4;
}
