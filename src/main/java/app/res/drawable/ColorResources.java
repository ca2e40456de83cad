/*
 * Holds a fixed table of named int identifiers as public static final fields of a final class with
 * no methods, so callers can only read the values. Most fields have a constant-expression
 * initializer and are therefore compile-time constants, which the Java compiler copies into every
 * class that references them. Six fields are blank finals that the static initializer at the end
 * assigns once, during class initialization, so reads of those go through this class at run time.
 * The values rise strictly in declaration order, with gaps, and that keeps every value distinct.
 */
package app.res.drawable;

/**
 * Declared final, so no subclass can declare same-named static fields that hide these. Every
 * member is static, so no instance is needed to read them. Because all fields are final, none can
 * change once class initialization has finished.
 */
public final class ColorResources {
  /**
   * Because this initializer is a constant expression, a class compiled against this field stores
   * 2131099648 itself rather than a reference to it. If the number here is edited, code that was
   * already compiled keeps the old number until it is recompiled.
   */
  public static final int _xpopup_content_color = 2131099648;
  
  public static final int _xpopup_list_divider = 2131099649;
  
  public static final int _xpopup_title_color = 2131099650;
  
  /**
   * The abc_ prefixed fields take 24 consecutive values, 2131099651 through 2131099674, one per
   * name with no gap. A new name placed inside this run in declaration order has no free value
   * between its neighbours unless the fields after it are renumbered.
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
  
  public static final int accent_material_dark = 2131099675;
  
  public static final int accent_material_light = 2131099676;
  
  /**
   * After 2131099677 the next value in use is 2131099680 on background, so 2131099678 and
   * 2131099679 belong to no field here. Neighbouring names therefore do not imply neighbouring
   * values.
   */
  public static final int action_bar_color = 2131099677;
  
  /**
   * Blank final: it has no initializer and receives 2131099680 in the static block at the bottom.
   * Because it is not a constant variable, other classes read it at run time instead of inlining
   * it. For the same reason, an expression using it is not a constant expression, so it cannot be
   * a switch case label or an annotation element value.
   */
  public static final int background;
  
  public static final int background_floating_material_dark = 2131099681;
  
  public static final int background_floating_material_light = 2131099682;
  
  public static final int background_gray1 = 2131099683;
  
  public static final int background_gray2 = 2131099684;
  
  public static final int background_gray3 = 2131099685;
  
  public static final int background_gray4 = 2131099686;
  
  public static final int background_material_dark = 2131099687;
  
  public static final int background_material_light = 2131099688;
  
  public static final int bg_negative_btn = 2131099689;
  
  public static final int bg_positive_btn = 2131099690;
  
  /**
   * Also assigned in the static block, with 2131099691. That value sits exactly between
   * bg_positive_btn's 2131099690 and black_font_color's 2131099692, so the ascending order holds
   * even though the value is set elsewhere.
   */
  public static final int black;
  
  public static final int black_font_color = 2131099692;
  
  public static final int bright_foreground_disabled_material_dark = 2131099693;
  
  public static final int bright_foreground_disabled_material_light = 2131099694;
  
  public static final int bright_foreground_inverse_material_dark = 2131099695;
  
  public static final int bright_foreground_inverse_material_light = 2131099696;
  
  public static final int bright_foreground_material_dark = 2131099697;
  
  public static final int bright_foreground_material_light = 2131099698;
  
  public static final int btn_blue = 2131099699;
  
  public static final int btn_blue_hover = 2131099700;
  
  public static final int btn_blue_standard_color = 2131099701;
  
  public static final int btn_negative = 2131099702;
  
  public static final int btn_negative_hover = 2131099703;
  
  public static final int btn_positive = 2131099704;
  
  public static final int btn_positive_hover = 2131099705;
  
  /**
   * Reading btn_red from another class triggers initialization of ColorResources if it has not yet
   * run, because a blank final static is not a constant variable. Reading a constant variable such
   * as btn_red_hover triggers no initialization. The value set below, 2131099706, lies between
   * 2131099705 and 2131099707.
   */
  public static final int btn_red;
  
  public static final int btn_red_hover = 2131099707;
  
  public static final int btn_text = 2131099708;
  
  public static final int btn_text_hover = 2131099709;
  
  /**
   * Assigned 2131099710 in the static block, between btn_text_hover's 2131099709 and
   * button_blue_pressed's 2131099711. Like the other blank finals, its value takes effect for
   * readers without recompiling them, because they fetch it at run time.
   */
  public static final int button_blue_normal;
  
  public static final int button_blue_pressed = 2131099711;
  
  public static final int button_material_dark = 2131099712;
  
  /**
   * This ends a run at 2131099713. The next value used, 2131099716, skips 2131099714 and
   * 2131099715.
   */
  public static final int button_material_light = 2131099713;
  
  public static final int c1 = 2131099716;
  
  public static final int c2 = 2131099717;
  
  public static final int c3 = 2131099718;
  
  public static final int c4 = 2131099719;
  
  public static final int c5 = 2131099720;
  
  public static final int c6 = 2131099721;
  
  public static final int c7 = 2131099722;
  
  public static final int c8 = 2131099723;
  
  public static final int c9 = 2131099724;
  
  public static final int call_color = 2131099725;
  
  public static final int cardview_dark_background = 2131099726;
  
  public static final int cardview_light_background = 2131099727;
  
  public static final int cardview_shadow_end_color = 2131099728;
  
  public static final int cardview_shadow_start_color = 2131099729;
  
  /**
   * After cardview_shadow_start_color's 2131099729 this jumps to 2131099736, so six values,
   * 2131099730 through 2131099735, are held by no field in this class.
   */
  public static final int chat_background_color = 2131099736;
  
  public static final int chat_bg = 2131099737;
  
  public static final int chat_title_line_color = 2131099738;
  
  public static final int colorAccent = 2131099741;
  
  public static final int colorActivityBackground = 2131099742;
  
  public static final int colorBackground = 2131099743;
  
  public static final int colorBg = 2131099744;
  
  /**
   * colorDivider's 2131099746 skips 2131099745 after colorBg's 2131099744, just as colorAccent's
   * 2131099741 skipped two values after 2131099738. The colorGray fields that follow run without a
   * break from 2131099747 to 2131099753.
   */
  public static final int colorDivider = 2131099746;
  
  public static final int colorGray1 = 2131099747;
  
  public static final int colorGray2 = 2131099748;
  
  public static final int colorGray3 = 2131099749;
  
  public static final int colorGray4 = 2131099750;
  
  public static final int colorGray5 = 2131099751;
  
  public static final int colorGray6 = 2131099752;
  
  public static final int colorGray7 = 2131099753;
  
  public static final int colorLightGray = 2131099754;
  
  public static final int colorMask = 2131099755;
  
  public static final int colorPrimary = 2131099756;
  
  public static final int colorPrimaryDark = 2131099757;
  
  public static final int colorShade = 2131099758;
  
  public static final int colorWhite = 2131099759;
  
  public static final int common_bg = 2131099760;
  
  /**
   * common_bg holds 2131099760 and this field holds 2131099762, so 2131099761 lies in a gap inside
   * the common_ prefix.
   */
  public static final int common_btn_bg_blue = 2131099762;
  
  public static final int common_btn_bg_gray = 2131099763;
  
  public static final int common_btn_bg_green = 2131099764;
  
  public static final int common_btn_bg_orange = 2131099765;
  
  public static final int common_edit_text_control_activated = 2131099766;
  
  public static final int common_edit_text_control_normal = 2131099767;
  
  public static final int common_edit_text_cursor = 2131099768;
  
  public static final int common_line = 2131099769;
  
  public static final int common_line_bold = 2131099770;
  
  public static final int common_line_dark = 2131099771;
  
  /**
   * Java's definite-assignment rules require the static block to assign this blank final exactly
   * once. Deleting its line there, or adding a second assignment, is a compile error. Its value
   * 2131099772 leaves 2131099773 free before common_progress's 2131099774.
   */
  public static final int common_main;
  
  public static final int common_progress = 2131099774;
  
  public static final int common_text = 2131099775;
  
  public static final int common_text_explain = 2131099776;
  
  public static final int common_text_less = 2131099777;
  
  public static final int common_text_link = 2131099778;
  
  public static final int common_text_tag = 2131099779;
  
  public static final int conversation_time_color = 2131099780;
  
  public static final int conversation_top_color = 2131099781;
  
  public static final int custom_transparent = 2131099782;
  
  public static final int dark_orange = 2131099783;
  
  public static final int default_circle_indicator_fill_color = 2131099784;
  
  public static final int default_circle_indicator_page_color = 2131099785;
  
  public static final int default_circle_indicator_stroke_color = 2131099786;
  
  public static final int default_line_indicator_selected_color = 2131099787;
  
  public static final int default_line_indicator_unselected_color = 2131099788;
  
  public static final int default_title_indicator_footer_color = 2131099789;
  
  public static final int default_title_indicator_selected_color = 2131099790;
  
  public static final int default_title_indicator_text_color = 2131099791;
  
  public static final int default_underline_indicator_selected_color = 2131099792;
  
  public static final int design_bottom_navigation_shadow_color = 2131099793;
  
  /**
   * From design_bottom_navigation_shadow_color's 2131099793 to this 2131099815, 21 values
   * (2131099794 through 2131099814) are skipped, the widest single gap in the table.
   */
  public static final int design_default_color_primary = 2131099815;
  
  public static final int design_default_color_primary_dark = 2131099816;
  
  /**
   * Four values, 2131099817 through 2131099820, lie between the previous field and this one. A
   * second jump, from 2131099836 to 2131099843, comes a few fields later.
   */
  public static final int design_error = 2131099821;
  
  public static final int design_fab_shadow_end_color = 2131099822;
  
  public static final int design_fab_shadow_mid_color = 2131099823;
  
  public static final int design_fab_shadow_start_color = 2131099824;
  
  public static final int design_fab_stroke_end_inner_color = 2131099825;
  
  public static final int design_fab_stroke_end_outer_color = 2131099826;
  
  public static final int design_fab_stroke_top_inner_color = 2131099827;
  
  public static final int design_fab_stroke_top_outer_color = 2131099828;
  
  public static final int design_snackbar_background_color = 2131099830;
  
  public static final int dialog_line_bg = 2131099831;
  
  public static final int dim_foreground_disabled_material_dark = 2131099832;
  
  public static final int dim_foreground_disabled_material_light = 2131099833;
  
  public static final int dim_foreground_material_dark = 2131099834;
  
  public static final int dim_foreground_material_light = 2131099835;
  
  public static final int divider_line = 2131099836;
  
  public static final int error_color_material_dark = 2131099843;
  
  public static final int error_color_material_light = 2131099844;
  
  public static final int font_blue = 2131099845;
  
  public static final int foreground_material_dark = 2131099846;
  
  public static final int foreground_material_light = 2131099847;
  
  /**
   * Assigned 2131099848 in the static block, which is the value between
   * foreground_material_light's 2131099847 and gray_bg's 2131099849. Comparing it against an
   * inlined constant in a switch is not possible, because case labels need constant expressions.
   */
  public static final int gray;
  
  public static final int gray_bg = 2131099849;
  
  public static final int gray_line = 2131099850;
  
  public static final int green = 2131099851;
  
  public static final int highlighted_text_material_dark = 2131099852;
  
  public static final int highlighted_text_material_light = 2131099853;
  
  public static final int input_title_line_color = 2131099855;
  
  public static final int item_split_color = 2131099858;
  
  /**
   * The seven lfile_ fields hold 2131099859 through 2131099865 with no gap. The three lib_form_
   * fields continue directly from 2131099866 to 2131099868.
   */
  public static final int lfile_colorAccent = 2131099859;
  
  public static final int lfile_colorPrimary = 2131099860;
  
  public static final int lfile_colorPrimaryDark = 2131099861;
  
  public static final int lfile_defaultColor = 2131099862;
  
  public static final int lfile_gray = 2131099863;
  
  public static final int lfile_lightgray = 2131099864;
  
  public static final int lfile_white = 2131099865;
  
  public static final int lib_form_black = 2131099866;
  
  public static final int lib_form_gray = 2131099867;
  
  public static final int lib_form_white = 2131099868;
  
  public static final int light_gray = 2131099869;
  
  public static final int line = 2131099870;
  
  public static final int line_btn = 2131099871;
  
  public static final int list_bottom_text_bg = 2131099872;
  
  public static final int material_blue_grey_800 = 2131099873;
  
  public static final int material_blue_grey_900 = 2131099874;
  
  public static final int material_blue_grey_950 = 2131099875;
  
  public static final int material_deep_teal_200 = 2131099876;
  
  public static final int material_deep_teal_500 = 2131099877;
  
  public static final int material_grey_100 = 2131099878;
  
  public static final int material_grey_300 = 2131099879;
  
  /**
   * Values follow the names compared character by character, not by the numbers inside them.
   * material_grey_50 gets 2131099880, after material_grey_300's 2131099879 and before
   * material_grey_600's 2131099881, because '5' sorts after '3'.
   */
  public static final int material_grey_50 = 2131099880;
  
  public static final int material_grey_600 = 2131099881;
  
  public static final int material_grey_800 = 2131099882;
  
  public static final int material_grey_850 = 2131099883;
  
  public static final int material_grey_900 = 2131099884;
  
  /**
   * After material_grey_900's 2131099884 this jumps to 2131099896, leaving eleven values between
   * them.
   */
  public static final int module_im_selector_im_radiobutton_text = 2131099896;
  
  public static final int msg_color = 2131099897;
  
  /**
   * Unlike the abc_ run, the mtrl_ fields are not contiguous. Values step 2131099898, 2131099900,
   * 2131099902 and later 2131099918, 2131099926, 2131099938, so gaps appear inside a shared prefix
   * too.
   */
  public static final int mtrl_bottom_nav_colored_item_tint = 2131099898;
  
  public static final int mtrl_bottom_nav_item_tint = 2131099900;
  
  public static final int mtrl_btn_bg_color_selector = 2131099902;
  
  public static final int mtrl_btn_ripple_color = 2131099903;
  
  public static final int mtrl_btn_stroke_color_selector = 2131099904;
  
  public static final int mtrl_btn_text_btn_ripple_color = 2131099906;
  
  public static final int mtrl_btn_text_color_disabled = 2131099907;
  
  public static final int mtrl_btn_text_color_selector = 2131099908;
  
  public static final int mtrl_btn_transparent_bg_color = 2131099909;
  
  public static final int mtrl_chip_background_color = 2131099914;
  
  public static final int mtrl_chip_close_icon_tint = 2131099915;
  
  public static final int mtrl_chip_ripple_color = 2131099916;
  
  public static final int mtrl_chip_text_color = 2131099918;
  
  public static final int mtrl_fab_ripple_color = 2131099926;
  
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
  
  public static final int mtrl_textinput_hovered_box_stroke_color = 2131099949;
  
  public static final int navigation_bar_color = 2131099950;
  
  public static final int negative_text = 2131099951;
  
  public static final int notification_action_color_filter = 2131099952;
  
  public static final int notification_icon_bg_color = 2131099953;
  
  public static final int notification_material_background_media_default_color = 2131099954;
  
  public static final int orange = 2131099955;
  
  /**
   * orange holds 2131099955 and orange_2 holds 2131099957, so 2131099956 falls in a gap between
   * two names with the same stem.
   */
  public static final int orange_2 = 2131099957;
  
  public static final int panel_black = 2131099958;
  
  public static final int partTranslucent = 2131099959;
  
  /**
   * The picture_color_ fields form an unbroken run of 36 values, from 2131099969 here to
   * 2131100004 on picture_color_white. Each name in between takes the next value, in the same
   * character order used elsewhere in the table.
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
   * The run crosses from 2131099999 on picture_color_half_white to 2131100000 here. Code that
   * formats or truncates these numbers sees one more decimal digit change at this point, though
   * the int arithmetic is unaffected.
   */
  public static final int picture_color_light_grey = 2131100000;
  
  public static final int picture_color_transparent = 2131100001;
  
  public static final int picture_color_transparent_e0db = 2131100002;
  
  public static final int picture_color_transparent_white = 2131100003;
  
  public static final int picture_color_white = 2131100004;
  
  public static final int picture_list_text_color = 2131100005;
  
  public static final int picture_preview_text_color = 2131100006;
  
  public static final int positive_text = 2131100007;
  
  /**
   * positive_text holds 2131100007 and this field holds 2131100010, so 2131100008 and 2131100009
   * are held by no field here.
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
  
  public static final int read_dot_bg = 2131100019;
  
  public static final int red = 2131100020;
  
  public static final int ripple_material_dark = 2131100021;
  
  public static final int ripple_material_light = 2131100022;
  
  public static final int secondary_text_default_material_dark = 2131100023;
  
  public static final int secondary_text_default_material_light = 2131100024;
  
  public static final int secondary_text_disabled_material_dark = 2131100025;
  
  public static final int secondary_text_disabled_material_light = 2131100026;
  
  public static final int select_color = 2131100027;
  
  public static final int sky_blue = 2131100028;
  
  public static final int slide_bar_hint_color = 2131100029;
  
  public static final int sms_color = 2131100030;
  
  public static final int split_lint_color = 2131100031;
  
  public static final int status_bar_color = 2131100032;
  
  public static final int switch_thumb_disabled_material_dark = 2131100033;
  
  public static final int switch_thumb_disabled_material_light = 2131100034;
  
  public static final int switch_thumb_material_dark = 2131100035;
  
  public static final int switch_thumb_material_light = 2131100036;
  
  public static final int switch_thumb_normal_material_dark = 2131100037;
  
  public static final int switch_thumb_normal_material_light = 2131100038;
  
  public static final int tab_text_normal_color = 2131100039;
  
  public static final int tab_text_selected_color = 2131100040;
  
  /**
   * textSecond, with 2131100043, comes before text_black, with 2131100044, because uppercase 'S'
   * has a lower character code than '_'. This matches the character-by-character ordering seen in
   * the material_grey_ run. The value also skips 2131100041 and 2131100042 after 2131100040.
   */
  public static final int textSecond = 2131100043;
  
  public static final int text_black = 2131100044;
  
  public static final int text_blue1 = 2131100045;
  
  public static final int text_blue2 = 2131100046;
  
  public static final int text_color_black = 2131100047;
  
  public static final int text_color_gray = 2131100048;
  
  public static final int text_gray = 2131100049;
  
  public static final int text_gray1 = 2131100050;
  
  public static final int text_gray2 = 2131100051;
  
  public static final int text_negative = 2131100052;
  
  public static final int text_negative_hover = 2131100053;
  
  public static final int text_positive = 2131100054;
  
  public static final int text_positive_hover = 2131100055;
  
  public static final int text_tips_color = 2131100056;
  
  public static final int title_bar_font_color = 2131100057;
  
  public static final int tooltip_background_dark = 2131100058;
  
  public static final int tooltip_background_light = 2131100059;
  
  public static final int transparent = 2131100060;
  
  /**
   * The ucrop_ fields take 27 consecutive values, from 2131100064 here to 2131100090 on
   * ucrop_scale_text_view_selector. The run starts after a three-value gap following transparent's
   * 2131100060.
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
   * This skips 2131100091 through 2131100096 after the ucrop_ run. voice_pressed and white then
   * continue at 2131100098 and 2131100099.
   */
  public static final int voice_normal = 2131100097;
  
  public static final int voice_pressed = 2131100098;
  
  /**
   * 2131100099 is the largest value in the table, and 2131099648 is the smallest, a span of 452
   * values that the gaps above leave partly empty. The headroom to Integer.MAX_VALUE, 2147483647,
   * is 16383548. A literal above that limit does not compile, and int arithmetic that adds more
   * than that to this value overflows to a negative number.
   */
  public static final int white = 2131100099;
  
  static {
    // Runs once, when the JVM initializes this class, and assigns the six blank finals in textual
    // order. The fields with constant initializers are constant variables, so they already hold
    // their values and nothing here can read a default zero. Each value assigned here fits between
    // its neighbours' values above; for example, 2131099680 lies between 2131099677 and
    // 2131099681, so the whole table stays strictly ascending.
    background = 2131099680;
    black = 2131099691;
    btn_red = 2131099706;
    button_blue_normal = 2131099710;
    common_main = 2131099772;
    gray = 2131099848;
  }
}
