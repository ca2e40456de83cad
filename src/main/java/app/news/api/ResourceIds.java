/*
 * Holds integer ids, one public static final int per name, inside a single final class that
 * callers reach only through static access. Most fields are compile-time constants. Java copies
 * each of these into every class that reads it, and allows it in annotation elements and switch
 * case labels, so changing one means recompiling its users. The rest are blank finals that the
 * static block at the end fills in when the class is initialised. Reading one of those from
 * another class goes through this class at run time and starts its initialisation. Names run in
 * character-code order, capitals before underscore before lowercase, and the values climb along
 * the listing with gaps.
 */
package app.news.api;

/**
 * Being final, the class cannot be subclassed. No constructor is written, so Java supplies a
 * public no-argument one, but an instance holds nothing because every member is static.
 */
public final class ResourceIds {
  /**
   * ALT opens the capitalised names, which sort ahead of the lowercase ones because capital
   * letters have lower character codes. Its value 2131361792 is the lowest in the listing.
   */
  public static final int ALT = 2131361792;

  public static final int BLOCK = 2131361793;

  public static final int BOTH = 2131361794;

  /**
   * BOTTOM (2131361795) and bottom (2131361967) are separate fields, because Java names are
   * case-sensitive. Typing one for the other still compiles and quietly refers to a different id.
   */
  public static final int BOTTOM = 2131361795;

  public static final int BOTTOM_END = 2131361796;

  public static final int BOTTOM_START = 2131361797;

  /**
   * The four BaseQuickAdapter_ fields hold 2131361798 to 2131361801 in a row. They sort after
   * BOTTOM_START because in "BaseQuickAdapter" the 'a' after 'B' has a higher code than the 'O' in
   * "BOTTOM".
   */
  public static final int BaseQuickAdapter_databinding_support = 2131361798;

  public static final int BaseQuickAdapter_dragging_support = 2131361799;

  public static final int BaseQuickAdapter_swiping_support = 2131361800;

  public static final int BaseQuickAdapter_viewholder_support = 2131361801;

  /**
   * CTRL is 2131361802 and the next field, FUNCTION, is 2131361807, so no field here holds
   * 2131361803 to 2131361806. An id cannot be worked out from a field's position in the listing.
   */
  public static final int CTRL = 2131361802;

  public static final int FUNCTION = 2131361807;

  public static final int FixedBehind = 2131361809;

  public static final int FixedFront = 2131361810;

  /**
   * LEFT (2131361812) is a different id from lowercase left (2131362558), so case matters wherever
   * either is used.
   */
  public static final int LEFT = 2131361812;

  public static final int META = 2131361813;

  public static final int MatchLayout = 2131361814;

  /**
   * NONE (2131361817) and none (2131362698) are two ids that differ only in case. Code comparing
   * an id against one of them will not match the other.
   */
  public static final int NONE = 2131361817;

  /**
   * NORMAL is 2131361818, one above NONE. The lowercase normal is 2131362699, again one above
   * lowercase none, but it is a separate id from this one.
   */
  public static final int NORMAL = 2131361818;

  public static final int NO_DEBUG = 2131361819;

  /**
   * RIGHT (2131361823) and lowercase right (2131362831) are distinct values. The gap from NO_DEBUG
   * at 2131361819 leaves three numbers with no field in this listing.
   */
  public static final int RIGHT = 2131361823;

  public static final int SELECT = 2131361827;

  public static final int SHIFT = 2131361828;

  public static final int SHOW_ALL = 2131361829;

  public static final int SHOW_PATH = 2131361830;

  public static final int SHOW_PROGRESS = 2131361831;

  public static final int SYM = 2131361832;

  /**
   * Scale sorts after SYM because 'c' has a higher code than 'Y'. Its value 2131361833 differs
   * from lowercase scale at 2131362864.
   */
  public static final int Scale = 2131361833;

  /**
   * TOP (2131361834) and top (2131363029) are separate ids. The pairs TOP_END and TOP_START
   * continue at 2131361835 and 2131361836.
   */
  public static final int TOP = 2131361834;

  public static final int TOP_END = 2131361835;

  public static final int TOP_START = 2131361836;

  /**
   * TRIANGLE (2131361837) and lowercase triangle (2131363043) differ only in case and are
   * different ids.
   */
  public static final int TRIANGLE = 2131361837;

  /**
   * Translate is the last name starting with a capital, at 2131361839. The lowercase names begin
   * with accelerate at 2131361843.
   */
  public static final int Translate = 2131361839;

  public static final int accelerate = 2131361843;

  public static final int accessibility_action_clickable_span = 2131361844;

  /**
   * The 32 accessibility_custom_action_ fields occupy 2131361845 to 2131361876 without a gap,
   * ordered by name as text, not by the number suffix. So _1 is 2131361846, then _10 through _19
   * follow, and _2 only comes at 2131361857. Adding n to _0 does not give action n.
   */
  public static final int accessibility_custom_action_0 = 2131361845;

  public static final int accessibility_custom_action_1 = 2131361846;

  /**
   * _10 is 2131361847, directly after _1, because "10" sorts before "2" as text.
   */
  public static final int accessibility_custom_action_10 = 2131361847;

  public static final int accessibility_custom_action_11 = 2131361848;

  public static final int accessibility_custom_action_12 = 2131361849;

  public static final int accessibility_custom_action_13 = 2131361850;

  public static final int accessibility_custom_action_14 = 2131361851;

  public static final int accessibility_custom_action_15 = 2131361852;

  public static final int accessibility_custom_action_16 = 2131361853;

  public static final int accessibility_custom_action_17 = 2131361854;

  public static final int accessibility_custom_action_18 = 2131361855;

  public static final int accessibility_custom_action_19 = 2131361856;

  /**
   * Worked example: _2 is 2131361857, which is _0 (2131361845) plus 12, not plus 2. Code that
   * indexes this group by suffix must look each name up rather than add an offset.
   */
  public static final int accessibility_custom_action_2 = 2131361857;

  public static final int accessibility_custom_action_20 = 2131361858;

  public static final int accessibility_custom_action_21 = 2131361859;

  public static final int accessibility_custom_action_22 = 2131361860;

  public static final int accessibility_custom_action_23 = 2131361861;

  public static final int accessibility_custom_action_24 = 2131361862;

  public static final int accessibility_custom_action_25 = 2131361863;

  public static final int accessibility_custom_action_26 = 2131361864;

  public static final int accessibility_custom_action_27 = 2131361865;

  public static final int accessibility_custom_action_28 = 2131361866;

  public static final int accessibility_custom_action_29 = 2131361867;

  public static final int accessibility_custom_action_3 = 2131361868;

  public static final int accessibility_custom_action_30 = 2131361869;

  public static final int accessibility_custom_action_31 = 2131361870;

  public static final int accessibility_custom_action_4 = 2131361871;

  public static final int accessibility_custom_action_5 = 2131361872;

  public static final int accessibility_custom_action_6 = 2131361873;

  public static final int accessibility_custom_action_7 = 2131361874;

  public static final int accessibility_custom_action_8 = 2131361875;

  public static final int accessibility_custom_action_9 = 2131361876;

  /**
   * action is 2131361877 and action0 is 2131361878. The next field, action_bar, jumps to
   * 2131361883, so the ids here are not evenly spaced.
   */
  public static final int action = 2131361877;

  public static final int action0 = 2131361878;

  public static final int action_bar = 2131361883;

  public static final int action_bar_activity_content = 2131361884;

  public static final int action_bar_container = 2131361885;

  public static final int action_bar_root = 2131361886;

  public static final int action_bar_spinner = 2131361887;

  public static final int action_bar_subtitle = 2131361888;

  public static final int action_bar_title = 2131361889;

  public static final int action_contact = 2131361894;

  public static final int action_container = 2131361895;

  public static final int action_context_bar = 2131361896;

  public static final int action_divider = 2131361898;

  public static final int action_image = 2131361900;

  public static final int action_menu_divider = 2131361901;

  public static final int action_menu_presenter = 2131361902;

  public static final int action_mode_bar = 2131361903;

  public static final int action_mode_bar_stub = 2131361904;

  public static final int action_mode_close_button = 2131361905;

  public static final int action_search = 2131361908;

  public static final int action_share = 2131361910;

  public static final int action_submit = 2131361911;

  public static final int action_text = 2131361912;

  public static final int actions = 2131361913;

  public static final int activity_chooser_view_content = 2131361915;

  public static final int add = 2131361916;

  public static final int addComment = 2131361917;

  public static final int alertTitle = 2131361921;

  public static final int aligned = 2131361922;

  public static final int all = 2131361923;

  public static final int allsize_textview = 2131361924;

  public static final int always = 2131361925;

  public static final int animateToEnd = 2131361926;

  public static final int animateToStart = 2131361927;

  public static final int appbar = 2131361928;

  public static final int appsize_textview = 2131361929;

  public static final int asConfigured = 2131361930;

  public static final int async = 2131361933;

  public static final int attachPopupContainer = 2131361934;

  /**
   * authorAvatar through authorTag take 2131361939 to 2131361943 consecutively. authorLayout and
   * authorNameLayout are separate ids from authorName.
   */
  public static final int authorAvatar = 2131361939;

  public static final int authorLayout = 2131361940;

  public static final int authorName = 2131361941;

  public static final int authorNameLayout = 2131361942;

  public static final int authorTag = 2131361943;

  public static final int auto = 2131361944;

  public static final int autoComplete = 2131361945;

  public static final int autoCompleteToEnd = 2131361946;

  public static final int autoCompleteToStart = 2131361947;

  public static final int back = 2131361949;

  public static final int back_tiny = 2131361950;

  /**
   * banner is a blank final, so it is no constant expression and cannot appear in an annotation
   * element or a case label. The static block sets it to 2131361951, between back_tiny
   * (2131361950) and bannerContainer (2131361952).
   */
  public static final int banner;

  public static final int bannerContainer = 2131361952;

  public static final int bannerDefaultImage = 2131361953;

  /**
   * bannerTitle is a blank final set in the static block to 2131361954. That places it between
   * bannerDefaultImage (2131361953) and bannerViewPager (2131361955), keeping the ascending run.
   */
  public static final int bannerTitle;

  public static final int bannerViewPager = 2131361955;

  public static final int barrier = 2131361956;

  public static final int baseline = 2131361960;

  public static final int battery_level = 2131361961;

  public static final int battery_time_layout = 2131361962;

  public static final int beginning = 2131361963;

  public static final int bgaqrcode_camera_preview = 2131361964;

  public static final int blocking = 2131361966;

  /**
   * Lowercase bottom is 2131361967, far from the capitalised BOTTOM at 2131361795. It is a
   * separate id from bottomLine and bottom_line as well.
   */
  public static final int bottom = 2131361967;

  /**
   * bottomLine (2131361968) and bottom_line (2131361972) are two distinct ids whose names differ
   * only in style. Picking the wrong one compiles without complaint.
   */
  public static final int bottomLine = 2131361968;

  public static final int bottomPanel = 2131361969;

  public static final int bottomPopupContainer = 2131361970;

  public static final int bottom_container = 2131361971;

  public static final int bottom_line = 2131361972;

  public static final int bottom_progress = 2131361974;

  public static final int bottom_seek_progress = 2131361975;

  public static final int bounce = 2131361976;

  public static final int brightness_progressbar = 2131361977;

  public static final int btnCheck = 2131361980;

  /**
   * btnOk (2131361982), btn_ok (2131362003) and tv_ok (2131363172) are three different ids with
   * similar names.
   */
  public static final int btnOk = 2131361982;

  public static final int btn_cancel = 2131361989;

  public static final int btn_clear = 2131361990;

  public static final int btn_close = 2131361991;

  public static final int btn_commit = 2131361993;

  public static final int btn_ok = 2131362003;

  public static final int btn_retry_with_tbs = 2131362010;

  public static final int btn_submit = 2131362015;

  public static final int btn_thumbs_up = 2131362018;

  public static final int btn_view_with_other_app = 2131362020;

  public static final int buttonPanel = 2131362021;

  public static final int cameraHint = 2131362023;

  public static final int cameraSwitch = 2131362024;

  public static final int cameraSwitchText = 2131362025;

  public static final int cameraView = 2131362026;

  public static final int cancel_action = 2131362028;

  public static final int cancel_bg = 2131362029;

  public static final int cancel_button = 2131362030;

  public static final int cancel_imageview = 2131362031;

  public static final int capture_layout = 2131362032;

  public static final int cb_original = 2131362042;

  public static final int center = 2131362048;

  public static final int centerPopupContainer = 2131362049;

  public static final int center_container = 2131362050;

  public static final int center_crop = 2131362051;

  public static final int center_horizontal = 2131362052;

  public static final int center_inside = 2131362053;

  public static final int center_vertical = 2131362054;

  public static final int chain = 2131362055;

  /**
   * check (2131362070), check_box (2131362072), check_view (2131362073) and checkbox (2131362074)
   * are four separate ids. check_box and checkbox differ only by the underscore.
   */
  public static final int check = 2131362070;

  public static final int check_box = 2131362072;

  public static final int check_view = 2131362073;

  public static final int checkbox = 2131362074;

  public static final int checked = 2131362075;

  public static final int chip = 2131362077;

  public static final int chip_group = 2131362078;

  public static final int chronometer = 2131362079;

  public static final int circleIndicator = 2131362081;

  public static final int cl_close = 2131362083;

  public static final int cl_navigation = 2131362086;

  public static final int cl_root = 2131362089;

  public static final int clarity = 2131362090;

  public static final int clear_text = 2131362091;

  public static final int clip_horizontal = 2131362092;

  public static final int clip_vertical = 2131362093;

  public static final int close = 2131362094;

  public static final int collapseActionView = 2131362095;

  public static final int comment = 2131362098;

  public static final int commentAdd = 2131362099;

  public static final int commentAddContent = 2131362100;

  public static final int commentAddSend = 2131362101;

  public static final int commentCountTitle = 2131362102;

  public static final int commentSize = 2131362103;

  public static final int complete_container = 2131362104;

  public static final int confirm_button = 2131362105;

  public static final int container = 2131362113;

  public static final int content = 2131362114;

  public static final int contentPanel = 2131362115;

  public static final int contentScroll = 2131362116;

  public static final int content_layout = 2131362120;

  public static final int content_textview = 2131362122;

  public static final int control = 2131362124;

  public static final int controls_shadow = 2131362125;

  public static final int controls_wrapper = 2131362126;

  public static final int coordinator = 2131362135;

  public static final int cos = 2131362136;

  public static final int curr_time = 2131362137;

  public static final int current = 2131362138;

  public static final int custom = 2131362139;

  public static final int customPanel = 2131362140;

  public static final int customView = 2131362141;

  public static final int cut = 2131362145;

  public static final int cutInfo = 2131362146;

  public static final int date_picker_actions = 2131362150;

  public static final int decelerate = 2131362152;

  public static final int decelerateAndComplete = 2131362153;

  public static final int decor_content_parent = 2131362154;

  public static final int default_activity_button = 2131362156;

  public static final int deltaRelative = 2131362158;

  public static final int design_bottom_sheet = 2131362159;

  public static final int design_menu_item_action_area = 2131362160;

  public static final int design_menu_item_action_area_stub = 2131362161;

  public static final int design_menu_item_text = 2131362162;

  public static final int design_navigation_view = 2131362163;

  public static final int dialog_button = 2131362168;

  public static final int disableHome = 2131362177;

  public static final int divider = 2131362178;

  public static final int divider2 = 2131362179;

  public static final int download_info_progress = 2131362180;

  public static final int dragDown = 2131362181;

  public static final int dragLeft = 2131362182;

  public static final int dragRight = 2131362183;

  public static final int dragUp = 2131362184;

  public static final int drawerContentContainer = 2131362185;

  public static final int drawerLayout = 2131362186;

  public static final int dropdown_menu = 2131362187;

  public static final int duration = 2131362188;

  public static final int duration_image_tip = 2131362189;

  public static final int duration_progressbar = 2131362190;

  public static final int easeIn = 2131362191;

  public static final int easeInOut = 2131362192;

  public static final int easeOut = 2131362193;

  public static final int edit_query = 2131362197;

  public static final int enable_service_text = 2131362203;

  public static final int end = 2131362204;

  public static final int end_padder = 2131362205;

  public static final int enterAlways = 2131362206;

  public static final int enterAlwaysCollapsed = 2131362207;

  /**
   * et_comment is a blank final that the static block sets to 2131362208, one below et_content
   * (2131362209). Since it is no constant, any annotation or case label that needs it will not
   * compile.
   */
  public static final int et_comment;

  public static final int et_content = 2131362209;

  public static final int et_input = 2131362211;

  public static final int et_search = 2131362217;

  public static final int exitUntilCollapsed = 2131362222;

  public static final int expand_activities_button = 2131362223;

  public static final int expanded_menu = 2131362224;

  public static final int expansion = 2131362225;

  public static final int fade = 2131362233;

  public static final int fill = 2131362239;

  public static final int fillCenter = 2131362240;

  public static final int fillEnd = 2131362241;

  public static final int fillStart = 2131362242;

  public static final int fill_horizontal = 2131362243;

  public static final int fill_vertical = 2131362244;

  public static final int filled = 2131362245;

  public static final int filter_chip = 2131362246;

  public static final int first_image = 2131362247;

  /**
   * fitCenter (2131362248) and fit_center (2131362252) are distinct, as are fitEnd with fit_end
   * and fitStart with fit_start. fillCenter is another separate id.
   */
  public static final int fitCenter = 2131362248;

  public static final int fitEnd = 2131362249;

  public static final int fitStart = 2131362250;

  public static final int fit_center = 2131362252;

  public static final int fit_end = 2131362253;

  public static final int fit_start = 2131362254;

  public static final int fit_xy = 2131362255;

  public static final int fixed = 2131362256;

  public static final int fl_close = 2131362261;

  public static final int fl_content_container = 2131362263;

  public static final int fl_fragment_container = 2131362265;

  /**
   * fl_news_detail is a blank final assigned 2131362268 in the static block. That falls between
   * fl_fragment_container (2131362265) and fl_rootview (2131362273).
   */
  public static final int fl_news_detail;

  public static final int fl_rootview = 2131362273;

  public static final int fl_status_layout_content_container = 2131362276;

  public static final int fl_tbs = 2131362277;

  public static final int flash = 2131362279;

  public static final int flashText = 2131362280;

  public static final int flip = 2131362283;

  public static final int flow_layout = 2131362284;

  public static final int folder_list = 2131362285;

  public static final int forever = 2131362286;

  public static final int fragment_container_view_tag = 2131362289;

  public static final int front = 2131362296;

  public static final int fullscreen = 2131362297;

  /**
   * The getui_ fields run without a gap from 2131362298 up to getui_title_headsup at 2131362349,
   * 52 ids in all, ordered by character code.
   */
  public static final int getui_big_bigtext_defaultView = 2131362298;

  public static final int getui_big_bigview_defaultView = 2131362299;

  public static final int getui_big_defaultView = 2131362300;

  public static final int getui_big_default_Content = 2131362301;

  public static final int getui_big_imageView_headsup = 2131362302;

  public static final int getui_big_imageView_headsup2 = 2131362303;

  public static final int getui_big_notification = 2131362304;

  public static final int getui_big_notification_content = 2131362305;

  public static final int getui_big_notification_date = 2131362306;

  public static final int getui_big_notification_icon = 2131362307;

  public static final int getui_big_notification_icon2 = 2131362308;

  public static final int getui_big_notification_title = 2131362309;

  public static final int getui_big_notification_title_center = 2131362310;

  public static final int getui_big_text_headsup = 2131362311;

  public static final int getui_bigview_banner = 2131362312;

  public static final int getui_bigview_expanded = 2131362313;

  public static final int getui_headsup_banner = 2131362314;

  public static final int getui_icon_headsup = 2131362315;

  public static final int getui_message_headsup = 2131362316;

  /**
   * getui_notification_L (2131362317) and getui_notification_l_layout (2131362338) differ in the
   * case of one letter. The capital L group sorts first.
   */
  public static final int getui_notification_L = 2131362317;

  public static final int getui_notification_L_context = 2131362318;

  public static final int getui_notification_L_icon = 2131362319;

  public static final int getui_notification_L_line1 = 2131362320;

  public static final int getui_notification_L_line2 = 2131362321;

  public static final int getui_notification_L_line3 = 2131362322;

  public static final int getui_notification_L_right_icon = 2131362323;

  public static final int getui_notification_L_time = 2131362324;

  /**
   * The double underscore sorts after the capital-L names and before the lowercase ones, because
   * '_' has a code between 'Z' and 'a'. This puts the value 2131362325 between
   * getui_notification_L_time (2131362324) and getui_notification_bg (2131362326).
   */
  public static final int getui_notification__style2_title = 2131362325;

  public static final int getui_notification_bg = 2131362326;

  public static final int getui_notification_date = 2131362327;

  public static final int getui_notification_download_L = 2131362328;

  public static final int getui_notification_download_content = 2131362329;

  public static final int getui_notification_download_content_L = 2131362330;

  public static final int getui_notification_download_info_L = 2131362331;

  public static final int getui_notification_download_progressBar_L = 2131362332;

  public static final int getui_notification_download_progressbar = 2131362333;

  public static final int getui_notification_download_title_L = 2131362334;

  public static final int getui_notification_headsup = 2131362335;

  public static final int getui_notification_icon = 2131362336;

  public static final int getui_notification_icon2 = 2131362337;

  public static final int getui_notification_l_layout = 2131362338;

  public static final int getui_notification_style1 = 2131362339;

  public static final int getui_notification_style1_content = 2131362340;

  public static final int getui_notification_style1_title = 2131362341;

  public static final int getui_notification_style2 = 2131362342;

  public static final int getui_notification_style3 = 2131362343;

  public static final int getui_notification_style3_content = 2131362344;

  public static final int getui_notification_style4 = 2131362345;

  public static final int getui_notification_title_L = 2131362346;

  public static final int getui_root_view = 2131362347;

  public static final int getui_time_headsup = 2131362348;

  public static final int getui_title_headsup = 2131362349;

  public static final int ghost_view = 2131362350;

  public static final int ghost_view_holder = 2131362351;

  public static final int glide_custom_view_target_tag = 2131362352;

  public static final int gone = 2131362353;

  public static final int goodIcon = 2131362354;

  public static final int goodView = 2131362355;

  public static final int group_divider = 2131362370;

  public static final int hms_message_text = 2131362394;

  public static final int hms_progress_bar = 2131362395;

  public static final int hms_progress_text = 2131362396;

  public static final int home = 2131362397;

  public static final int homeAsUp = 2131362398;

  public static final int ib_delete = 2131362402;

  public static final int icon = 2131362403;

  public static final int icon_group = 2131362404;

  public static final int id_recycler = 2131362406;

  public static final int ifRoom = 2131362407;

  public static final int ignore = 2131362408;

  public static final int image = 2131362409;

  public static final int image_flash = 2131362411;

  public static final int image_preview = 2131362413;

  public static final int image_switch = 2131362414;

  public static final int image_view_crop = 2131362415;

  public static final int image_view_logo = 2131362416;

  public static final int image_view_state_aspect_ratio = 2131362417;

  public static final int image_view_state_rotate = 2131362418;

  public static final int image_view_state_scale = 2131362419;

  /**
   * img_biz through img_biz3 hold 2131362421 to 2131362424 in a row. Here img_biz2 happens to
   * equal img_biz1 plus 1, but that follows from sorting and is no rule of the code.
   */
  public static final int img_biz = 2131362421;

  public static final int img_biz1 = 2131362422;

  public static final int img_biz2 = 2131362423;

  public static final int img_biz3 = 2131362424;

  public static final int indicator = 2131362436;

  public static final int indicatorInside = 2131362437;

  public static final int indicator_container = 2131362439;

  public static final int info = 2131362440;

  public static final int inside = 2131362442;

  public static final int invisible = 2131362443;

  public static final int italic = 2131362446;

  /**
   * The itemNoteList fields fill 2131362447 to 2131362453, and itemNoteTag and itemNoteTagText
   * continue at 2131362454 and 2131362455.
   */
  public static final int itemNoteListAuthorImage = 2131362447;

  public static final int itemNoteListAuthorName = 2131362448;

  public static final int itemNoteListLikeCount = 2131362449;

  public static final int itemNoteListLikeImage = 2131362450;

  public static final int itemNoteListPlay = 2131362451;

  public static final int itemNoteListPreview = 2131362452;

  public static final int itemNoteListTitle = 2131362453;

  public static final int itemNoteTag = 2131362454;

  public static final int itemNoteTagText = 2131362455;

  public static final int item_form_info = 2131362457;

  public static final int item_form_title = 2131362458;

  public static final int item_touch_helper_previous_elevation = 2131362467;

  /**
   * ivArrow (2131362472) and iv_arrow (2131362479) are separate ids. The same holds for ivImage
   * against iv_image and ivPlay against iv_play.
   */
  public static final int ivArrow = 2131362472;

  public static final int ivImage = 2131362475;

  public static final int ivPicture = 2131362476;

  public static final int ivPlay = 2131362477;

  public static final int iv_arrow = 2131362479;

  public static final int iv_back = 2131362482;

  public static final int iv_battery = 2131362483;

  /**
   * iv_check_comment_list is a blank final set to 2131362487 in the static block. That is between
   * iv_battery (2131362483) and iv_close (2131362488).
   */
  public static final int iv_check_comment_list;

  public static final int iv_close = 2131362488;

  /**
   * iv_cover gets 2131362490 from the static block, between iv_close (2131362488) and iv_delete
   * (2131362492). It is not usable where a constant is needed.
   */
  public static final int iv_cover;

  public static final int iv_delete = 2131362492;

  public static final int iv_dot = 2131362494;

  public static final int iv_forward = 2131362497;

  public static final int iv_fullscreen = 2131362498;

  /**
   * iv_head is a blank final given 2131362499. That sits between iv_fullscreen (2131362498) and
   * iv_ic (2131362500).
   */
  public static final int iv_head;

  public static final int iv_ic = 2131362500;

  /**
   * iv_icon, iv_icon1 and iv_icon2 are 2131362501, 2131362502 and 2131362503.
   */
  public static final int iv_icon = 2131362501;

  public static final int iv_icon1 = 2131362502;

  public static final int iv_icon2 = 2131362503;

  public static final int iv_image = 2131362504;

  public static final int iv_mute = 2131362510;

  public static final int iv_photo = 2131362517;

  public static final int iv_play = 2131362518;

  public static final int iv_refresh = 2131362520;

  public static final int iv_replay = 2131362521;

  public static final int iv_report = 2131362522;

  public static final int iv_step_status = 2131362524;

  public static final int iv_tab_icon = 2131362525;

  public static final int iv_thumb_up = 2131362526;

  public static final int iv_top = 2131362527;

  public static final int iv_video = 2131362529;

  public static final int jumpToEnd = 2131362534;

  public static final int jumpToStart = 2131362535;

  public static final int labeled = 2131362536;

  public static final int largeLabel = 2131362537;

  public static final int layout = 2131362538;

  public static final int layout_aspect_ratio = 2131362539;

  public static final int layout_bottom = 2131362541;

  public static final int layout_rotate_wheel = 2131362551;

  public static final int layout_scale_wheel = 2131362552;

  public static final int layout_toolbar = 2131362554;

  public static final int layout_top = 2131362555;

  public static final int layout_web = 2131362557;

  public static final int left = 2131362558;

  public static final int left_back = 2131362559;

  public static final int likeCount = 2131362561;

  public static final int likeImage = 2131362562;

  public static final int line = 2131362563;

  /**
   * line1 is 2131362564 and line3 is 2131362566. No field in this listing holds 2131362565.
   */
  public static final int line1 = 2131362564;

  public static final int line3 = 2131362566;

  public static final int line_left = 2131362568;

  public static final int line_right = 2131362569;

  public static final int linear = 2131362571;

  public static final int listMode = 2131362573;

  public static final int list_item = 2131362574;

  public static final int ll_close = 2131362579;

  public static final int ll_error_handle = 2131362582;

  public static final int ll_important = 2131362587;

  public static final int ll_more = 2131362593;

  public static final int ll_search = 2131362598;

  public static final int ll_tap = 2131362599;

  public static final int ll_top = 2131362601;

  /**
   * ll_view1 through ll_view5 are blank finals that the static block sets to 2131362602 through
   * 2131362606. For example, ll_view4 is ll_view1 plus 3, which is 2131362605.
   */
  public static final int ll_view1;

  public static final int ll_view2;

  public static final int ll_view3;

  public static final int ll_view4;

  public static final int ll_view5;

  /**
   * loadMoreEnd, loadMoreFail and loadMoreLoading (2131362608 to 2131362610) are separate ids from
   * the load_more_ fields that follow at 2131362611 to 2131362613.
   */
  public static final int loadMoreEnd = 2131362608;

  public static final int loadMoreFail = 2131362609;

  public static final int loadMoreLoading = 2131362610;

  public static final int load_more_load_end_view = 2131362611;

  public static final int load_more_load_fail_view = 2131362612;

  public static final int load_more_loading_view = 2131362613;

  public static final int loading = 2131362614;

  public static final int loading_progress = 2131362615;

  public static final int loading_text = 2131362616;

  public static final int lock = 2131362619;

  public static final int longImg = 2131362620;

  public static final int masked = 2131362623;

  public static final int matrix = 2131362625;

  public static final int media_actions = 2131362627;

  public static final int medias = 2131362628;

  public static final int menu_crop = 2131362629;

  public static final int menu_loader = 2131362630;

  public static final int message = 2131362632;

  public static final int middle = 2131362641;

  public static final int mini = 2131362643;

  public static final int mixed = 2131362644;

  public static final int month_grid = 2131362656;

  public static final int month_navigation_bar = 2131362657;

  public static final int month_navigation_fragment_toggle = 2131362658;

  public static final int month_navigation_next = 2131362659;

  public static final int month_navigation_previous = 2131362660;

  public static final int month_title = 2131362661;

  public static final int motion_base = 2131362664;

  /**
   * The mtrl_ fields take 2131362668 through 2131362687 with no gap, 20 ids in sorted order.
   */
  public static final int mtrl_calendar_day_selector_frame = 2131362668;

  public static final int mtrl_calendar_days_of_week = 2131362669;

  public static final int mtrl_calendar_frame = 2131362670;

  public static final int mtrl_calendar_main_pane = 2131362671;

  public static final int mtrl_calendar_months = 2131362672;

  public static final int mtrl_calendar_selection_frame = 2131362673;

  public static final int mtrl_calendar_text_input_frame = 2131362674;

  public static final int mtrl_calendar_year_selector_frame = 2131362675;

  public static final int mtrl_card_checked_layer_id = 2131362676;

  public static final int mtrl_child_content_container = 2131362677;

  public static final int mtrl_internal_children_alpha_tag = 2131362678;

  public static final int mtrl_picker_fullscreen = 2131362679;

  public static final int mtrl_picker_header = 2131362680;

  public static final int mtrl_picker_header_selection_text = 2131362681;

  public static final int mtrl_picker_header_title_and_selection = 2131362682;

  public static final int mtrl_picker_header_toggle = 2131362683;

  public static final int mtrl_picker_text_input_date = 2131362684;

  public static final int mtrl_picker_text_input_range_end = 2131362685;

  public static final int mtrl_picker_text_input_range_start = 2131362686;

  public static final int mtrl_picker_title_text = 2131362687;

  public static final int multiply = 2131362688;

  public static final int musicSeekBar = 2131362689;

  public static final int name_layout = 2131362691;

  public static final int name_textview = 2131362692;

  public static final int navigation_header_container = 2131362693;

  public static final int net_warning_layout = 2131362694;

  public static final int never = 2131362695;

  public static final int next = 2131362696;

  /**
   * Lowercase none is 2131362698 and does not equal NONE (2131361817). Comparing against the wrong
   * one always fails.
   */
  public static final int none = 2131362698;

  public static final int normal = 2131362699;

  public static final int noteLike = 2131362700;

  public static final int noteLikeIcon = 2131362701;

  public static final int noteLikeSize = 2131362702;

  public static final int notification_background = 2131362705;

  public static final int notification_main_column = 2131362706;

  public static final int notification_main_column_container = 2131362707;

  public static final int npb = 2131362709;

  public static final int numIndicator = 2131362710;

  public static final int numIndicatorInside = 2131362711;

  public static final int off = 2131362712;

  public static final int on = 2131362714;

  public static final int outline = 2131362721;

  public static final int packed = 2131362724;

  public static final int page_navigation = 2131362725;

  public static final int pager = 2131362734;

  public static final int parallax = 2131362735;

  public static final int parent = 2131362736;

  public static final int parentPanel = 2131362737;

  public static final int parentRelative = 2131362738;

  public static final int parent_matrix = 2131362739;

  public static final int password_toggle = 2131362740;

  public static final int path = 2131362741;

  public static final int pathRelative = 2131362742;

  public static final int pdf_view = 2131362744;

  public static final int percent = 2131362746;

  public static final int photoViewContainer = 2131362747;

  public static final int pictureLeftBack = 2131362750;

  public static final int picture_id_preview = 2131362751;

  public static final int picture_recycler = 2131362752;

  public static final int picture_right = 2131362753;

  public static final int picture_send = 2131362754;

  public static final int picture_title = 2131362755;

  public static final int picture_tvMediaNum = 2131362756;

  public static final int picture_tv_cancel = 2131362757;

  public static final int picture_tv_ok = 2131362758;

  public static final int picture_tv_photo = 2131362759;

  public static final int picture_tv_video = 2131362760;

  public static final int pin = 2131362761;

  public static final int placeholderView = 2131362762;

  public static final int play = 2131362763;

  public static final int position = 2131362768;

  public static final int postLayout = 2131362769;

  public static final int previewView = 2131362770;

  public static final int preview_image = 2131362771;

  public static final int preview_pager = 2131362772;

  public static final int pro_percent = 2131362773;

  /**
   * progressBar (2131362776) and progress_bar (2131362778) are different ids. loading_progress,
   * bottom_progress and hms_progress_bar are further separate ids.
   */
  public static final int progressBar = 2131362776;

  public static final int progress_bar = 2131362778;

  public static final int progress_circular = 2131362779;

  public static final int progress_horizontal = 2131362780;

  public static final int progress_view = 2131362781;

  public static final int publish = 2131362782;

  public static final int radio = 2131362784;

  /**
   * rb1 and rb2 are 2131362786 and 2131362787, and rg comes later at 2131362830.
   */
  public static final int rb1 = 2131362786;

  public static final int rb2 = 2131362787;

  public static final int recordView = 2131362788;

  public static final int rectangles = 2131362792;

  /**
   * recyclerView (2131362795), recyclerViewType (2131362796) and recycler_view (2131362800) are
   * three separate ids.
   */
  public static final int recyclerView = 2131362795;

  public static final int recyclerViewType = 2131362796;

  public static final int recycler_photo_grid_view = 2131362799;

  /**
   * recycler_view is a constant, as @BindView takes it.
   */
  public static final int recycler_view = 2131362800;

  /**
   * recycler_view_function_view is a constant, as @BindView takes it.
   */
  public static final int recycler_view_function_view = 2131362807;

  public static final int releaseTime = 2131362817;

  public static final int repeatPlay = 2131362820;

  public static final int replay_text = 2131362821;

  public static final int retry_btn = 2131362827;

  public static final int retry_layout = 2131362828;

  public static final int reverseSawtooth = 2131362829;

  public static final int rg = 2131362830;

  public static final int right = 2131362831;

  public static final int right_icon = 2131362833;

  public static final int right_side = 2131362834;

  public static final int rlAlbum = 2131362836;

  public static final int rlSeekBar = 2131362837;

  /**
   * rl_banner is a blank final set to 2131362838 in the static block. It lands between rlSeekBar
   * (2131362837) and rl_bottom (2131362839).
   */
  public static final int rl_banner;

  public static final int rl_bottom = 2131362839;

  /**
   * root (2131362842), rootView (2131362843), rootViewBg (2131362844) and root_view (2131362845)
   * are four consecutive but distinct ids.
   */
  public static final int root = 2131362842;

  public static final int rootView = 2131362843;

  public static final int rootViewBg = 2131362844;

  public static final int root_view = 2131362845;

  public static final int rotate_scroll_wheel = 2131362846;

  public static final int rounded = 2131362847;

  public static final int rtv_msg_tip = 2131362851;

  public static final int rv_gallery = 2131362853;

  public static final int save_non_transition_alpha = 2131362861;

  public static final int save_overlay_view = 2131362862;

  public static final int sawtooth = 2131362863;

  /**
   * Lowercase scale (2131362864) is not Scale (2131361833). scale_scroll_wheel follows directly at
   * 2131362865.
   */
  public static final int scale = 2131362864;

  public static final int scale_scroll_wheel = 2131362865;

  public static final int screen = 2131362866;

  public static final int scroll = 2131362867;

  public static final int scrollIndicatorDown = 2131362868;

  public static final int scrollIndicatorUp = 2131362869;

  /**
   * scrollView (2131362870) and scroll_view (2131362872) are separate ids, with scroll_layout
   * between them.
   */
  public static final int scrollView = 2131362870;

  public static final int scroll_layout = 2131362871;

  public static final int scroll_view = 2131362872;

  public static final int scrollable = 2131362873;

  /**
   * The search_ fields run from 2131362874 to 2131362883 without a gap, ten ids.
   */
  public static final int search_badge = 2131362874;

  public static final int search_bar = 2131362875;

  public static final int search_button = 2131362876;

  public static final int search_close_btn = 2131362877;

  public static final int search_edit_frame = 2131362878;

  public static final int search_go_btn = 2131362879;

  public static final int search_mag_icon = 2131362880;

  public static final int search_plate = 2131362881;

  public static final int search_src_text = 2131362882;

  public static final int search_voice_btn = 2131362883;

  public static final int seekBar = 2131362885;

  public static final int select_bar_layout = 2131362888;

  public static final int select_dialog_listview = 2131362889;

  public static final int selected = 2131362891;

  public static final int share = 2131362896;

  public static final int shortcut = 2131362897;

  public static final int showCustom = 2131362898;

  public static final int showHome = 2131362899;

  public static final int showTitle = 2131362900;

  public static final int signature_view = 2131362901;

  public static final int sin = 2131362902;

  public static final int size_layout = 2131362903;

  public static final int slide = 2131362905;

  public static final int smallLabel = 2131362906;

  public static final int smart_refresh_layout_view = 2131362908;

  public static final int snackbar_action = 2131362909;

  public static final int snackbar_text = 2131362910;

  public static final int snap = 2131362911;

  public static final int spacer = 2131362916;

  public static final int spline = 2131362918;

  public static final int split_action_bar = 2131362919;

  public static final int spread = 2131362920;

  public static final int spread_inside = 2131362921;

  public static final int square = 2131362922;

  public static final int src_atop = 2131362923;

  public static final int src_in = 2131362924;

  public static final int src_over = 2131362925;

  /**
   * The five srl_classics_ fields hold 2131362926 to 2131362930 consecutively.
   */
  public static final int srl_classics_arrow = 2131362926;

  public static final int srl_classics_center = 2131362927;

  public static final int srl_classics_progress = 2131362928;

  public static final int srl_classics_title = 2131362929;

  public static final int srl_classics_update = 2131362930;

  public static final int standard = 2131362940;

  public static final int start = 2131362941;

  public static final int startHorizontal = 2131362942;

  public static final int startVertical = 2131362943;

  public static final int start_layout = 2131362944;

  public static final int start_play = 2131362945;

  public static final int state_aspect_ratio = 2131362946;

  public static final int state_rotate = 2131362947;

  public static final int state_scale = 2131362948;

  public static final int staticLayout = 2131362949;

  public static final int staticPostLayout = 2131362950;

  public static final int status_bar_latest_event_content = 2131362951;

  public static final int status_btn = 2131362952;

  public static final int statusbarutil_fake_status_bar_view = 2131362953;

  public static final int statusbarutil_translucent_view = 2131362954;

  public static final int stop = 2131362956;

  public static final int stop_fullscreen = 2131362957;

  public static final int stretch = 2131362958;

  public static final int submenuarrow = 2131362960;

  public static final int submit_area = 2131362961;

  public static final int surfaceView = 2131362963;

  public static final int surface_container = 2131362964;

  public static final int swipeRefreshLayout = 2131362965;

  public static final int switch_btn = 2131362967;

  public static final int sys_time = 2131362968;

  public static final int tab = 2131362969;

  public static final int tabMode = 2131362971;

  public static final int tag = 2131362974;

  public static final int tagLayout = 2131362975;

  public static final int tagText = 2131362976;

  /**
   * The tag_accessibility_ fields and the tag_ fields after them cover 2131362977 to 2131362984
   * without gaps.
   */
  public static final int tag_accessibility_actions = 2131362977;

  public static final int tag_accessibility_clickable_spans = 2131362978;

  public static final int tag_accessibility_heading = 2131362979;

  public static final int tag_accessibility_pane_title = 2131362980;

  public static final int tag_screen_reader_focusable = 2131362981;

  public static final int tag_transition_group = 2131362982;

  public static final int tag_unhandled_key_event_manager = 2131362983;

  public static final int tag_unhandled_key_listeners = 2131362984;

  public static final int test_checkbox_android_button_tint = 2131362985;

  public static final int test_checkbox_app_button_tint = 2131362986;

  /**
   * text is 2131362987 and text2 is 2131362988.
   */
  public static final int text = 2131362987;

  public static final int text2 = 2131362988;

  public static final int textSpacerNoButtons = 2131362990;

  public static final int textSpacerNoTitle = 2131362991;

  public static final int text_input_end_icon = 2131362994;

  public static final int text_input_start_icon = 2131362995;

  public static final int text_view_crop = 2131362997;

  public static final int text_view_rotate = 2131362998;

  public static final int text_view_scale = 2131362999;

  public static final int textinput_counter = 2131363000;

  public static final int textinput_error = 2131363001;

  public static final int textinput_helper_text = 2131363002;

  public static final int textureView = 2131363003;

  public static final int third_app_dl_progress_text = 2131363006;

  public static final int third_app_dl_progressbar = 2131363007;

  public static final int third_app_warn_text = 2131363008;

  public static final int thumb = 2131363009;

  public static final int tileInputSize = 2131363011;

  public static final int time = 2131363012;

  public static final int time_view = 2131363013;

  public static final int title = 2131363016;

  public static final int titleDividerNoCustom = 2131363017;

  public static final int titleInput = 2131363018;

  public static final int titleInputLayout = 2131363019;

  public static final int titleView = 2131363020;

  public static final int titleViewBg = 2131363021;

  public static final int title_container = 2131363022;

  public static final int title_template = 2131363023;

  public static final int toolbar = 2131363025;

  public static final int toolbar_title = 2131363027;

  public static final int top = 2131363029;

  public static final int topPanel = 2131363030;

  public static final int top_line = 2131363032;

  public static final int total = 2131363033;

  public static final int total_time = 2131363034;

  public static final int touch_outside = 2131363035;

  public static final int transition_current_scene = 2131363038;

  public static final int transition_layout_save = 2131363039;

  public static final int transition_position = 2131363040;

  public static final int transition_scene_layoutid_cache = 2131363041;

  public static final int transition_transform = 2131363042;

  public static final int triangle = 2131363043;

  public static final int tv = 2131363047;

  public static final int tvCamera = 2131363048;

  public static final int tvCheck = 2131363049;

  public static final int tvMediaNum = 2131363051;

  public static final int tvPageCount = 2131363052;

  /**
   * tvTitle (2131363053) and tv_title (2131363249) are unrelated ids despite the similar names.
   * title, titleView and toolbar_title are further separate ids.
   */
  public static final int tvTitle = 2131363053;

  public static final int tv_PlayPause = 2131363054;

  public static final int tv_Quit = 2131363055;

  public static final int tv_Stop = 2131363056;

  public static final int tv_back = 2131363076;

  public static final int tv_brightness = 2131363077;

  /**
   * tv_cancel is a blank final set to 2131363081 in the static block, between tv_brightness
   * (2131363077) and tv_category (2131363082).
   */
  public static final int tv_cancel;

  public static final int tv_category = 2131363082;

  public static final int tv_close_title = 2131363087;

  public static final int tv_code = 2131363088;

  public static final int tv_confirm = 2131363090;

  public static final int tv_content = 2131363092;

  public static final int tv_current = 2131363097;

  public static final int tv_dain = 2131363099;

  public static final int tv_date = 2131363100;

  public static final int tv_duban = 2131363111;

  public static final int tv_duration = 2131363112;

  public static final int tv_empty = 2131363115;

  public static final int tv_folder_name = 2131363127;

  public static final int tv_footer = 2131363128;

  public static final int tv_gif = 2131363130;

  public static final int tv_header = 2131363132;

  public static final int tv_hint = 2131363133;

  public static final int tv_hor_info = 2131363134;

  public static final int tv_host = 2131363135;

  public static final int tv_ignore = 2131363136;

  public static final int tv_info = 2131363137;

  public static final int tv_isGif = 2131363139;

  public static final int tv_led = 2131363143;

  public static final int tv_leder = 2131363144;

  public static final int tv_loading = 2131363147;

  public static final int tv_long_chart = 2131363150;

  /**
   * tv_message gets 2131363153 from the static block, between tv_long_chart (2131363150) and
   * tv_more (2131363159).
   */
  public static final int tv_message;

  /**
   * tv_more is a constant, as @BindView takes it.
   */
  public static final int tv_more = 2131363159;

  public static final int tv_musicStatus = 2131363160;

  public static final int tv_musicTime = 2131363161;

  public static final int tv_musicTotal = 2131363162;

  /**
   * tv_name is a blank final set to 2131363163, one above tv_musicTotal (2131363162).
   */
  public static final int tv_name;

  public static final int tv_num = 2131363169;

  public static final int tv_ok = 2131363172;

  public static final int tv_pager_indicator = 2131363177;

  public static final int tv_percent = 2131363181;

  public static final int tv_prompt = 2131363188;

  public static final int tv_result = 2131363196;

  public static final int tv_retry = 2131363198;

  public static final int tv_save = 2131363200;

  public static final int tv_selected = 2131363214;

  /**
   * tv_send is a blank final given 2131363216, between tv_selected (2131363214) and tv_sign
   * (2131363219).
   */
  public static final int tv_send;

  public static final int tv_sign = 2131363219;

  public static final int tv_status = 2131363229;

  public static final int tv_status_title = 2131363231;

  public static final int tv_step_mark = 2131363232;

  public static final int tv_step_name = 2131363233;

  public static final int tv_tab_title = 2131363237;

  public static final int tv_text = 2131363242;

  public static final int tv_thumbs_num = 2131363243;

  public static final int tv_thumbs_up = 2131363244;

  /**
   * tv_time is a blank final set to 2131363245, four below tv_title (2131363249). It does not
   * belong to the consecutive tv_title1 to tv_title5 run.
   */
  public static final int tv_time;

  /**
   * tv_title is a constant, as @BindView takes it; tv_title1 through tv_title5 are blank finals
   * that the static block gives the values after it.
   */
  public static final int tv_title = 2131363249;

  public static final int tv_title1;

  public static final int tv_title2;

  public static final int tv_title3;

  public static final int tv_title4;

  public static final int tv_title5;

  public static final int tv_toolbar_title = 2131363258;

  public static final int tv_type = 2131363264;

  public static final int tv_update_info = 2131363269;

  public static final int tv_ver_info = 2131363274;

  public static final int tv_volume = 2131363276;

  /**
   * tv_write_comment is a blank final set to 2131363280, between tv_volume (2131363276) and
   * typeIcon (2131363282).
   */
  public static final int tv_write_comment;

  public static final int typeIcon = 2131363282;

  public static final int typeLayout = 2131363283;

  public static final int typeText = 2131363284;

  public static final int type_16_9 = 2131363285;

  public static final int type_4_3 = 2131363286;

  public static final int type_center_crop = 2131363287;

  public static final int type_default = 2131363288;

  public static final int type_match_parent = 2131363289;

  public static final int type_original = 2131363290;

  public static final int ucrop = 2131363291;

  public static final int ucrop_frame = 2131363292;

  public static final int ucrop_photobox = 2131363293;

  public static final int unablePick = 2131363294;

  public static final int unchecked = 2131363295;

  public static final int uniform = 2131363297;

  public static final int unlabeled = 2131363298;

  public static final int up = 2131363299;

  /**
   * upview is a blank final set to 2131363300. That is one above up (2131363299), which comes from
   * the name order and is not a link between the two fields.
   */
  public static final int upview;

  public static final int useLogo = 2131363301;

  public static final int version_layout = 2131363308;

  public static final int version_textview = 2131363309;

  public static final int video = 2131363311;

  public static final int videoCutView = 2131363312;

  /**
   * videoView (2131363313) and video_view (2131363324) are distinct ids, and so are videoCutView
   * and video_item.
   */
  public static final int videoView = 2131363313;

  public static final int video_current_time = 2131363314;

  public static final int video_item = 2131363317;

  public static final int video_line = 2131363318;

  public static final int video_play_preview = 2131363320;

  public static final int video_quality_wrapper_area = 2131363323;

  public static final int video_view = 2131363324;

  public static final int viewBorder = 2131363327;

  public static final int viewNext = 2131363328;

  /**
   * viewPager (2131363329), view_pager (2131363351) and view_pager2 (2131363352) are three
   * different ids.
   */
  public static final int viewPager = 2131363329;

  public static final int viewPrevious = 2131363330;

  /**
   * view_comment is a blank final set to 2131363334, between viewPrevious (2131363330) and
   * view_count_tag (2131363336).
   */
  public static final int view_comment;

  public static final int view_count_tag = 2131363336;

  public static final int view_image = 2131363340;

  public static final int view_index_tag = 2131363341;

  public static final int view_offset_helper = 2131363348;

  public static final int view_overlay = 2131363350;

  public static final int view_pager = 2131363351;

  public static final int view_pager2 = 2131363352;

  public static final int view_statusbar = 2131363357;

  public static final int view_statusbar_height_helper = 2131363358;

  public static final int view_step_icon = 2131363359;

  public static final int view_tag = 2131363360;

  public static final int view_toolbar_height_helper = 2131363362;

  public static final int visible = 2131363363;

  public static final int visible_removing_fragment_view_tag = 2131363364;

  public static final int volume_image_tip = 2131363367;

  public static final int volume_progressbar = 2131363368;

  public static final int widget = 2131363374;

  public static final int withText = 2131363375;

  public static final int wrap = 2131363376;

  public static final int wrap_content = 2131363377;

  public static final int wrapper_controls = 2131363379;

  public static final int wrapper_reset_rotate = 2131363380;

  public static final int wrapper_rotate_by_angle = 2131363381;

  public static final int wrapper_states = 2131363382;

  public static final int xpopup_divider = 2131363383;

  /**
   * zxingview is the last field listed, at 2131363385.
   */
  public static final int zxingview = 2131363385;

  static {
    // These assignments run once, while the class is being initialised. Java requires each blank
    // final to be assigned exactly once before the block ends, so dropping or repeating a line
    // here is a compile error. Every value set here slots into the same ascending run as its
    // constant neighbours.
    banner = 2131361951;
    bannerTitle = 2131361954;
    et_comment = 2131362208;
    // fl_news_detail must stay out of annotations and case labels because this assignment makes it
    // no constant. Other classes read it at run time rather than holding a copy.
    fl_news_detail = 2131362268;
    iv_check_comment_list = 2131362487;
    iv_cover = 2131362490;
    iv_head = 2131362499;
    // ll_view1 to ll_view5 are set to consecutive values, 2131362602 to 2131362606. Any code that
    // steps from one to the next by adding 1 depends on keeping them that way.
    ll_view1 = 2131362602;
    ll_view2 = 2131362603;
    ll_view3 = 2131362604;
    ll_view4 = 2131362605;
    ll_view5 = 2131362606;
    rl_banner = 2131362838;
    tv_cancel = 2131363081;
    tv_message = 2131363153;
    tv_name = 2131363163;
    tv_send = 2131363216;
    // tv_time gets 2131363245, below tv_title and separate from the tv_title1 to tv_title5 run
    // assigned next.
    tv_time = 2131363245;
    // tv_title1 through tv_title5 follow tv_title consecutively. Changing one of them breaks any
    // code that steps from one to the next by adding 1.
    tv_title1 = 2131363250;
    tv_title2 = 2131363251;
    tv_title3 = 2131363252;
    tv_title4 = 2131363253;
    tv_title5 = 2131363254;
    tv_write_comment = 2131363280;
    // upview gets 2131363300, directly above up (2131363299).
    upview = 2131363300;
    // view_comment is the last assignment in the block. After it, every blank final in the class
    // holds its value.
    view_comment = 2131363334;
  }
}
