/*
 * Maps drawable names to fixed int identifiers held as public static final fields, with no
 * behaviour of its own. Every value shares the upper 16 bits 0x7f0f, and the lower 16 bits rise
 * strictly in declaration order, so each value is unique within the class. Because these are
 * compile-time constants, Java inlines them into any class that reads them, so a changed value
 * here reaches those callers only after they are recompiled.
 */
package app.res2;

/**
 * Final, so the set of constants cannot be extended by subclassing; callers read the fields
 * statically.
 */
public final class DrawableIds {
    /**
     * Lowest value in the class, with low half 0x0000; from here to the end, alphabetical order of
     * names and ascending order of values coincide.
     */
    public static final int bg_number = 0x7f0f0000;
    /**
     * The twelve numbered bottom-bar entries come in normal/press pairs: entry n has normal at low
     * half 2n and press at 2n+1, so 0001 gives 0x0002 and 0x0003, and 0012 gives 0x0018 and
     * 0x0019.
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
     * The default pair follows the same pattern as if it were entry 13: normal is 0x001a (26) and
     * press is 0x001b (27).
     */
    public static final int bottom_bar_default_normal = 0x7f0f001a;
    public static final int bottom_bar_default_press = 0x7f0f001b;
    public static final int btn_close = 0x7f0f001c;
    /**
     * Values are ascending but not consecutive, here and elsewhere: btn_close is 0x001c and
     * download is 0x001f, so no id can be derived by adding to a neighbour's.
     */
    public static final int download = 0x7f0f001f;
    public static final int ic_cb_checked = 0x7f0f0022;
    public static final int ic_cb_uncheck = 0x7f0f0023;
    public static final int ic_close = 0x7f0f0028;
    public static final int ic_default_head = 0x7f0f002a;
    public static final int ic_default_icon_small = 0x7f0f002b;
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
     * Back and forward each have an enable and an unable state on adjacent values, 0x0056 then
     * 0x0057 and 0x0058 then 0x0059.
     */
    public static final int ic_webview_back_enable = 0x7f0f0056;
    public static final int ic_webview_back_unable = 0x7f0f0057;
    public static final int ic_webview_forword_enable = 0x7f0f0058;
    public static final int ic_webview_forword_unable = 0x7f0f0059;
    /**
     * The lib_core, lib_form, lib_stepview and lib_update names sit together in one ascending
     * block, 0x0068 through 0x0072.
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
    public static final int module_connect_work_ic_connect_me = 0x7f0f007d;
    public static final int module_connect_work_ic_me_connect = 0x7f0f007e;
    public static final int module_resumption_ic_circle = 0x7f0f00b7;
    public static final int qrcode_default_grid_scan_line = 0x7f0f00c2;
    public static final int qrcode_default_scan_line = 0x7f0f00c3;
    /**
     * The seven rxffmpeg_player entries occupy one unbroken run, 0x00c4 through 0x00ca.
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
     * Highest value in the class, with low half 0x00cc.
     */
    public static final int update_top = 0x7f0f00cc;
}
