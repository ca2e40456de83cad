/*
 * Holds int identifiers for named resources used across the app: bottom-bar icons, share and error
 * icons, library assets, resumption-module backgrounds and ranking badges, QR scan lines and
 * player controls. Each is a static final int with a constant initializer, so it is a compile-time
 * constant that javac copies into every class that reads it. A changed value therefore takes
 * effect only after those classes are recompiled. The values rise strictly from top to bottom, so
 * no two names share an id.
 */
package app.res.drawable2;

/**
 * 资源文件
 */
public final class ResumptionResourceIds {
	/**
	 * Numbering starts at 0x7f0f0000 and skips 0x7f0f0001, so ids are not consecutive and one id
	 * cannot be computed by adding an offset to another.
	 */
	public static final int bg_number = 0x7f0f0000;
	/**
	 * The bottom_bar entries form twelve numbered normal/press pairs plus a default pair. In each
	 * pair the press id is the normal id plus one, e.g. 0x7f0f0002 and 0x7f0f0003 for 0001.
	 */
	public static final int bottom_bar_0001_normal = 0x7f0f0002;
	public static final int bottom_bar_0001_press = 0x7f0f0003;
	public static final int bottom_bar_0002_normal = 0x7f0f0004;
	public static final int bottom_bar_0002_press = 0x7f0f0005;
	public static final int bottom_bar_0003_normal = 0x7f0f0006;
	public static final int bottom_bar_0003_press = 0x7f0f0007;
	public static final int bottom_bar_0004_normal = 0x7f0f0008;
	public static final int bottom_bar_0004_press = 0x7f0f0009;
	public static final int bottom_bar_0005_normal = 0x7f0f000a;
	public static final int bottom_bar_0005_press = 0x7f0f000b;
	public static final int bottom_bar_0006_normal = 0x7f0f000c;
	public static final int bottom_bar_0006_press = 0x7f0f000d;
	public static final int bottom_bar_0007_normal = 0x7f0f000e;
	public static final int bottom_bar_0007_press = 0x7f0f000f;
	public static final int bottom_bar_0008_normal = 0x7f0f0010;
	public static final int bottom_bar_0008_press = 0x7f0f0011;
	public static final int bottom_bar_0009_normal = 0x7f0f0012;
	public static final int bottom_bar_0009_press = 0x7f0f0013;
	public static final int bottom_bar_0010_normal = 0x7f0f0014;
	public static final int bottom_bar_0010_press = 0x7f0f0015;
	public static final int bottom_bar_0011_normal = 0x7f0f0016;
	public static final int bottom_bar_0011_press = 0x7f0f0017;
	public static final int bottom_bar_0012_normal = 0x7f0f0018;
	public static final int bottom_bar_0012_press = 0x7f0f0019;
	/**
	 * The default pair, 0x7f0f001a and 0x7f0f001b, follows directly after pair 0012 and keeps the
	 * same normal-then-press order.
	 */
	public static final int bottom_bar_default_normal = 0x7f0f001a;
	public static final int bottom_bar_default_press = 0x7f0f001b;
	/**
	 * After btn_close the sequence jumps from 0x7f0f001c to 0x7f0f001f, another gap that lookups
	 * must not rely on.
	 */
	public static final int btn_close = 0x7f0f001c;
	public static final int download = 0x7f0f001f;
	public static final int ic_cb_checked = 0x7f0f0022;
	public static final int ic_cb_uncheck = 0x7f0f0023;
	public static final int ic_close = 0x7f0f0028;
	public static final int ic_default_head = 0x7f0f002a;
	public static final int ic_default_icon_small = 0x7f0f002b;
	/**
	 * The four error ids run consecutively from 0x7f0f002c to 0x7f0f002f: 404, no network, other
	 * network, then unknown.
	 */
	public static final int ic_error_network_404 = 0x7f0f002c;
	public static final int ic_error_network_no_network = 0x7f0f002d;
	public static final int ic_error_network_other = 0x7f0f002e;
	public static final int ic_error_unknown = 0x7f0f002f;
	public static final int ic_im = 0x7f0f0032;
	public static final int ic_more = 0x7f0f0037;
	public static final int ic_phone = 0x7f0f0038;
	public static final int ic_remind = 0x7f0f0039;
	public static final int ic_search_gray = 0x7f0f003c;
	public static final int ic_search_white = 0x7f0f003d;
	/**
	 * From ic_share through ic_share_weibo, the nine ids form an unbroken run from 0x7f0f003e to
	 * 0x7f0f0046.
	 */
	public static final int ic_share = 0x7f0f003e;
	public static final int ic_share_app_inside = 0x7f0f003f;
	public static final int ic_share_dingding = 0x7f0f0040;
	public static final int ic_share_news_card = 0x7f0f0041;
	public static final int ic_share_qq_friends = 0x7f0f0042;
	public static final int ic_share_qq_zone = 0x7f0f0043;
	public static final int ic_share_wechat_friends = 0x7f0f0044;
	public static final int ic_share_wechat_moments = 0x7f0f0045;
	public static final int ic_share_weibo = 0x7f0f0046;
	public static final int ic_sign_right_angled_trapezoid = 0x7f0f0047;
	public static final int ic_sms = 0x7f0f0048;
	public static final int ic_submit_success = 0x7f0f004a;
	public static final int ic_submit_success_icon = 0x7f0f004b;
	/**
	 * The webview back and forward ids come in enable/unable pairs, and each enable id is one
	 * below its unable partner.
	 */
	public static final int ic_webview_back_enable = 0x7f0f0056;
	public static final int ic_webview_back_unable = 0x7f0f0057;
	public static final int ic_webview_forword_enable = 0x7f0f0058;
	public static final int ic_webview_forword_unable = 0x7f0f0059;
	/**
	 * Ids prefixed lib_ occupy the unbroken range 0x7f0f0068 to 0x7f0f0072.
	 */
	public static final int lib_core_ic_default_empty = 0x7f0f0068;
	public static final int lib_core_ic_default_error = 0x7f0f0069;
	public static final int lib_form_ic_add_photo = 0x7f0f006a;
	public static final int lib_form_ic_delete = 0x7f0f006b;
	public static final int lib_form_ic_radio_off = 0x7f0f006c;
	public static final int lib_form_ic_radio_on = 0x7f0f006d;
	public static final int lib_stepview_ic_stepview_done = 0x7f0f006e;
	public static final int lib_stepview_ic_stepview_undo = 0x7f0f006f;
	public static final int lib_update_app_close = 0x7f0f0070;
	public static final int lib_update_app_top_bg = 0x7f0f0071;
	public static final int lib_update_app_update_icon = 0x7f0f0072;
	/**
	 * Resumption-module ids run unbroken from 0x7f0f00ac to 0x7f0f00bc, seventeen in all.
	 */
	public static final int module_resumption_bg_charts_list_head = 0x7f0f00ac;
	public static final int module_resumption_bg_nanjing_charts_list_head = 0x7f0f00ad;
	public static final int module_resumption_bg_resumption_archives = 0x7f0f00ae;
	public static final int module_resumption_complex_resumption_bg = 0x7f0f00af;
	public static final int module_resumption_ic_assessment = 0x7f0f00b0;
	public static final int module_resumption_ic_assessment_enable = 0x7f0f00b1;
	public static final int module_resumption_ic_bg_assessment = 0x7f0f00b2;
	public static final int module_resumption_ic_charts_header_bg = 0x7f0f00b3;
	/**
	 * The badges no1 to no3 are consecutive, so a rank r from 1 to 3 maps to 0x7f0f00b4 + r - 1;
	 * rank 3 gives 0x7f0f00b6.
	 */
	public static final int module_resumption_ic_charts_no1 = 0x7f0f00b4;
	public static final int module_resumption_ic_charts_no2 = 0x7f0f00b5;
	public static final int module_resumption_ic_charts_no3 = 0x7f0f00b6;
	public static final int module_resumption_ic_circle = 0x7f0f00b7;
	public static final int module_resumption_ic_contact = 0x7f0f00b8;
	public static final int module_resumption_ic_line = 0x7f0f00b9;
	public static final int module_resumption_ic_question = 0x7f0f00ba;
	public static final int module_resumption_ic_score_info = 0x7f0f00bb;
	public static final int module_resumption_ic_score_info_enable = 0x7f0f00bc;
	public static final int qrcode_default_grid_scan_line = 0x7f0f00c2;
	public static final int qrcode_default_scan_line = 0x7f0f00c3;
	/**
	 * The player control ids span 0x7f0f00c4 to 0x7f0f00ca without gaps.
	 */
	public static final int rxffmpeg_player_gotofull = 0x7f0f00c4;
	public static final int rxffmpeg_player_gotonormal = 0x7f0f00c5;
	public static final int rxffmpeg_player_mute = 0x7f0f00c6;
	public static final int rxffmpeg_player_pause = 0x7f0f00c7;
	public static final int rxffmpeg_player_play = 0x7f0f00c8;
	public static final int rxffmpeg_player_start = 0x7f0f00c9;
	public static final int rxffmpeg_player_unmute = 0x7f0f00ca;
	public static final int select_bottom_dialog_flow_layout_selected = 0x7f0f00cb;
	/**
	 * update_top holds the largest id here, 0x7f0f00cc.
	 */
	public static final int update_top = 0x7f0f00cc;
}
