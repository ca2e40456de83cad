/*
 * Declares 837 int constants, each a public static final field set to a literal, with no methods,
 * no instance state and no setup that has to run before a field is read. Other code reads a field
 * by name, for example ResourceIds.toolbar. Because every field is a compile-time constant, the
 * compiler copies its number into the reading class and accepts it as a switch case label. Values
 * run from 2131361792 on ALT to 2131363385 on zxingview, a span of 1593. Along long stretches they
 * climb as the names climb in character-code order: uppercase, then underscore, then lowercase.
 */
package app.resource2;

/**
 * 资源id
 */
public final class ResourceIds {
    /**
     * ALT holds the lowest value here, 2131361792. That leaves little headroom under
     * Integer.MAX_VALUE for arithmetic. Adding a small offset stays in range, but doubling does
     * not: 2 × 2131361792 = 4262723584, which wraps to -32243712 as an int. Code that combines
     * these ids arithmetically needs long arithmetic, or should keep to equality and comparison.
     */
    public final static int ALT = 2131361792;
    /**
     * These values are inlined into callers at compile time, so a changed number here reaches a
     * caller only once that caller is recompiled. A class built against the old number keeps the
     * old number.
     */
    public final static int BLOCK = 2131361793;
    public final static int BOTH = 2131361794;
    /**
     * BOTTOM and the lowercase bottom further down are two separate fields, because Java names are
     * case-sensitive. Their values differ by 172 (2131361795 against 2131361967). Writing one
     * where the other was meant still compiles, so the mix-up yields a different number with no
     * compiler error. The same split holds for LEFT/left, RIGHT/right, TOP/top, NONE/none,
     * NORMAL/normal, TRIANGLE/triangle and Scale/scale.
     */
    public final static int BOTTOM = 2131361795;
    /**
     * BOTTOM_END and BOTTOM_START sort after BOTTOM because the underscore lengthens the shared
     * name, and END sorts before START. Their values follow that order, 2131361796 and then
     * 2131361797.
     */
    public final static int BOTTOM_END = 2131361796;
    public final static int BOTTOM_START = 2131361797;
    /**
     * The four BaseQuickAdapter_ fields take the consecutive values 2131361798 to 2131361801. They
     * sit after BOTTOM_START rather than among the earlier B names because, at the second
     * character, uppercase 'O' (79) sorts before lowercase 'a' (97). The values track
     * character-code order, not an alphabetical order that ignores case.
     */
    public final static int BaseQuickAdapter_databinding_support = 2131361798;
    public final static int BaseQuickAdapter_dragging_support = 2131361799;
    public final static int BaseQuickAdapter_swiping_support = 2131361800;
    public final static int BaseQuickAdapter_viewholder_support = 2131361801;
    /**
     * Case labels in one switch must differ in value or the switch does not compile. Because these
     * fields are constants, a switch over several of them is checked for clashes at compile time.
     */
    public final static int CTRL = 2131361802;
    /**
     * From CTRL at 2131361802 to FUNCTION at 2131361807 the step is 5, not 1. Neighbouring names
     * therefore do not imply neighbouring numbers. One id cannot be computed from another by
     * adding an offset; each field has to be named directly.
     */
    public final static int FUNCTION = 2131361807;
    /**
     * FixedBehind and FixedFront follow FUNCTION because 'U' (85) sorts before 'i' (105). Behind
     * precedes Front both by name and by value, 2131361809 against 2131361810.
     */
    public final static int FixedBehind = 2131361809;
    public final static int FixedFront = 2131361810;
    public final static int LEFT = 2131361812;
    public final static int META = 2131361813;
    public final static int MatchLayout = 2131361814;
    /**
     * NONE at 2131361817 and NORMAL at 2131361818 each have a lowercase counterpart later on. Both
     * pairs sit 881 apart, so a number taken from one spelling never equals the other.
     */
    public final static int NONE = 2131361817;
    public final static int NORMAL = 2131361818;
    /**
     * NO_DEBUG comes after NORMAL, at 2131361819 against 2131361818, because 'R' (82) sorts before
     * '_' (95) at the third character. A name with an underscore is not placed ahead of its
     * letter-only neighbours.
     */
    public final static int NO_DEBUG = 2131361819;
    public final static int RIGHT = 2131361823;
    public final static int SELECT = 2131361827;
    public final static int SHIFT = 2131361828;
    public final static int SHOW_ALL = 2131361829;
    public final static int SHOW_PATH = 2131361830;
    public final static int SHOW_PROGRESS = 2131361831;
    public final static int SYM = 2131361832;
    /**
     * Scale sorts after SYM because 'Y' (89) precedes 'c' (99), which gives it 2131361833. The
     * lowercase scale near the end of the list is a separate field at 2131362864, which is 1031
     * higher.
     */
    public final static int Scale = 2131361833;
    public final static int TOP = 2131361834;
    public final static int TOP_END = 2131361835;
    public final static int TOP_START = 2131361836;
    public final static int TRIANGLE = 2131361837;
    /**
     * Translate, at 2131361839, is the last name here that starts with an uppercase letter. That
     * is why accelerate, at 2131361843, comes after every capitalised name above even though it
     * starts with 'a'. The step of 2 from TRIANGLE again shows the values are not dense.
     */
    public final static int Translate = 2131361839;
    public final static int accelerate = 2131361843;
    /**
     * accessibility_action_clickable_span at 2131361844 begins an unbroken run of 33 values. The
     * run goes up by one per field through accessibility_custom_action_9 at 2131361876.
     */
    public final static int accessibility_action_clickable_span = 2131361844;
    public final static int accessibility_custom_action_0 = 2131361845;
    public final static int accessibility_custom_action_1 = 2131361846;
    public final static int accessibility_custom_action_10 = 2131361847;
    public final static int accessibility_custom_action_11 = 2131361848;
    public final static int accessibility_custom_action_12 = 2131361849;
    public final static int accessibility_custom_action_13 = 2131361850;
    public final static int accessibility_custom_action_14 = 2131361851;
    public final static int accessibility_custom_action_15 = 2131361852;
    public final static int accessibility_custom_action_16 = 2131361853;
    public final static int accessibility_custom_action_17 = 2131361854;
    public final static int accessibility_custom_action_18 = 2131361855;
    public final static int accessibility_custom_action_19 = 2131361856;
    /**
     * The accessibility_custom_action_ fields are ordered by the text of their suffix, not by its
     * number. _0 is 2131361845 and _1 is 2131361846, then _10 to _19 take 2131361847 to
     * 2131361856, and only then does _2 appear at 2131361857. Adding 9 to _0 therefore gives
     * 2131361854, which is _17, while _9 holds 2131361876. Each one has to be looked up by name
     * rather than derived from an index.
     */
    public final static int accessibility_custom_action_2 = 2131361857;
    public final static int accessibility_custom_action_20 = 2131361858;
    public final static int accessibility_custom_action_21 = 2131361859;
    public final static int accessibility_custom_action_22 = 2131361860;
    public final static int accessibility_custom_action_23 = 2131361861;
    public final static int accessibility_custom_action_24 = 2131361862;
    public final static int accessibility_custom_action_25 = 2131361863;
    public final static int accessibility_custom_action_26 = 2131361864;
    public final static int accessibility_custom_action_27 = 2131361865;
    public final static int accessibility_custom_action_28 = 2131361866;
    public final static int accessibility_custom_action_29 = 2131361867;
    public final static int accessibility_custom_action_3 = 2131361868;
    public final static int accessibility_custom_action_30 = 2131361869;
    public final static int accessibility_custom_action_31 = 2131361870;
    public final static int accessibility_custom_action_4 = 2131361871;
    public final static int accessibility_custom_action_5 = 2131361872;
    public final static int accessibility_custom_action_6 = 2131361873;
    public final static int accessibility_custom_action_7 = 2131361874;
    public final static int accessibility_custom_action_8 = 2131361875;
    public final static int accessibility_custom_action_9 = 2131361876;
    public final static int action = 2131361877;
    /**
     * action, action0 and action_bar take 2131361877, 2131361878 and 2131361883. The bare name
     * sorts first, then the digit suffix, because '0' (48) precedes '_' (95). The jump of 5 before
     * action_bar repeats the point that values are sparse.
     */
    public final static int action0 = 2131361878;
    public final static int action_bar = 2131361883;
    public final static int action_bar_activity_content = 2131361884;
    public final static int action_bar_container = 2131361885;
    public final static int action_bar_root = 2131361886;
    public final static int action_bar_spinner = 2131361887;
    public final static int action_bar_subtitle = 2131361888;
    public final static int action_bar_title = 2131361889;
    public final static int action_contact = 2131361894;
    public final static int action_container = 2131361895;
    public final static int action_context_bar = 2131361896;
    public final static int action_divider = 2131361898;
    public final static int action_image = 2131361900;
    public final static int action_menu_divider = 2131361901;
    public final static int action_menu_presenter = 2131361902;
    public final static int action_mode_bar = 2131361903;
    public final static int action_mode_bar_stub = 2131361904;
    public final static int action_mode_close_button = 2131361905;
    public final static int action_search = 2131361908;
    public final static int action_submit = 2131361911;
    public final static int action_text = 2131361912;
    public final static int actions = 2131361913;
    public final static int activity_chooser_view_content = 2131361915;
    public final static int add = 2131361916;
    public final static int addComment = 2131361917;
    public final static int alertTitle = 2131361921;
    public final static int aligned = 2131361922;
    public final static int all = 2131361923;
    public final static int allsize_textview = 2131361924;
    public final static int always = 2131361925;
    public final static int animateToEnd = 2131361926;
    public final static int animateToStart = 2131361927;
    public final static int appbar = 2131361928;
    public final static int appsize_textview = 2131361929;
    public final static int asConfigured = 2131361930;
    public final static int async = 2131361933;
    public final static int attachPopupContainer = 2131361934;
    public final static int authorAvatar = 2131361939;
    public final static int authorLayout = 2131361940;
    public final static int authorName = 2131361941;
    public final static int authorNameLayout = 2131361942;
    public final static int authorTag = 2131361943;
    public final static int auto = 2131361944;
    public final static int autoComplete = 2131361945;
    public final static int autoCompleteToEnd = 2131361946;
    public final static int autoCompleteToStart = 2131361947;
    public final static int back = 2131361949;
    public final static int back_tiny = 2131361950;
    public final static int barrier = 2131361956;
    public final static int baseline = 2131361960;
    public final static int battery_level = 2131361961;
    public final static int battery_time_layout = 2131361962;
    public final static int beginning = 2131361963;
    public final static int bgaqrcode_camera_preview = 2131361964;
    public final static int blocking = 2131361966;
    public final static int bottom = 2131361967;
    /**
     * bottom, bottomLine and bottom_line are three fields with the values 2131361967, 2131361968
     * and 2131361972. The camel-case form sorts before the underscore form because 'L' (76)
     * precedes '_' (95). The two spellings of the same words are not interchangeable.
     */
    public final static int bottomLine = 2131361968;
    public final static int bottomPanel = 2131361969;
    public final static int bottomPopupContainer = 2131361970;
    public final static int bottom_container = 2131361971;
    public final static int bottom_line = 2131361972;
    public final static int bottom_progress = 2131361974;
    public final static int bottom_seek_progress = 2131361975;
    public final static int bounce = 2131361976;
    public final static int brightness_progressbar = 2131361977;
    public final static int btnCheck = 2131361980;
    public final static int btnOk = 2131361982;
    public final static int btn_cancel = 2131361989;
    public final static int btn_clear = 2131361990;
    public final static int btn_close = 2131361991;
    public final static int btn_commit = 2131361993;
    /**
     * btnOk at 2131361982 and btn_ok at 2131362003 differ by 21. The camel-case btn names sort
     * ahead of every btn_ name for the same character-code reason.
     */
    public final static int btn_ok = 2131362003;
    public final static int btn_retry_with_tbs = 2131362010;
    public final static int btn_submit = 2131362015;
    public final static int btn_thumbs_up = 2131362018;
    public final static int btn_view_with_other_app = 2131362020;
    public final static int buttonPanel = 2131362021;
    public final static int cameraHint = 2131362023;
    public final static int cameraSwitch = 2131362024;
    public final static int cameraSwitchText = 2131362025;
    public final static int cameraView = 2131362026;
    public final static int cancel_action = 2131362028;
    public final static int cancel_bg = 2131362029;
    public final static int cancel_button = 2131362030;
    public final static int cancel_imageview = 2131362031;
    public final static int capture_layout = 2131362032;
    public final static int cb_original = 2131362042;
    public final static int center = 2131362048;
    public final static int centerPopupContainer = 2131362049;
    public final static int center_container = 2131362050;
    public final static int center_horizontal = 2131362052;
    public final static int center_vertical = 2131362054;
    public final static int chain = 2131362055;
    public final static int check = 2131362070;
    public final static int check_box = 2131362072;
    public final static int check_view = 2131362073;
    /**
     * check_box (2131362072), check_view (2131362073) and checkbox (2131362074) are three fields.
     * check_box comes before checkbox because '_' (95) sorts before 'b' (98) at the sixth
     * character.
     */
    public final static int checkbox = 2131362074;
    public final static int checked = 2131362075;
    public final static int chip = 2131362077;
    public final static int chip_group = 2131362078;
    public final static int chronometer = 2131362079;
    public final static int cl_close = 2131362083;
    public final static int cl_navigation = 2131362086;
    public final static int cl_root = 2131362089;
    public final static int clarity = 2131362090;
    public final static int clear_text = 2131362091;
    public final static int clip_horizontal = 2131362092;
    public final static int clip_vertical = 2131362093;
    public final static int close = 2131362094;
    public final static int collapseActionView = 2131362095;
    public final static int comment = 2131362098;
    public final static int commentAdd = 2131362099;
    public final static int commentAddContent = 2131362100;
    public final static int commentAddSend = 2131362101;
    public final static int commentCountTitle = 2131362102;
    public final static int commentSize = 2131362103;
    public final static int complete_container = 2131362104;
    public final static int confirm_button = 2131362105;
    public final static int container = 2131362113;
    public final static int content = 2131362114;
    public final static int contentPanel = 2131362115;
    public final static int contentScroll = 2131362116;
    public final static int content_layout = 2131362120;
    public final static int content_textview = 2131362122;
    public final static int control = 2131362124;
    public final static int controls_shadow = 2131362125;
    public final static int controls_wrapper = 2131362126;
    public final static int coordinator = 2131362135;
    public final static int cos = 2131362136;
    public final static int curr_time = 2131362137;
    public final static int current = 2131362138;
    public final static int custom = 2131362139;
    public final static int customPanel = 2131362140;
    public final static int customView = 2131362141;
    public final static int cut = 2131362145;
    public final static int cutInfo = 2131362146;
    public final static int date_picker_actions = 2131362150;
    public final static int decelerate = 2131362152;
    public final static int decelerateAndComplete = 2131362153;
    public final static int decor_content_parent = 2131362154;
    public final static int default_activity_button = 2131362156;
    public final static int deltaRelative = 2131362158;
    public final static int design_bottom_sheet = 2131362159;
    public final static int design_menu_item_action_area = 2131362160;
    public final static int design_menu_item_action_area_stub = 2131362161;
    public final static int design_menu_item_text = 2131362162;
    public final static int design_navigation_view = 2131362163;
    public final static int dialog_button = 2131362168;
    public final static int disableHome = 2131362177;
    public final static int divider = 2131362178;
    /**
     * divider and divider2 take 2131362178 and 2131362179. A name that is a prefix of another
     * always sorts first, so the bare name holds the smaller number.
     */
    public final static int divider2 = 2131362179;
    public final static int download_info_progress = 2131362180;
    public final static int dragDown = 2131362181;
    public final static int dragLeft = 2131362182;
    public final static int dragRight = 2131362183;
    public final static int dragUp = 2131362184;
    public final static int drawerContentContainer = 2131362185;
    public final static int drawerLayout = 2131362186;
    public final static int dropdown_menu = 2131362187;
    public final static int duration = 2131362188;
    public final static int duration_image_tip = 2131362189;
    public final static int duration_progressbar = 2131362190;
    public final static int easeIn = 2131362191;
    public final static int easeInOut = 2131362192;
    public final static int easeOut = 2131362193;
    public final static int edit_query = 2131362197;
    /**
     * et_search is declared between edit_query and enable_service_text. Its value, 2131362217,
     * belongs by name after et_input (2131362211) and before exitUntilCollapsed (2131362222).
     * Declaration order in this class therefore does not always match value order. Anything that
     * needs the fields sorted by value, such as a binary search, has to sort by value rather than
     * rely on source position.
     */
    public final static int et_search = 2131362217;
    public final static int enable_service_text = 2131362203;
    public final static int end = 2131362204;
    public final static int end_padder = 2131362205;
    public final static int enterAlways = 2131362206;
    public final static int enterAlwaysCollapsed = 2131362207;
    public final static int et_content = 2131362209;
    public final static int et_input = 2131362211;
    public final static int exitUntilCollapsed = 2131362222;
    public final static int expand_activities_button = 2131362223;
    public final static int expanded_menu = 2131362224;
    public final static int expansion = 2131362225;
    public final static int fade = 2131362233;
    public final static int fill = 2131362239;
    public final static int fillCenter = 2131362240;
    public final static int fillEnd = 2131362241;
    public final static int fillStart = 2131362242;
    public final static int fill_horizontal = 2131362243;
    public final static int fill_vertical = 2131362244;
    public final static int filled = 2131362245;
    public final static int filter_chip = 2131362246;
    /**
     * fl_close is also placed out of value order. At 2131362261 it falls between fixed
     * (2131362256) and fl_content_container (2131362263), where its name sorts, yet it is written
     * before first_image at 2131362247.
     */
    public final static int fl_close = 2131362261;
    public final static int first_image = 2131362247;
    public final static int fitCenter = 2131362248;
    public final static int fitEnd = 2131362249;
    public final static int fitStart = 2131362250;
    public final static int fixed = 2131362256;
    public final static int fl_content_container = 2131362263;
    public final static int fl_fragment_container = 2131362265;
    public final static int fl_list = 2131362267;
    public final static int fl_rootview = 2131362273;
    public final static int fl_status_layout_content_container = 2131362276;
    public final static int fl_tbs = 2131362277;
    public final static int flash = 2131362279;
    public final static int flashText = 2131362280;
    public final static int flip = 2131362283;
    public final static int flow_layout = 2131362284;
    public final static int folder_list = 2131362285;
    public final static int forever = 2131362286;
    public final static int fragment_container_view_tag = 2131362289;
    public final static int front = 2131362296;
    public final static int fullscreen = 2131362297;
    /**
     * From getui_big_bigtext_defaultView at 2131362298 through goodView at 2131362355, the values
     * rise by exactly one per field, 58 fields in a row. Inside this run, a field's value equals
     * 2131362298 plus the number of fields declared before it in the run. That relation holds only
     * inside the run.
     */
    public final static int getui_big_bigtext_defaultView = 2131362298;
    public final static int getui_big_bigview_defaultView = 2131362299;
    public final static int getui_big_defaultView = 2131362300;
    public final static int getui_big_default_Content = 2131362301;
    public final static int getui_big_imageView_headsup = 2131362302;
    public final static int getui_big_imageView_headsup2 = 2131362303;
    public final static int getui_big_notification = 2131362304;
    public final static int getui_big_notification_content = 2131362305;
    public final static int getui_big_notification_date = 2131362306;
    public final static int getui_big_notification_icon = 2131362307;
    public final static int getui_big_notification_icon2 = 2131362308;
    public final static int getui_big_notification_title = 2131362309;
    public final static int getui_big_notification_title_center = 2131362310;
    public final static int getui_big_text_headsup = 2131362311;
    public final static int getui_bigview_banner = 2131362312;
    public final static int getui_bigview_expanded = 2131362313;
    public final static int getui_headsup_banner = 2131362314;
    public final static int getui_icon_headsup = 2131362315;
    public final static int getui_message_headsup = 2131362316;
    public final static int getui_notification_L = 2131362317;
    public final static int getui_notification_L_context = 2131362318;
    public final static int getui_notification_L_icon = 2131362319;
    public final static int getui_notification_L_line1 = 2131362320;
    public final static int getui_notification_L_line2 = 2131362321;
    public final static int getui_notification_L_line3 = 2131362322;
    public final static int getui_notification_L_right_icon = 2131362323;
    public final static int getui_notification_L_time = 2131362324;
    /**
     * getui_notification__style2_title, with a doubled underscore, holds 2131362325. It falls
     * after getui_notification_L_time (2131362324) and before getui_notification_bg (2131362326),
     * because after the shared prefix 'L' (76) < '_' (95) < 'b' (98). A single underscore in its
     * place does not name this field.
     */
    public final static int getui_notification__style2_title = 2131362325;
    public final static int getui_notification_bg = 2131362326;
    public final static int getui_notification_date = 2131362327;
    public final static int getui_notification_download_L = 2131362328;
    public final static int getui_notification_download_content = 2131362329;
    public final static int getui_notification_download_content_L = 2131362330;
    public final static int getui_notification_download_info_L = 2131362331;
    public final static int getui_notification_download_progressBar_L = 2131362332;
    public final static int getui_notification_download_progressbar = 2131362333;
    public final static int getui_notification_download_title_L = 2131362334;
    public final static int getui_notification_headsup = 2131362335;
    public final static int getui_notification_icon = 2131362336;
    public final static int getui_notification_icon2 = 2131362337;
    public final static int getui_notification_l_layout = 2131362338;
    public final static int getui_notification_style1 = 2131362339;
    public final static int getui_notification_style1_content = 2131362340;
    public final static int getui_notification_style1_title = 2131362341;
    public final static int getui_notification_style2 = 2131362342;
    public final static int getui_notification_style3 = 2131362343;
    public final static int getui_notification_style3_content = 2131362344;
    public final static int getui_notification_style4 = 2131362345;
    public final static int getui_notification_title_L = 2131362346;
    public final static int getui_root_view = 2131362347;
    public final static int getui_time_headsup = 2131362348;
    public final static int getui_title_headsup = 2131362349;
    public final static int ghost_view = 2131362350;
    public final static int ghost_view_holder = 2131362351;
    public final static int glide_custom_view_target_tag = 2131362352;
    public final static int gone = 2131362353;
    public final static int goodIcon = 2131362354;
    public final static int goodView = 2131362355;
    public final static int group_divider = 2131362370;
    public final static int hms_message_text = 2131362394;
    public final static int hms_progress_bar = 2131362395;
    public final static int hms_progress_text = 2131362396;
    public final static int home = 2131362397;
    public final static int homeAsUp = 2131362398;
    public final static int ib_delete = 2131362402;
    public final static int icon = 2131362403;
    public final static int icon_group = 2131362404;
    public final static int id_recycler = 2131362406;
    public final static int ifRoom = 2131362407;
    public final static int ignore = 2131362408;
    public final static int image = 2131362409;
    public final static int image_flash = 2131362411;
    public final static int image_preview = 2131362413;
    public final static int image_switch = 2131362414;
    public final static int image_view_crop = 2131362415;
    public final static int image_view_logo = 2131362416;
    /**
     * The three image_view_state_ fields (2131362417 to 2131362419) share their suffixes with
     * state_aspect_ratio, state_rotate and state_scale (2131362946 to 2131362948) further down.
     * Each pair differs by 529, so the prefix is the only thing that tells them apart in source.
     */
    public final static int image_view_state_aspect_ratio = 2131362417;
    public final static int image_view_state_rotate = 2131362418;
    public final static int image_view_state_scale = 2131362419;
    public final static int img_biz = 2131362421;
    public final static int img_biz1 = 2131362422;
    public final static int img_biz2 = 2131362423;
    public final static int img_biz3 = 2131362424;
    public final static int indicator = 2131362436;
    public final static int indicator_container = 2131362439;
    public final static int info = 2131362440;
    public final static int inside = 2131362442;
    public final static int invisible = 2131362443;
    public final static int italic = 2131362446;
    public final static int itemNoteListAuthorImage = 2131362447;
    public final static int itemNoteListAuthorName = 2131362448;
    public final static int itemNoteListLikeCount = 2131362449;
    public final static int itemNoteListLikeImage = 2131362450;
    public final static int itemNoteListPlay = 2131362451;
    public final static int itemNoteListPreview = 2131362452;
    public final static int itemNoteListTitle = 2131362453;
    public final static int itemNoteTag = 2131362454;
    public final static int itemNoteTagText = 2131362455;
    public final static int item_form_info = 2131362457;
    public final static int item_form_title = 2131362458;
    public final static int item_touch_helper_previous_elevation = 2131362467;
    public final static int ivArrow = 2131362472;
    public final static int ivImage = 2131362475;
    public final static int ivPicture = 2131362476;
    public final static int ivPlay = 2131362477;
    /**
     * ivArrow at 2131362472 and iv_arrow at 2131362479 are distinct fields 7 apart. As elsewhere,
     * the camel-case spelling sorts and numbers lower.
     */
    public final static int iv_arrow = 2131362479;
    public final static int iv_back = 2131362482;
    public final static int iv_battery = 2131362483;
    public final static int iv_close = 2131362488;
    public final static int iv_cover = 2131362490;
    public final static int iv_delete = 2131362492;
    public final static int iv_dot = 2131362494;
    public final static int iv_forward = 2131362497;
    public final static int iv_fullscreen = 2131362498;
    public final static int iv_ic = 2131362500;
    public final static int iv_icon = 2131362501;
    /**
     * iv_icon, iv_icon1 and iv_icon2 take 2131362501 to 2131362503. The unsuffixed name sorts
     * first, so the digit does not equal the offset from iv_icon: iv_icon1 is one above it, not
     * equal to it.
     */
    public final static int iv_icon1 = 2131362502;
    public final static int iv_icon2 = 2131362503;
    public final static int iv_image = 2131362504;
    public final static int iv_mute = 2131362510;
    public final static int iv_photo = 2131362517;
    public final static int iv_play = 2131362518;
    public final static int iv_refresh = 2131362520;
    public final static int iv_replay = 2131362521;
    public final static int iv_step_status = 2131362524;
    public final static int iv_tab_icon = 2131362525;
    public final static int iv_thumb_up = 2131362526;
    public final static int iv_top = 2131362527;
    public final static int iv_video = 2131362529;
    public final static int jumpToEnd = 2131362534;
    public final static int jumpToStart = 2131362535;
    public final static int labeled = 2131362536;
    public final static int largeLabel = 2131362537;
    public final static int layout = 2131362538;
    public final static int layout_aspect_ratio = 2131362539;
    public final static int layout_bottom = 2131362541;
    public final static int layout_rotate_wheel = 2131362551;
    public final static int layout_scale_wheel = 2131362552;
    public final static int layout_toolbar = 2131362554;
    public final static int layout_top = 2131362555;
    public final static int layout_web = 2131362557;
    public final static int left = 2131362558;
    public final static int left_back = 2131362559;
    public final static int likeCount = 2131362561;
    public final static int likeImage = 2131362562;
    public final static int line = 2131362563;
    public final static int line1 = 2131362564;
    /**
     * line1 and line3 differ by 2, 2131362564 to 2131362566. The digit in a name says nothing
     * reliable about the spacing of the values.
     */
    public final static int line3 = 2131362566;
    public final static int line_left = 2131362568;
    public final static int line_right = 2131362569;
    public final static int linear = 2131362571;
    public final static int listMode = 2131362573;
    public final static int list_item = 2131362574;
    public final static int ll_close = 2131362579;
    public final static int ll_error_handle = 2131362582;
    public final static int ll_important = 2131362587;
    public final static int ll_search = 2131362598;
    public final static int ll_tap = 2131362599;
    public final static int ll_top = 2131362601;
    /**
     * loadMoreEnd, loadMoreFail and loadMoreLoading (2131362608 to 2131362610) come before
     * load_more_load_end_view, load_more_load_fail_view and load_more_loading_view (2131362611 to
     * 2131362613), because 'M' (77) < '_' (95). Each camel-case field sits 3 below its underscore
     * partner, yet they are separate constants.
     */
    public final static int loadMoreEnd = 2131362608;
    public final static int loadMoreFail = 2131362609;
    public final static int loadMoreLoading = 2131362610;
    public final static int load_more_load_end_view = 2131362611;
    public final static int load_more_load_fail_view = 2131362612;
    public final static int load_more_loading_view = 2131362613;
    public final static int loading = 2131362614;
    public final static int loading_progress = 2131362615;
    public final static int loading_text = 2131362616;
    public final static int lock = 2131362619;
    public final static int longImg = 2131362620;
    public final static int masked = 2131362623;
    public final static int media_actions = 2131362627;
    public final static int medias = 2131362628;
    public final static int menu_crop = 2131362629;
    public final static int menu_loader = 2131362630;
    public final static int message = 2131362632;
    public final static int middle = 2131362641;
    public final static int mini = 2131362643;
    public final static int mixed = 2131362644;
    public final static int month_grid = 2131362656;
    public final static int month_navigation_bar = 2131362657;
    public final static int month_navigation_fragment_toggle = 2131362658;
    public final static int month_navigation_next = 2131362659;
    public final static int month_navigation_previous = 2131362660;
    public final static int month_title = 2131362661;
    public final static int motion_base = 2131362664;
    /**
     * The twenty mtrl_ fields take the consecutive values 2131362668 to 2131362687. multiply and
     * musicSeekBar continue the run to 2131362689, 22 fields with no gap.
     */
    public final static int mtrl_calendar_day_selector_frame = 2131362668;
    public final static int mtrl_calendar_days_of_week = 2131362669;
    public final static int mtrl_calendar_frame = 2131362670;
    public final static int mtrl_calendar_main_pane = 2131362671;
    public final static int mtrl_calendar_months = 2131362672;
    public final static int mtrl_calendar_selection_frame = 2131362673;
    public final static int mtrl_calendar_text_input_frame = 2131362674;
    public final static int mtrl_calendar_year_selector_frame = 2131362675;
    public final static int mtrl_card_checked_layer_id = 2131362676;
    public final static int mtrl_child_content_container = 2131362677;
    public final static int mtrl_internal_children_alpha_tag = 2131362678;
    public final static int mtrl_picker_fullscreen = 2131362679;
    public final static int mtrl_picker_header = 2131362680;
    public final static int mtrl_picker_header_selection_text = 2131362681;
    public final static int mtrl_picker_header_title_and_selection = 2131362682;
    public final static int mtrl_picker_header_toggle = 2131362683;
    public final static int mtrl_picker_text_input_date = 2131362684;
    public final static int mtrl_picker_text_input_range_end = 2131362685;
    public final static int mtrl_picker_text_input_range_start = 2131362686;
    public final static int mtrl_picker_title_text = 2131362687;
    public final static int multiply = 2131362688;
    public final static int musicSeekBar = 2131362689;
    public final static int name_layout = 2131362691;
    public final static int name_textview = 2131362692;
    public final static int navigation_header_container = 2131362693;
    public final static int net_warning_layout = 2131362694;
    public final static int never = 2131362695;
    public final static int next = 2131362696;
    /**
     * none and normal (2131362698, 2131362699) are different fields from NONE and NORMAL near the
     * top (2131361817, 2131361818). Only the case of the letters separates the names, so an
     * autocompleted spelling can silently pick the wrong one.
     */
    public final static int none = 2131362698;
    public final static int normal = 2131362699;
    public final static int noteLike = 2131362700;
    public final static int noteLikeIcon = 2131362701;
    public final static int noteLikeSize = 2131362702;
    public final static int notification_background = 2131362705;
    public final static int notification_main_column = 2131362706;
    public final static int notification_main_column_container = 2131362707;
    public final static int npb = 2131362709;
    public final static int off = 2131362712;
    public final static int on = 2131362714;
    public final static int outline = 2131362721;
    public final static int packed = 2131362724;
    public final static int page_navigation = 2131362725;
    public final static int pager = 2131362734;
    public final static int parallax = 2131362735;
    public final static int parent = 2131362736;
    public final static int parentPanel = 2131362737;
    public final static int parentRelative = 2131362738;
    public final static int parent_matrix = 2131362739;
    public final static int password_toggle = 2131362740;
    public final static int path = 2131362741;
    public final static int pathRelative = 2131362742;
    public final static int pdf_view = 2131362744;
    public final static int percent = 2131362746;
    public final static int photoViewContainer = 2131362747;
    public final static int pictureLeftBack = 2131362750;
    public final static int picture_id_preview = 2131362751;
    public final static int picture_recycler = 2131362752;
    public final static int picture_right = 2131362753;
    public final static int picture_send = 2131362754;
    public final static int picture_title = 2131362755;
    public final static int picture_tvMediaNum = 2131362756;
    public final static int picture_tv_cancel = 2131362757;
    public final static int picture_tv_ok = 2131362758;
    public final static int picture_tv_photo = 2131362759;
    public final static int picture_tv_video = 2131362760;
    public final static int pin = 2131362761;
    public final static int placeholderView = 2131362762;
    public final static int play = 2131362763;
    public final static int position = 2131362768;
    public final static int postLayout = 2131362769;
    public final static int previewView = 2131362770;
    public final static int preview_image = 2131362771;
    public final static int preview_pager = 2131362772;
    public final static int pro_percent = 2131362773;
    public final static int progressBar = 2131362776;
    /**
     * progressBar at 2131362776 and progress_bar at 2131362778 are separate fields 2 apart.
     * progress_circular and progress_horizontal follow at 2131362779 and 2131362780.
     */
    public final static int progress_bar = 2131362778;
    public final static int progress_circular = 2131362779;
    public final static int progress_horizontal = 2131362780;
    public final static int progress_view = 2131362781;
    public final static int publish = 2131362782;
    public final static int radio = 2131362784;
    public final static int rb1 = 2131362786;
    public final static int rb2 = 2131362787;
    public final static int recordView = 2131362788;
    public final static int rectangles = 2131362792;
    public final static int recyclerView = 2131362795;
    public final static int recyclerViewType = 2131362796;
    public final static int recycler_photo_grid_view = 2131362799;
    /**
     * recyclerView (2131362795), recyclerViewType (2131362796) and recycler_view (2131362800) are
     * three distinct fields. recycler_view is 5 above recyclerView and must not be used in its
     * place.
     */
    public final static int recycler_view = 2131362800;
    public final static int recycler_view_grid = 2131362808;
    public final static int releaseTime = 2131362817;
    public final static int repeatPlay = 2131362820;
    public final static int replay_text = 2131362821;
    public final static int retry_btn = 2131362827;
    public final static int retry_layout = 2131362828;
    public final static int reverseSawtooth = 2131362829;
    public final static int rg = 2131362830;
    public final static int right = 2131362831;
    public final static int right_icon = 2131362833;
    public final static int right_side = 2131362834;
    public final static int rlAlbum = 2131362836;
    public final static int rlSeekBar = 2131362837;
    public final static int rl_bottom = 2131362839;
    public final static int root = 2131362842;
    public final static int rootView = 2131362843;
    public final static int rootViewBg = 2131362844;
    /**
     * root, rootView, rootViewBg and root_view climb from 2131362842 to 2131362845 in that order.
     * The camel-case names, including the longer rootViewBg, all sort before the underscore form.
     */
    public final static int root_view = 2131362845;
    public final static int rotate_scroll_wheel = 2131362846;
    public final static int rounded = 2131362847;
    public final static int rtv_msg_tip = 2131362851;
    public final static int rv_gallery = 2131362853;
    public final static int save_non_transition_alpha = 2131362861;
    public final static int save_overlay_view = 2131362862;
    public final static int sawtooth = 2131362863;
    public final static int scale = 2131362864;
    public final static int scale_scroll_wheel = 2131362865;
    public final static int screen = 2131362866;
    public final static int scroll = 2131362867;
    public final static int scrollIndicatorDown = 2131362868;
    public final static int scrollIndicatorUp = 2131362869;
    public final static int scrollView = 2131362870;
    public final static int scroll_layout = 2131362871;
    /**
     * scrollView (2131362870), scroll_layout (2131362871) and scroll_view (2131362872) show the
     * same split. scrollView and scroll_view are two numbers two apart.
     */
    public final static int scroll_view = 2131362872;
    public final static int scrollable = 2131362873;
    public final static int search_badge = 2131362874;
    public final static int search_bar = 2131362875;
    public final static int search_button = 2131362876;
    public final static int search_close_btn = 2131362877;
    public final static int search_edit_frame = 2131362878;
    public final static int search_go_btn = 2131362879;
    public final static int search_mag_icon = 2131362880;
    public final static int search_plate = 2131362881;
    public final static int search_src_text = 2131362882;
    public final static int search_voice_btn = 2131362883;
    public final static int seekBar = 2131362885;
    public final static int select_bar_layout = 2131362888;
    public final static int select_dialog_listview = 2131362889;
    public final static int selected = 2131362891;
    public final static int share = 2131362896;
    public final static int shortcut = 2131362897;
    public final static int showCustom = 2131362898;
    public final static int showHome = 2131362899;
    public final static int showTitle = 2131362900;
    public final static int signature_view = 2131362901;
    public final static int sin = 2131362902;
    public final static int size_layout = 2131362903;
    public final static int slide = 2131362905;
    public final static int smallLabel = 2131362906;
    public final static int smart_refresh_layout_view = 2131362908;
    public final static int snackbar_action = 2131362909;
    public final static int snackbar_text = 2131362910;
    public final static int snap = 2131362911;
    public final static int spacer = 2131362916;
    public final static int spline = 2131362918;
    public final static int split_action_bar = 2131362919;
    public final static int spread = 2131362920;
    public final static int spread_inside = 2131362921;
    public final static int square = 2131362922;
    public final static int src_atop = 2131362923;
    public final static int src_in = 2131362924;
    public final static int src_over = 2131362925;
    public final static int srl_classics_arrow = 2131362926;
    public final static int srl_classics_center = 2131362927;
    public final static int srl_classics_progress = 2131362928;
    public final static int srl_classics_title = 2131362929;
    public final static int srl_classics_update = 2131362930;
    public final static int standard = 2131362940;
    public final static int start = 2131362941;
    public final static int startHorizontal = 2131362942;
    public final static int startVertical = 2131362943;
    public final static int start_layout = 2131362944;
    public final static int start_play = 2131362945;
    public final static int state_aspect_ratio = 2131362946;
    public final static int state_rotate = 2131362947;
    public final static int state_scale = 2131362948;
    public final static int staticLayout = 2131362949;
    public final static int staticPostLayout = 2131362950;
    public final static int status_bar_latest_event_content = 2131362951;
    public final static int status_btn = 2131362952;
    public final static int statusbarutil_fake_status_bar_view = 2131362953;
    public final static int statusbarutil_translucent_view = 2131362954;
    public final static int stop = 2131362956;
    public final static int stop_fullscreen = 2131362957;
    public final static int stretch = 2131362958;
    public final static int submenuarrow = 2131362960;
    public final static int submit_area = 2131362961;
    public final static int surfaceView = 2131362963;
    public final static int surface_container = 2131362964;
    public final static int swipeRefreshLayout = 2131362965;
    public final static int switch_btn = 2131362967;
    public final static int sys_time = 2131362968;
    public final static int tab = 2131362969;
    public final static int tabMode = 2131362971;
    public final static int tag = 2131362974;
    public final static int tagLayout = 2131362975;
    public final static int tagText = 2131362976;
    /**
     * tag_accessibility_actions at 2131362977 starts a run that rises by one per field through
     * text2 at 2131362988, twelve fields in all.
     */
    public final static int tag_accessibility_actions = 2131362977;
    public final static int tag_accessibility_clickable_spans = 2131362978;
    public final static int tag_accessibility_heading = 2131362979;
    public final static int tag_accessibility_pane_title = 2131362980;
    public final static int tag_screen_reader_focusable = 2131362981;
    public final static int tag_transition_group = 2131362982;
    public final static int tag_unhandled_key_event_manager = 2131362983;
    public final static int tag_unhandled_key_listeners = 2131362984;
    public final static int test_checkbox_android_button_tint = 2131362985;
    public final static int test_checkbox_app_button_tint = 2131362986;
    public final static int text = 2131362987;
    public final static int text2 = 2131362988;
    public final static int textSpacerNoButtons = 2131362990;
    public final static int textSpacerNoTitle = 2131362991;
    public final static int text_input_end_icon = 2131362994;
    public final static int text_input_start_icon = 2131362995;
    public final static int text_view_crop = 2131362997;
    public final static int text_view_rotate = 2131362998;
    /**
     * text_view_crop, text_view_rotate and text_view_scale take 2131362997 to 2131362999.
     * textinput_counter follows at 2131363000, because '_' (95) sorts before 'i' (105) at the
     * fifth character.
     */
    public final static int text_view_scale = 2131362999;
    public final static int textinput_counter = 2131363000;
    public final static int textinput_error = 2131363001;
    public final static int textinput_helper_text = 2131363002;
    public final static int textureView = 2131363003;
    public final static int third_app_dl_progress_text = 2131363006;
    public final static int third_app_dl_progressbar = 2131363007;
    public final static int third_app_warn_text = 2131363008;
    public final static int thumb = 2131363009;
    public final static int tileInputSize = 2131363011;
    public final static int time = 2131363012;
    public final static int time_view = 2131363013;
    /**
     * title (2131363016), toolbar_title (2131363027), tvTitle (2131363053), tv_title (2131363249)
     * and tv_toolbar_title (2131363258) are five distinct fields. title and tv_title differ by
     * 233, so choosing the right spelling is what selects the value.
     */
    public final static int title = 2131363016;
    public final static int titleDividerNoCustom = 2131363017;
    public final static int titleInput = 2131363018;
    public final static int titleInputLayout = 2131363019;
    public final static int titleViewBg = 2131363021;
    public final static int title_container = 2131363022;
    public final static int title_template = 2131363023;
    public final static int toolbar = 2131363025;
    public final static int toolbar_title = 2131363027;
    public final static int top = 2131363029;
    public final static int topPanel = 2131363030;
    public final static int top_line = 2131363032;
    public final static int total = 2131363033;
    public final static int total_time = 2131363034;
    public final static int touch_outside = 2131363035;
    public final static int transition_current_scene = 2131363038;
    public final static int transition_layout_save = 2131363039;
    public final static int transition_position = 2131363040;
    public final static int transition_scene_layoutid_cache = 2131363041;
    public final static int transition_transform = 2131363042;
    /**
     * triangle at 2131363043 is a separate field from TRIANGLE at 2131361837, 1206 lower.
     */
    public final static int triangle = 2131363043;
    public final static int tv = 2131363047;
    public final static int tvCamera = 2131363048;
    public final static int tvCheck = 2131363049;
    public final static int tvMediaNum = 2131363051;
    public final static int tvPageCount = 2131363052;
    public final static int tvTitle = 2131363053;
    /**
     * tv_PlayPause, tv_Quit and tv_Stop (2131363054 to 2131363056) come after tvTitle, since 'T'
     * (84) sorts before '_' (95). They come before tv_back at 2131363076, since uppercase 'P', 'Q'
     * and 'S' all sort before lowercase 'b'.
     */
    public final static int tv_PlayPause = 2131363054;
    public final static int tv_Quit = 2131363055;
    public final static int tv_Stop = 2131363056;
    public final static int tv_back = 2131363076;
    public final static int tv_brightness = 2131363077;
    public final static int tv_cancel = 2131363081;
    public final static int tv_category = 2131363082;
    public final static int tv_close_title = 2131363087;
    public final static int tv_code = 2131363088;
    public final static int tv_confirm = 2131363090;
    public final static int tv_content = 2131363092;
    public final static int tv_current = 2131363097;
    public final static int tv_dain = 2131363099;
    public final static int tv_date = 2131363100;
    public final static int tv_duban = 2131363111;
    public final static int tv_duration = 2131363112;
    public final static int tv_empty = 2131363115;
    public final static int tv_folder_name = 2131363127;
    public final static int tv_footer = 2131363128;
    public final static int tv_gif = 2131363130;
    public final static int tv_header = 2131363132;
    public final static int tv_hint = 2131363133;
    public final static int tv_hor_info = 2131363134;
    public final static int tv_host = 2131363135;
    public final static int tv_ignore = 2131363136;
    public final static int tv_info = 2131363137;
    public final static int tv_isGif = 2131363139;
    public final static int tv_led = 2131363143;
    /**
     * tv_led at 2131363143 precedes tv_leder at 2131363144, because a name that is a prefix of
     * another sorts first.
     */
    public final static int tv_leder = 2131363144;
    public final static int tv_loading = 2131363147;
    public final static int tv_long_chart = 2131363150;
    public final static int tv_message = 2131363153;
    public final static int tv_musicStatus = 2131363160;
    public final static int tv_musicTime = 2131363161;
    public final static int tv_musicTotal = 2131363162;
    public final static int tv_name = 2131363163;
    public final static int tv_num = 2131363169;
    public final static int tv_ok = 2131363172;
    public final static int tv_pager_indicator = 2131363177;
    public final static int tv_percent = 2131363181;
    public final static int tv_position = 2131363184;
    public final static int tv_prompt = 2131363188;
    public final static int tv_result = 2131363196;
    public final static int tv_retry = 2131363198;
    public final static int tv_save = 2131363200;
    public final static int tv_selected = 2131363214;
    public final static int tv_sign = 2131363219;
    public final static int tv_status = 2131363229;
    public final static int tv_status_title = 2131363231;
    public final static int tv_step_mark = 2131363232;
    public final static int tv_step_name = 2131363233;
    public final static int tv_tab_title = 2131363237;
    public final static int tv_text = 2131363242;
    public final static int tv_thumbs_num = 2131363243;
    public final static int tv_thumbs_up = 2131363244;
    public final static int tv_time = 2131363245;
    public final static int tv_title = 2131363249;
    public final static int tv_toolbar_title = 2131363258;
    public final static int tv_type = 2131363264;
    public final static int tv_update_info = 2131363269;
    public final static int tv_ver_info = 2131363274;
    public final static int tv_volume = 2131363276;
    public final static int typeIcon = 2131363282;
    public final static int typeLayout = 2131363283;
    public final static int typeText = 2131363284;
    /**
     * type_16_9 at 2131363285 comes before type_4_3 at 2131363286 even though 16 > 4. The digits
     * are compared as characters, and '1' (49) sorts before '4' (52).
     */
    public final static int type_16_9 = 2131363285;
    public final static int type_4_3 = 2131363286;
    public final static int type_center_crop = 2131363287;
    public final static int type_default = 2131363288;
    public final static int type_match_parent = 2131363289;
    public final static int type_original = 2131363290;
    public final static int ucrop = 2131363291;
    public final static int ucrop_frame = 2131363292;
    public final static int ucrop_photobox = 2131363293;
    public final static int unablePick = 2131363294;
    public final static int unchecked = 2131363295;
    public final static int uniform = 2131363297;
    public final static int unlabeled = 2131363298;
    public final static int up = 2131363299;
    public final static int useLogo = 2131363301;
    public final static int version_layout = 2131363308;
    public final static int version_textview = 2131363309;
    public final static int video = 2131363311;
    public final static int videoCutView = 2131363312;
    /**
     * video, videoCutView, videoView and video_current_time run from 2131363311 to 2131363314.
     * video_view sits at 2131363324, 11 above videoView.
     */
    public final static int videoView = 2131363313;
    public final static int video_current_time = 2131363314;
    public final static int video_item = 2131363317;
    public final static int video_line = 2131363318;
    public final static int video_play_preview = 2131363320;
    public final static int video_quality_wrapper_area = 2131363323;
    public final static int video_view = 2131363324;
    public final static int viewBorder = 2131363327;
    public final static int viewNext = 2131363328;
    /**
     * viewPager at 2131363329 and view_pager at 2131363351 are separate fields 22 apart. The
     * camel-case view names come before every view_ name for the same character-code reason.
     */
    public final static int viewPager = 2131363329;
    /**
     * view_pager2 is written before viewPrevious (2131363330), but its value, 2131363352, places
     * it by name right after view_pager (2131363351) and before view_statusbar (2131363357). It is
     * another spot where source order and value order part.
     */
    public final static int view_pager2 = 2131363352;
    public final static int viewPrevious = 2131363330;
    public final static int view_count_tag = 2131363336;
    public final static int view_image = 2131363340;
    public final static int view_index_tag = 2131363341;
    public final static int view_line = 2131363342;
    public final static int view_offset_helper = 2131363348;
    public final static int view_overlay = 2131363350;
    public final static int view_pager = 2131363351;
    public final static int view_statusbar = 2131363357;
    public final static int view_statusbar_height_helper = 2131363358;
    public final static int view_step_icon = 2131363359;
    public final static int view_tag = 2131363360;
    public final static int view_toolbar_height_helper = 2131363362;
    public final static int visible = 2131363363;
    public final static int visible_removing_fragment_view_tag = 2131363364;
    public final static int volume_image_tip = 2131363367;
    public final static int volume_progressbar = 2131363368;
    public final static int widget = 2131363374;
    public final static int withText = 2131363375;
    public final static int wrap = 2131363376;
    /**
     * wrap and wrap_content take 2131363376 and 2131363377. The shorter name sorts and numbers
     * first.
     */
    public final static int wrap_content = 2131363377;
    public final static int wrapper_controls = 2131363379;
    public final static int wrapper_reset_rotate = 2131363380;
    public final static int wrapper_rotate_by_angle = 2131363381;
    /**
     * The four wrapper_ fields rise by one from 2131363379 to 2131363382, in the character-code
     * order of their suffixes.
     */
    public final static int wrapper_states = 2131363382;
    public final static int xpopup_divider = 2131363383;
    /**
     * zxingview holds the highest value here, 2131363385, two above xpopup_divider. It leaves
     * 16120262 before Integer.MAX_VALUE (2147483647). A literal above that maximum does not
     * compile as an int, so any added value has to stay within that range.
     */
    public final static int zxingview = 2131363385;
}
