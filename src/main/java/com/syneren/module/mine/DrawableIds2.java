/*
 * Holds named int identifiers for images as compile-time constants, with no methods and no state
 * beyond them. Each field is static final with a literal initializer, so javac copies its value
 * into every class that reads it, and a changed number here only reaches callers once they are
 * recompiled too. Values rise strictly from top to bottom, so no two fields here share a value.
 * The whole range, 2131689472 to 2131689676, lies above every value in the layout and menu holders
 * of this package, so a value never collides across the three classes.
 */
package com.syneren.module.mine;

/**
 * Final and declaring no constructor, so Java supplies a public no-argument one; an instance
 * carries nothing, and fields are read through the class name.
 */
public final class DrawableIds2 {
  /**
   * No field here holds 2131689473, the value between this one and the next, so these identifiers
   * cannot be assumed contiguous.
   */
  public static final int bg_number = 2131689472;

  /**
   * Each of the thirteen bottom_bar pairs (0001 to 0012 plus default) takes two consecutive
   * values, the press one being normal plus one, for example 0001 is 2131689474 and 2131689475;
   * only these literals keep that pairing.
   */
  public static final int bottom_bar_0001_normal = 2131689474;

  public static final int bottom_bar_0001_press = 2131689475;

  public static final int bottom_bar_0002_normal = 2131689476;

  public static final int bottom_bar_0002_press = 2131689477;

  public static final int bottom_bar_0003_normal = 2131689478;

  public static final int bottom_bar_0003_press = 2131689479;

  public static final int bottom_bar_0004_normal = 2131689480;

  public static final int bottom_bar_0004_press = 2131689481;

  public static final int bottom_bar_0005_normal = 2131689482;

  public static final int bottom_bar_0005_press = 2131689483;

  public static final int bottom_bar_0006_normal = 2131689484;

  public static final int bottom_bar_0006_press = 2131689485;

  public static final int bottom_bar_0007_normal = 2131689486;

  public static final int bottom_bar_0007_press = 2131689487;

  public static final int bottom_bar_0008_normal = 2131689488;

  public static final int bottom_bar_0008_press = 2131689489;

  public static final int bottom_bar_0009_normal = 2131689490;

  public static final int bottom_bar_0009_press = 2131689491;

  public static final int bottom_bar_0010_normal = 2131689492;

  public static final int bottom_bar_0010_press = 2131689493;

  public static final int bottom_bar_0011_normal = 2131689494;

  public static final int bottom_bar_0011_press = 2131689495;

  public static final int bottom_bar_0012_normal = 2131689496;

  public static final int bottom_bar_0012_press = 2131689497;

  /**
   * The default pair, 2131689498 and 2131689499, follows straight after the 0012 pair, closing an
   * unbroken run from 2131689474.
   */
  public static final int bottom_bar_default_normal = 2131689498;

  public static final int bottom_bar_default_press = 2131689499;

  public static final int btn_close = 2131689500;

  public static final int download = 2131689503;

  /**
   * Checked and unchecked variants sit on consecutive values, 2131689506 and 2131689507.
   */
  public static final int ic_cb_checked = 2131689506;

  public static final int ic_cb_uncheck = 2131689507;

  public static final int ic_close = 2131689512;

  public static final int ic_default_head = 2131689514;

  public static final int ic_default_icon_small = 2131689515;

  /**
   * The four error icons take the unbroken run 2131689516 to 2131689519.
   */
  public static final int ic_error_network_404 = 2131689516;

  public static final int ic_error_network_no_network = 2131689517;

  public static final int ic_error_network_other = 2131689518;

  public static final int ic_error_unknown = 2131689519;

  public static final int ic_im = 2131689522;

  public static final int ic_more = 2131689527;

  public static final int ic_phone = 2131689528;

  public static final int ic_remind = 2131689529;

  public static final int ic_search_gray = 2131689532;

  public static final int ic_search_white = 2131689533;

  public static final int ic_share = 2131689534;

  public static final int ic_share_app_inside = 2131689535;

  public static final int ic_share_dingding = 2131689536;

  public static final int ic_share_news_card = 2131689537;

  public static final int ic_share_qq_friends = 2131689538;

  public static final int ic_share_qq_zone = 2131689539;

  public static final int ic_share_wechat_friends = 2131689540;

  public static final int ic_share_wechat_moments = 2131689541;

  public static final int ic_share_weibo = 2131689542;

  public static final int ic_sign_right_angled_trapezoid = 2131689543;

  public static final int ic_sms = 2131689544;

  public static final int ic_submit_success = 2131689546;

  public static final int ic_submit_success_icon = 2131689547;

  /**
   * Back and forward each use an enable and unable pair, and the enable value is one less than its
   * unable partner: 2131689558 and 2131689559, then 2131689560 and 2131689561.
   */
  public static final int ic_webview_back_enable = 2131689558;

  public static final int ic_webview_back_unable = 2131689559;

  public static final int ic_webview_forword_enable = 2131689560;

  public static final int ic_webview_forword_unable = 2131689561;

  public static final int lib_core_ic_default_empty = 2131689576;

  public static final int lib_core_ic_default_error = 2131689577;

  public static final int lib_form_ic_add_photo = 2131689578;

  public static final int lib_form_ic_delete = 2131689579;

  public static final int lib_form_ic_radio_off = 2131689580;

  /**
   * Radio off and on are consecutive, 2131689580 then 2131689581, like the other two-state pairs
   * in this class.
   */
  public static final int lib_form_ic_radio_on = 2131689581;

  public static final int lib_stepview_ic_stepview_done = 2131689582;

  public static final int lib_stepview_ic_stepview_undo = 2131689583;

  public static final int lib_update_app_close = 2131689584;

  public static final int lib_update_app_top_bg = 2131689585;

  public static final int lib_update_app_update_icon = 2131689586;

  /**
   * The fourteen module_mine fields fill 2131689621 to 2131689634 without a gap.
   */
  public static final int module_mine_bg_deputy_header = 2131689621;

  public static final int module_mine_bg_mine_fragment_head = 2131689622;

  public static final int module_mine_ic_me_cache_clear = 2131689623;

  public static final int module_mine_ic_me_info = 2131689624;

  public static final int module_mine_ic_me_lock = 2131689625;

  public static final int module_mine_ic_me_proposal = 2131689626;

  public static final int module_mine_ic_me_record = 2131689627;

  public static final int module_mine_ic_me_setting = 2131689628;

  public static final int module_mine_ic_me_shutdown = 2131689629;

  public static final int module_mine_ic_me_switch_role = 2131689630;

  public static final int module_mine_ic_me_sync_data = 2131689631;

  public static final int module_mine_ic_me_update = 2131689632;

  public static final int module_mine_ic_privacy_policy = 2131689633;

  public static final int module_mine_ic_service_agreement = 2131689634;

  public static final int module_resumption_ic_circle = 2131689655;

  public static final int qrcode_default_grid_scan_line = 2131689666;

  public static final int qrcode_default_scan_line = 2131689667;

  /**
   * The seven rxffmpeg_player fields fill 2131689668 to 2131689674 without a gap.
   */
  public static final int rxffmpeg_player_gotofull = 2131689668;

  public static final int rxffmpeg_player_gotonormal = 2131689669;

  public static final int rxffmpeg_player_mute = 2131689670;

  public static final int rxffmpeg_player_pause = 2131689671;

  public static final int rxffmpeg_player_play = 2131689672;

  public static final int rxffmpeg_player_start = 2131689673;

  public static final int rxffmpeg_player_unmute = 2131689674;

  public static final int select_bottom_dialog_flow_layout_selected = 2131689675;

  /**
   * The highest value in this class; every other field is smaller.
   */
  public static final int update_top = 2131689676;
}
