/*
 * Holds a fixed table of named int constants, with no methods and no instance state: other code
 * reads a field by name and passes its number on. The values climb strictly in declaration order,
 * from 2131099648 at the top to 2131100100 at the bottom, and the names are declared in sorted
 * text order. Some numbers in that span have no field. Nearly every field has a literal
 * initializer, so it is a compile-time constant that callers copy into their own compiled code.
 * common_btn_bg_green and common_btn_bg_orange are instead assigned in the static block at the
 * end, so those two are read at run time, after the class is initialized.
 */
package app.resource3;

/**
 * Declared final so no subclass can add or shadow fields. Every member is static, so callers write
 * ColorRes.name and never need an instance.
 */
public final class ColorRes {
  /**
   * The smallest value in the table. The next two fields follow at +1 and +2 (2131099649 and
   * 2131099650), the one-step pattern that most neighbouring fields keep.
   */
  public static final int _xpopup_content_color = 2131099648;
  
  public static final int _xpopup_list_divider = 2131099649;
  
  public static final int _xpopup_title_color = 2131099650;
  
  /**
   * The abc_ run is unbroken from 2131099651 up to abc_tint_switch_track at 2131099674, one number
   * per field: 24 fields across 24 values. Any number in that span therefore belongs to exactly
   * one abc_ name.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131099651;
  
  public static final int abc_background_cache_hint_selector_material_light = 2131099652;
  
  public static final int abc_btn_colored_borderless_text_material = 2131099653;
  
  public static final int abc_btn_colored_text_material = 2131099654;
  
  public static final int abc_color_highlight_material = 2131099655;
  
  public static final int abc_hint_foreground_material_dark = 2131099656;
  
  public static final int abc_hint_foreground_material_light = 2131099657;
  
  public static final int abc_input_method_navigation_guard = 2131099658;
  
  public static final int abc_primary_text_disable_only_material_dark = 2131099659;
  
  public static final int abc_primary_text_disable_only_material_light = 2131099660;
  
  public static final int abc_primary_text_material_dark = 2131099661;
  
  public static final int abc_primary_text_material_light = 2131099662;
  
  public static final int abc_search_url_text = 2131099663;
  
  public static final int abc_search_url_text_normal = 2131099664;
  
  public static final int abc_search_url_text_pressed = 2131099665;
  
  public static final int abc_search_url_text_selected = 2131099666;
  
  public static final int abc_secondary_text_material_dark = 2131099667;
  
  public static final int abc_secondary_text_material_light = 2131099668;
  
  public static final int abc_tint_btn_checkable = 2131099669;
  
  public static final int abc_tint_default = 2131099670;
  
  public static final int abc_tint_edittext = 2131099671;
  
  public static final int abc_tint_seek_thumb = 2131099672;
  
  public static final int abc_tint_spinner = 2131099673;
  
  public static final int abc_tint_switch_track = 2131099674;
  
  /**
   * This pair continues straight on from the abc_ run, at 2131099675 and 2131099676.
   */
  public static final int accent_material_dark = 2131099675;
  
  public static final int accent_material_light = 2131099676;
  
  /**
   * The sequence skips a value here. accent_material_light is 2131099676 and this field is
   * 2131099678, and because the values rise strictly through the whole class, no field holds
   * 2131099677.
   */
  public static final int androidx_core_ripple_material_light = 2131099678;
  
  public static final int androidx_core_secondary_text_default_material_light = 2131099679;
  
  public static final int background_floating_material_dark = 2131099681;
  
  public static final int background_floating_material_light = 2131099682;
  
  /**
   * Another gap: the previous field is 2131099682 and this one is 2131099687, so 2131099683
   * through 2131099686 have no name in this table.
   */
  public static final int background_material_dark = 2131099687;
  
  public static final int background_material_light = 2131099688;
  
  public static final int black = 2131099691;
  
  public static final int bright_foreground_disabled_material_dark = 2131099693;
  
  public static final int bright_foreground_disabled_material_light = 2131099694;
  
  public static final int bright_foreground_inverse_material_dark = 2131099695;
  
  public static final int bright_foreground_inverse_material_light = 2131099696;
  
  public static final int bright_foreground_material_dark = 2131099697;
  
  public static final int bright_foreground_material_light = 2131099698;
  
  /**
   * The widest gap so far. bright_foreground_material_light is 2131099698 and this field is
   * 2131099712, leaving the 13 values 2131099699 to 2131099711 unused here.
   */
  public static final int button_material_dark = 2131099712;
  
  public static final int button_material_light = 2131099713;
  
  public static final int button_normal = 2131099714;
  
  public static final int button_pressed = 2131099715;
  
  public static final int cardview_dark_background = 2131099726;
  
  public static final int cardview_light_background = 2131099727;
  
  public static final int cardview_shadow_end_color = 2131099728;
  
  public static final int cardview_shadow_start_color = 2131099729;
  
  /**
   * The six ccNote fields sit back to back, from 2131099730 to 2131099735. The capitalised names
   * still fall into the sorted order, between cardview_ and checkbox_.
   */
  public static final int ccNoteInfoAuthorTextColor = 2131099730;
  
  public static final int ccNoteInfoContentTextColor = 2131099731;
  
  public static final int ccNoteInfoTimeTextColor = 2131099732;
  
  public static final int ccNoteInfoTitleTextColor = 2131099733;
  
  public static final int ccNoteListItemAuthorTextColor = 2131099734;
  
  public static final int ccNoteListItemTitleTextColor = 2131099735;
  
  public static final int checkbox_themeable_attribute_color = 2131099739;
  
  public static final int collection_asset_thumb_up_text = 2131099740;
  
  /**
   * colorAccent is 2131099741, but colorPrimary jumps to 2131099756, so the 14 values in between
   * have no field. colorAccent, colorPrimary and colorPrimaryDark precede common_ because "colorA"
   * and "colorP" sort before "com".
   */
  public static final int colorAccent = 2131099741;
  
  public static final int colorPrimary = 2131099756;
  
  public static final int colorPrimaryDark = 2131099757;
  
  /**
   * The common_ fields run without a break from 2131099760 to 2131099779: 20 fields for 20 values.
   * That count includes the two static-block fields declared further down in this run.
   */
  public static final int common_bg = 2131099760;
  
  public static final int common_bg_gray = 2131099761;
  
  public static final int common_btn_bg_blue = 2131099762;
  
  public static final int common_btn_bg_gray = 2131099763;
  
  /**
   * A blank final assigned in the static block rather than here, so it is not a constant variable.
   * Code that uses it reads the field at run time instead of embedding the number. That read
   * starts initialization of ColorRes, and the field cannot serve as a switch case label. Its
   * value, 2131099764, still fits the rising order, between common_btn_bg_gray (2131099763) and
   * common_btn_bg_orange.
   */
  public static final int common_btn_bg_green;
  
  /**
   * Same blank-final pattern as common_btn_bg_green. It receives 2131099765, which keeps the
   * common_ run unbroken up to common_edit_text_control_activated at 2131099766.
   */
  public static final int common_btn_bg_orange;
  
  /**
   * With a literal initializer, code compiled against this class holds 2131099766 itself. Changing
   * the number therefore needs every user recompiled, unlike the two static-block fields just
   * above, which are read through the field.
   */
  public static final int common_edit_text_control_activated = 2131099766;
  
  public static final int common_edit_text_control_normal = 2131099767;
  
  public static final int common_edit_text_cursor = 2131099768;
  
  public static final int common_line = 2131099769;
  
  public static final int common_line_bold = 2131099770;
  
  public static final int common_line_dark = 2131099771;
  
  public static final int common_main = 2131099772;
  
  public static final int common_main_press = 2131099773;
  
  public static final int common_progress = 2131099774;
  
  public static final int common_text = 2131099775;
  
  public static final int common_text_explain = 2131099776;
  
  public static final int common_text_less = 2131099777;
  
  public static final int common_text_link = 2131099778;
  
  public static final int common_text_tag = 2131099779;
  
  /**
   * A 13-value gap follows the last common_ field (2131099779): this one is 2131099793.
   */
  public static final int design_bottom_navigation_shadow_color = 2131099793;
  
  public static final int design_box_stroke_color = 2131099794;
  
  /**
   * The 13 design_dark_default_ fields (2131099795 to 2131099807) and the 13 design_default_
   * fields after them (2131099808 to 2131099820) list the same suffixes in the same order. Each
   * design_default_ value is therefore its dark partner plus 13; for example, _error is 2131099796
   * in the dark set and 2131099809 in the other.
   */
  public static final int design_dark_default_color_background = 2131099795;
  
  public static final int design_dark_default_color_error = 2131099796;
  
  public static final int design_dark_default_color_on_background = 2131099797;
  
  public static final int design_dark_default_color_on_error = 2131099798;
  
  public static final int design_dark_default_color_on_primary = 2131099799;
  
  public static final int design_dark_default_color_on_secondary = 2131099800;
  
  public static final int design_dark_default_color_on_surface = 2131099801;
  
  public static final int design_dark_default_color_primary = 2131099802;
  
  public static final int design_dark_default_color_primary_dark = 2131099803;
  
  public static final int design_dark_default_color_primary_variant = 2131099804;
  
  public static final int design_dark_default_color_secondary = 2131099805;
  
  public static final int design_dark_default_color_secondary_variant = 2131099806;
  
  public static final int design_dark_default_color_surface = 2131099807;
  
  public static final int design_default_color_background = 2131099808;
  
  public static final int design_default_color_error = 2131099809;
  
  public static final int design_default_color_on_background = 2131099810;
  
  public static final int design_default_color_on_error = 2131099811;
  
  public static final int design_default_color_on_primary = 2131099812;
  
  public static final int design_default_color_on_secondary = 2131099813;
  
  public static final int design_default_color_on_surface = 2131099814;
  
  public static final int design_default_color_primary = 2131099815;
  
  public static final int design_default_color_primary_dark = 2131099816;
  
  public static final int design_default_color_primary_variant = 2131099817;
  
  public static final int design_default_color_secondary = 2131099818;
  
  public static final int design_default_color_secondary_variant = 2131099819;
  
  public static final int design_default_color_surface = 2131099820;
  
  public static final int design_error = 2131099821;
  
  /**
   * Seven design_fab_ fields run consecutively, from 2131099822 to 2131099828. The "shadow" names
   * precede the "stroke" names because of the text sort.
   */
  public static final int design_fab_shadow_end_color = 2131099822;
  
  public static final int design_fab_shadow_mid_color = 2131099823;
  
  public static final int design_fab_shadow_start_color = 2131099824;
  
  public static final int design_fab_stroke_end_inner_color = 2131099825;
  
  public static final int design_fab_stroke_end_outer_color = 2131099826;
  
  public static final int design_fab_stroke_top_inner_color = 2131099827;
  
  public static final int design_fab_stroke_top_outer_color = 2131099828;
  
  public static final int design_icon_tint = 2131099829;
  
  public static final int design_snackbar_background_color = 2131099830;
  
  /**
   * Here 2131099831 is skipped: design_snackbar_background_color is 2131099830 and this field is
   * 2131099832.
   */
  public static final int dim_foreground_disabled_material_dark = 2131099832;
  
  public static final int dim_foreground_disabled_material_light = 2131099833;
  
  public static final int dim_foreground_material_dark = 2131099834;
  
  public static final int dim_foreground_material_light = 2131099835;
  
  /**
   * 2131099836 is skipped before this three-field run (2131099837 to 2131099839).
   */
  public static final int dkplayer_background_color = 2131099837;
  
  public static final int dkplayer_theme_color = 2131099838;
  
  public static final int dkplayer_theme_color_translucent = 2131099839;
  
  /**
   * Names sort as text, not as numbers, so gray_10 (2131099841) comes before gray_7 (2131099842)
   * even though 10 is larger than 7.
   */
  public static final int emui_color_gray_1 = 2131099840;
  
  public static final int emui_color_gray_10 = 2131099841;
  
  public static final int emui_color_gray_7 = 2131099842;
  
  public static final int error_color_material_dark = 2131099843;
  
  public static final int error_color_material_light = 2131099844;
  
  public static final int foreground_material_dark = 2131099846;
  
  public static final int foreground_material_light = 2131099847;
  
  public static final int highlighted_text_material_dark = 2131099852;
  
  public static final int highlighted_text_material_light = 2131099853;
  
  public static final int home_menu = 2131099854;
  
  /**
   * An 11-value gap precedes this run: home_menu is 2131099854 and lib_form_black is 2131099866.
   */
  public static final int lib_form_black = 2131099866;
  
  public static final int lib_form_gray = 2131099867;
  
  public static final int lib_form_white = 2131099868;
  
  /**
   * The material_ fields span 2131099873 to 2131099893, with no break inside that run.
   */
  public static final int material_blue_grey_800 = 2131099873;
  
  public static final int material_blue_grey_900 = 2131099874;
  
  public static final int material_blue_grey_950 = 2131099875;
  
  public static final int material_deep_teal_200 = 2131099876;
  
  public static final int material_deep_teal_500 = 2131099877;
  
  /**
   * Text order again: the grey_ suffixes are listed as 100, 300, 50, 600, 800, 850, 900, so
   * grey_50 (2131099880) sits after grey_300 (2131099879).
   */
  public static final int material_grey_100 = 2131099878;
  
  public static final int material_grey_300 = 2131099879;
  
  public static final int material_grey_50 = 2131099880;
  
  public static final int material_grey_600 = 2131099881;
  
  public static final int material_grey_800 = 2131099882;
  
  public static final int material_grey_850 = 2131099883;
  
  public static final int material_grey_900 = 2131099884;
  
  public static final int material_on_background_disabled = 2131099885;
  
  public static final int material_on_background_emphasis_high_type = 2131099886;
  
  public static final int material_on_background_emphasis_medium = 2131099887;
  
  public static final int material_on_primary_disabled = 2131099888;
  
  public static final int material_on_primary_emphasis_high_type = 2131099889;
  
  public static final int material_on_primary_emphasis_medium = 2131099890;
  
  public static final int material_on_surface_disabled = 2131099891;
  
  public static final int material_on_surface_emphasis_high_type = 2131099892;
  
  public static final int material_on_surface_emphasis_medium = 2131099893;
  
  /**
   * The mtrl_ run is unbroken from 2131099898 to mtrl_textinput_hovered_box_stroke_color at
   * 2131099949: 52 fields across 52 values.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131099898;
  
  public static final int mtrl_bottom_nav_colored_ripple_color = 2131099899;
  
  public static final int mtrl_bottom_nav_item_tint = 2131099900;
  
  public static final int mtrl_bottom_nav_ripple_color = 2131099901;
  
  public static final int mtrl_btn_bg_color_selector = 2131099902;
  
  public static final int mtrl_btn_ripple_color = 2131099903;
  
  public static final int mtrl_btn_stroke_color_selector = 2131099904;
  
  public static final int mtrl_btn_text_btn_bg_color_selector = 2131099905;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131099906;
  
  public static final int mtrl_btn_text_color_disabled = 2131099907;
  
  public static final int mtrl_btn_text_color_selector = 2131099908;
  
  public static final int mtrl_btn_transparent_bg_color = 2131099909;
  
  public static final int mtrl_calendar_item_stroke_color = 2131099910;
  
  public static final int mtrl_calendar_selected_range = 2131099911;
  
  public static final int mtrl_card_view_foreground = 2131099912;
  
  public static final int mtrl_card_view_ripple = 2131099913;
  
  public static final int mtrl_chip_background_color = 2131099914;
  
  public static final int mtrl_chip_close_icon_tint = 2131099915;
  
  public static final int mtrl_chip_ripple_color = 2131099916;
  
  public static final int mtrl_chip_surface_color = 2131099917;
  
  public static final int mtrl_chip_text_color = 2131099918;
  
  public static final int mtrl_choice_chip_background_color = 2131099919;
  
  public static final int mtrl_choice_chip_ripple_color = 2131099920;
  
  public static final int mtrl_choice_chip_text_color = 2131099921;
  
  public static final int mtrl_error = 2131099922;
  
  public static final int mtrl_extended_fab_bg_color_selector = 2131099923;
  
  public static final int mtrl_extended_fab_ripple_color = 2131099924;
  
  public static final int mtrl_extended_fab_text_color_selector = 2131099925;
  
  public static final int mtrl_fab_ripple_color = 2131099926;
  
  public static final int mtrl_filled_background_color = 2131099927;
  
  public static final int mtrl_filled_icon_tint = 2131099928;
  
  public static final int mtrl_filled_stroke_color = 2131099929;
  
  public static final int mtrl_indicator_text_color = 2131099930;
  
  public static final int mtrl_navigation_item_background_color = 2131099931;
  
  public static final int mtrl_navigation_item_icon_tint = 2131099932;
  
  public static final int mtrl_navigation_item_text_color = 2131099933;
  
  public static final int mtrl_on_primary_text_btn_text_color_selector = 2131099934;
  
  public static final int mtrl_outlined_icon_tint = 2131099935;
  
  public static final int mtrl_outlined_stroke_color = 2131099936;
  
  public static final int mtrl_popupmenu_overlay_color = 2131099937;
  
  public static final int mtrl_scrim_color = 2131099938;
  
  public static final int mtrl_tabs_colored_ripple_color = 2131099939;
  
  public static final int mtrl_tabs_icon_color_selector = 2131099940;
  
  public static final int mtrl_tabs_icon_color_selector_colored = 2131099941;
  
  public static final int mtrl_tabs_legacy_text_color_selector = 2131099942;
  
  public static final int mtrl_tabs_ripple_color = 2131099943;
  
  public static final int mtrl_text_btn_text_color_selector = 2131099944;
  
  public static final int mtrl_textinput_default_box_stroke_color = 2131099945;
  
  public static final int mtrl_textinput_disabled_color = 2131099946;
  
  public static final int mtrl_textinput_filled_box_default_background_color = 2131099947;
  
  public static final int mtrl_textinput_focused_box_stroke_color = 2131099948;
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131099949;
  
  /**
   * Two values, 2131099950 and 2131099951, are skipped after the mtrl_ run.
   */
  public static final int notification_action_color_filter = 2131099952;
  
  public static final int notification_icon_bg_color = 2131099953;
  
  public static final int notification_material_background_media_default_color = 2131099954;
  
  public static final int orange_1 = 2131099956;
  
  /**
   * The picture_ fields run consecutively from 2131099969 to picture_preview_text_color at
   * 2131100006, 38 in all. A name with capitals such as picture_color_529BeA still falls into the
   * sorted order, between 4e4d4e and 53575e.
   */
  public static final int picture_color_20 = 2131099969;
  
  public static final int picture_color_20c064 = 2131099970;
  
  public static final int picture_color_394a3e = 2131099971;
  
  public static final int picture_color_4d = 2131099972;
  
  public static final int picture_color_4e4d4e = 2131099973;
  
  public static final int picture_color_529BeA = 2131099974;
  
  public static final int picture_color_53575e = 2131099975;
  
  public static final int picture_color_70 = 2131099976;
  
  public static final int picture_color_80 = 2131099977;
  
  public static final int picture_color_9b = 2131099978;
  
  public static final int picture_color_a83 = 2131099979;
  
  public static final int picture_color_aab2bd = 2131099980;
  
  public static final int picture_color_ba3 = 2131099981;
  
  public static final int picture_color_bfe85d = 2131099982;
  
  public static final int picture_color_black = 2131099983;
  
  public static final int picture_color_blue = 2131099984;
  
  public static final int picture_color_e = 2131099985;
  
  public static final int picture_color_e0ff6100 = 2131099986;
  
  public static final int picture_color_eb = 2131099987;
  
  public static final int picture_color_ec = 2131099988;
  
  public static final int picture_color_f0 = 2131099989;
  
  public static final int picture_color_f2 = 2131099990;
  
  public static final int picture_color_fa = 2131099991;
  
  public static final int picture_color_fa632d = 2131099992;
  
  public static final int picture_color_ff572e = 2131099993;
  
  public static final int picture_color_ffd042 = 2131099994;
  
  public static final int picture_color_ffe85d = 2131099995;
  
  public static final int picture_color_grey = 2131099996;
  
  public static final int picture_color_grey_3e = 2131099997;
  
  public static final int picture_color_half_grey = 2131099998;
  
  public static final int picture_color_half_white = 2131099999;
  
  /**
   * The count crosses a round number here: the field before is 2131099999 and this one is
   * 2131100000, still one step apart.
   */
  public static final int picture_color_light_grey = 2131100000;
  
  public static final int picture_color_transparent = 2131100001;
  
  public static final int picture_color_transparent_e0db = 2131100002;
  
  public static final int picture_color_transparent_white = 2131100003;
  
  public static final int picture_color_white = 2131100004;
  
  public static final int picture_list_text_color = 2131100005;
  
  public static final int picture_preview_text_color = 2131100006;
  
  /**
   * 2131100007 to 2131100009 have no field between the picture_ run and this one.
   */
  public static final int primary_dark_material_dark = 2131100010;
  
  public static final int primary_dark_material_light = 2131100011;
  
  public static final int primary_material_dark = 2131100012;
  
  public static final int primary_material_light = 2131100013;
  
  public static final int primary_text_default_material_dark = 2131100014;
  
  public static final int primary_text_default_material_light = 2131100015;
  
  public static final int primary_text_disabled_material_dark = 2131100016;
  
  public static final int primary_text_disabled_material_light = 2131100017;
  
  public static final int proposal_base_info_tab_under_line = 2131100018;
  
  public static final int ripple_material_dark = 2131100021;
  
  public static final int ripple_material_light = 2131100022;
  
  public static final int secondary_text_default_material_dark = 2131100023;
  
  public static final int secondary_text_default_material_light = 2131100024;
  
  public static final int secondary_text_disabled_material_dark = 2131100025;
  
  public static final int secondary_text_disabled_material_light = 2131100026;
  
  public static final int select_color = 2131100027;
  
  /**
   * The switch_thumb_ fields come in dark/light pairs one apart, from 2131100033 to 2131100038,
   * after a gap of 2131100028 to 2131100032.
   */
  public static final int switch_thumb_disabled_material_dark = 2131100033;
  
  public static final int switch_thumb_disabled_material_light = 2131100034;
  
  public static final int switch_thumb_material_dark = 2131100035;
  
  public static final int switch_thumb_material_light = 2131100036;
  
  public static final int switch_thumb_normal_material_dark = 2131100037;
  
  public static final int switch_thumb_normal_material_light = 2131100038;
  
  public static final int test_mtrl_calendar_day = 2131100041;
  
  public static final int test_mtrl_calendar_day_selected = 2131100042;
  
  /**
   * A 15-value gap lies between test_mtrl_calendar_day_selected (2131100042) and this field
   * (2131100058).
   */
  public static final int tooltip_background_dark = 2131100058;
  
  public static final int tooltip_background_light = 2131100059;
  
  public static final int transparent_black = 2131100061;
  
  public static final int transparent_white = 2131100062;
  
  public static final int transparent_white_1 = 2131100063;
  
  /**
   * The ucrop_ run is unbroken from 2131100064 to ucrop_scale_text_view_selector at 2131100090: 27
   * fields, 27 values. It follows directly after transparent_white_1 at 2131100063.
   */
  public static final int ucrop_color_active_aspect_ratio = 2131100064;
  
  public static final int ucrop_color_active_controls_color = 2131100065;
  
  public static final int ucrop_color_ba3 = 2131100066;
  
  public static final int ucrop_color_black = 2131100067;
  
  public static final int ucrop_color_blaze_orange = 2131100068;
  
  public static final int ucrop_color_crop_background = 2131100069;
  
  public static final int ucrop_color_default_crop_frame = 2131100070;
  
  public static final int ucrop_color_default_crop_grid = 2131100071;
  
  public static final int ucrop_color_default_dimmed = 2131100072;
  
  public static final int ucrop_color_default_logo = 2131100073;
  
  public static final int ucrop_color_ebony_clay = 2131100074;
  
  public static final int ucrop_color_ec = 2131100075;
  
  public static final int ucrop_color_heather = 2131100076;
  
  public static final int ucrop_color_inactive_aspect_ratio = 2131100077;
  
  public static final int ucrop_color_inactive_controls_color = 2131100078;
  
  public static final int ucrop_color_progress_wheel_line = 2131100079;
  
  public static final int ucrop_color_statusbar = 2131100080;
  
  public static final int ucrop_color_toolbar = 2131100081;
  
  public static final int ucrop_color_toolbar_widget = 2131100082;
  
  public static final int ucrop_color_white = 2131100083;
  
  public static final int ucrop_color_widget = 2131100084;
  
  public static final int ucrop_color_widget_active = 2131100085;
  
  public static final int ucrop_color_widget_background = 2131100086;
  
  public static final int ucrop_color_widget_rotate_angle = 2131100087;
  
  public static final int ucrop_color_widget_rotate_mid_line = 2131100088;
  
  public static final int ucrop_color_widget_text = 2131100089;
  
  public static final int ucrop_scale_text_view_selector = 2131100090;
  
  /**
   * Same text ordering as the emui_ fields above: gray_1, gray_10 and gray_7 take 2131100093,
   * 2131100094 and 2131100095 in that order.
   */
  public static final int upsdk_blue_text_007dff = 2131100091;
  
  public static final int upsdk_category_button_select_pressed = 2131100092;
  
  public static final int upsdk_color_gray_1 = 2131100093;
  
  public static final int upsdk_color_gray_10 = 2131100094;
  
  public static final int upsdk_color_gray_7 = 2131100095;
  
  public static final int upsdk_white = 2131100096;
  
  /**
   * 2131100097 and 2131100098 are skipped before this field.
   */
  public static final int white = 2131100099;
  
  /**
   * The largest value in the class. It lies 452 above _xpopup_content_color (2131100100 minus
   * 2131099648) and well inside the int range.
   */
  public static final int white_1 = 2131100100;
  
  static {
    // Runs once, in textual order, during initialization of ColorRes, which the first read of
    // either field starts. Outside code therefore sees the assigned value, never the default 0.
    common_btn_bg_green = 2131099764;
    // Assigned after common_btn_bg_green, giving the next value up, 2131099765.
    common_btn_bg_orange = 2131099765;
  }
}
