/*
 * Holds a flat table of named int constants and nothing else: no methods, no mutable state and no
 * order of calls to follow. Each constant is public static final with a literal value, so javac
 * treats it as a compile-time constant, copies the number into every class that reads it, and lets
 * it serve as a switch case label. The values are distinct positive ints from 2131361796 up to
 * 2131363377. They mostly rise with declaration order but leave gaps, so the set cannot be walked
 * as a contiguous range.
 */
package app.res;

/**
 * Being final, the class cannot be subclassed, so no subclass can add or hide members. It declares
 * no constructor, so Java supplies a public no-argument one, though no instance is needed because
 * every member is static. Because callers hold inlined copies of these numbers, changing a value
 * here only reaches a caller once that caller is recompiled. Two constants with equal values would
 * also make a switch that used both fail with a duplicate case label.
 */
public final class ViewIds {

    /**
     * The numbers follow the names in ASCII order, where capitals sort before the underscore and
     * the underscore before lowercase letters. That is why the all-capital names come first and
     * hold the smallest values: BOTTOM_END is 2131361796 and BOTTOM_START is 2131361797.
     */
    public static final int BOTTOM_END = 2131361796;

    public static final int BOTTOM_START = 2131361797;

    /**
     * 2131361798 follows BOTTOM_START directly because "BO" sorts before "Ba" in ASCII. The four
     * constants starting BaseQuickAdapter_ take the consecutive values 2131361798 through
     * 2131361801.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361798;

    public static final int BaseQuickAdapter_dragging_support = 2131361799;

    public static final int BaseQuickAdapter_swiping_support = 2131361800;

    public static final int BaseQuickAdapter_viewholder_support = 2131361801;

    /**
     * A gap opens here: after 2131361801 the next value is 2131361819, and no constant in this
     * class uses 2131361802 through 2131361818. Adding one to a constant therefore does not
     * reliably give another declared constant.
     */
    public static final int NO_DEBUG = 2131361819;

    public static final int SHOW_ALL = 2131361829;

    public static final int SHOW_PATH = 2131361830;

    public static final int SHOW_PROGRESS = 2131361831;

    public static final int TOP_END = 2131361835;

    public static final int TOP_START = 2131361836;

    /**
     * The lowercase names start at 2131361843, seven above TOP_START at 2131361836. No constant in
     * this class holds 2131361837 through 2131361842.
     */
    public static final int accelerate = 2131361843;

    public static final int accessibility_action_clickable_span = 2131361844;

    /**
     * The numeric suffixes sort as text, not as numbers. So _0 is 2131361845, _1 is 2131361846,
     * _10 is 2131361847, and _2 only appears at 2131361857, after _19. To get the constant for
     * action n, go by its name; adding n to the _0 value gives the wrong one for any n above 1.
     * For example, 2131361845 + 2 is 2131361847, which is _10.
     */
    public static final int accessibility_custom_action_0 = 2131361845;

    public static final int accessibility_custom_action_1 = 2131361846;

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
     * Eleven above _0 rather than two, because _10 through _19 sort ahead of _2 and fill
     * 2131361847 through 2131361856.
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

    /**
     * The last suffixed constant: _9 sits at 2131361876, the top of the 32-value run that began at
     * _0 with 2131361845.
     */
    public static final int accessibility_custom_action_9 = 2131361876;

    /**
     * 2131361878 is two above accessibility_custom_action_9, so 2131361877 is held by no constant
     * in this class.
     */
    public static final int action0 = 2131361878;

    public static final int action_bar = 2131361883;

    public static final int action_bar_activity_content = 2131361884;

    public static final int action_bar_container = 2131361885;

    public static final int action_bar_root = 2131361886;

    public static final int action_bar_spinner = 2131361887;

    public static final int action_bar_subtitle = 2131361888;

    public static final int action_bar_title = 2131361889;

    public static final int action_container = 2131361895;

    public static final int action_context_bar = 2131361896;

    public static final int action_divider = 2131361898;

    public static final int action_image = 2131361900;

    public static final int action_menu_divider = 2131361901;

    public static final int action_menu_presenter = 2131361902;

    public static final int action_mode_bar = 2131361903;

    public static final int action_mode_bar_stub = 2131361904;

    public static final int action_mode_close_button = 2131361905;

    public static final int action_text = 2131361912;

    public static final int actions = 2131361913;

    public static final int activity_chooser_view_content = 2131361915;

    public static final int add = 2131361916;

    /**
     * Spelled with a capital C, so it differs from commentAdd further down. The two hold different
     * numbers, 2131361917 here and 2131362099 there, and cannot stand in for each other.
     */
    public static final int addComment = 2131361917;

    public static final int alertTitle = 2131361921;

    public static final int aligned = 2131361922;

    public static final int always = 2131361925;

    public static final int animateToEnd = 2131361926;

    public static final int animateToStart = 2131361927;

    public static final int appbar = 2131361928;

    public static final int asConfigured = 2131361930;

    public static final int async = 2131361933;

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

    public static final int barrier = 2131361956;

    public static final int baseline = 2131361960;

    public static final int beginning = 2131361963;

    public static final int blocking = 2131361966;

    public static final int bottom = 2131361967;

    public static final int bottomPanel = 2131361969;

    public static final int bottom_container = 2131361971;

    public static final int bottom_progress = 2131361974;

    public static final int bounce = 2131361976;

    /**
     * The values jump from bounce at 2131361976 to 2131362021 here, a gap of 45 with nothing in
     * between.
     */
    public static final int buttonPanel = 2131362021;

    public static final int cameraHint = 2131362023;

    public static final int cameraSwitch = 2131362024;

    public static final int cameraSwitchText = 2131362025;

    public static final int cancel_action = 2131362028;

    public static final int cancel_button = 2131362030;

    public static final int center = 2131362048;

    public static final int center_container = 2131362050;

    public static final int chain = 2131362055;

    public static final int check = 2131362070;

    public static final int checkbox = 2131362074;

    public static final int checked = 2131362075;

    public static final int chip = 2131362077;

    public static final int chip_group = 2131362078;

    public static final int chronometer = 2131362079;

    public static final int clear_text = 2131362091;

    public static final int close = 2131362094;

    public static final int collapseActionView = 2131362095;

    /**
     * The names beginning with comment take six consecutive values from 2131362098 through
     * 2131362103.
     */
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

    public static final int control = 2131362124;

    public static final int coordinator = 2131362135;

    public static final int cos = 2131362136;

    public static final int curr_time = 2131362137;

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

    /**
     * divider and divider2 are adjacent values, 2131362178 and 2131362179. The trailing digit
     * makes them separate constants, not aliases.
     */
    public static final int divider2 = 2131362179;

    public static final int dragDown = 2131362181;

    public static final int dragLeft = 2131362182;

    public static final int dragRight = 2131362183;

    public static final int dragUp = 2131362184;

    public static final int dropdown_menu = 2131362187;

    public static final int duration = 2131362188;

    public static final int easeIn = 2131362191;

    public static final int easeInOut = 2131362192;

    public static final int easeOut = 2131362193;

    public static final int edit_query = 2131362197;

    public static final int end = 2131362204;

    public static final int end_padder = 2131362205;

    public static final int expand_activities_button = 2131362223;

    public static final int expanded_menu = 2131362224;

    public static final int expansion = 2131362225;

    public static final int fade = 2131362233;

    public static final int fill = 2131362239;

    public static final int fillCenter = 2131362240;

    public static final int fillEnd = 2131362241;

    public static final int fillStart = 2131362242;

    public static final int filled = 2131362245;

    public static final int filter_chip = 2131362246;

    public static final int fitCenter = 2131362248;

    public static final int fitEnd = 2131362249;

    public static final int fitStart = 2131362250;

    public static final int fixed = 2131362256;

    public static final int flash = 2131362279;

    public static final int flashText = 2131362280;

    public static final int flip = 2131362283;

    public static final int forever = 2131362286;

    public static final int fragment_container_view_tag = 2131362289;

    public static final int front = 2131362296;

    public static final int fullscreen = 2131362297;

    /**
     * A wide gap: fullscreen holds 2131362297 and this constant 2131362350, so 52 values lie
     * unused between them.
     */
    public static final int ghost_view = 2131362350;

    public static final int ghost_view_holder = 2131362351;

    public static final int glide_custom_view_target_tag = 2131362352;

    public static final int gone = 2131362353;

    public static final int goodIcon = 2131362354;

    public static final int goodView = 2131362355;

    public static final int group_divider = 2131362370;

    public static final int home = 2131362397;

    public static final int homeAsUp = 2131362398;

    public static final int icon = 2131362403;

    public static final int icon_group = 2131362404;

    public static final int ifRoom = 2131362407;

    public static final int ignore = 2131362408;

    public static final int image = 2131362409;

    public static final int indicator = 2131362436;

    public static final int indicator_container = 2131362439;

    public static final int info = 2131362440;

    public static final int invisible = 2131362443;

    public static final int italic = 2131362446;

    /**
     * The names starting itemNote hold 2131362447 through 2131362455.
     * item_touch_helper_previous_elevation comes after them at 2131362467 because the capital N
     * sorts before the underscore.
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

    public static final int item_touch_helper_previous_elevation = 2131362467;

    public static final int iv_battery = 2131362483;

    public static final int iv_fullscreen = 2131362498;

    public static final int iv_icon = 2131362501;

    public static final int iv_mute = 2131362510;

    public static final int iv_play = 2131362518;

    public static final int iv_refresh = 2131362520;

    public static final int iv_replay = 2131362521;

    public static final int jumpToEnd = 2131362534;

    public static final int jumpToStart = 2131362535;

    public static final int labeled = 2131362536;

    public static final int largeLabel = 2131362537;

    public static final int layout = 2131362538;

    public static final int left = 2131362558;

    public static final int likeCount = 2131362561;

    public static final int likeImage = 2131362562;

    /**
     * line1 is 2131362564 and line3 is 2131362566. No constant in this class holds 2131362565, so
     * there is no line2 to compute by stepping between them.
     */
    public static final int line1 = 2131362564;

    public static final int line3 = 2131362566;

    public static final int linear = 2131362571;

    public static final int listMode = 2131362573;

    public static final int list_item = 2131362574;

    /**
     * This run shows the ASCII ordering at work. The loadMore names with a capital M hold
     * 2131362608 through 2131362610, the load_more names with an underscore hold 2131362611
     * through 2131362613, and loading, with a lowercase i, follows at 2131362614.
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

    public static final int masked = 2131362623;

    public static final int media_actions = 2131362627;

    public static final int medias = 2131362628;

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
     * The constants beginning mtrl_ form an unbroken run of twenty values, from 2131362668 through
     * 2131362687.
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

    public static final int navigation_header_container = 2131362693;

    public static final int net_warning_layout = 2131362694;

    public static final int never = 2131362695;

    public static final int next = 2131362696;

    public static final int none = 2131362698;

    public static final int normal = 2131362699;

    public static final int noteLike = 2131362700;

    public static final int noteLikeIcon = 2131362701;

    public static final int noteLikeSize = 2131362702;

    public static final int notification_background = 2131362705;

    public static final int notification_main_column = 2131362706;

    public static final int notification_main_column_container = 2131362707;

    public static final int off = 2131362712;

    public static final int on = 2131362714;

    public static final int outline = 2131362721;

    public static final int packed = 2131362724;

    public static final int parallax = 2131362735;

    public static final int parent = 2131362736;

    public static final int parentPanel = 2131362737;

    public static final int parentRelative = 2131362738;

    public static final int parent_matrix = 2131362739;

    public static final int password_toggle = 2131362740;

    public static final int path = 2131362741;

    public static final int pathRelative = 2131362742;

    public static final int percent = 2131362746;

    public static final int pin = 2131362761;

    public static final int play = 2131362763;

    public static final int position = 2131362768;

    public static final int postLayout = 2131362769;

    public static final int previewView = 2131362770;

    public static final int pro_percent = 2131362773;

    public static final int progressBar = 2131362776;

    public static final int progress_circular = 2131362779;

    public static final int progress_horizontal = 2131362780;

    public static final int progress_view = 2131362781;

    public static final int publish = 2131362782;

    public static final int radio = 2131362784;

    public static final int recordView = 2131362788;

    public static final int rectangles = 2131362792;

    /**
     * recyclerView is 2131362795 and recyclerViewType is 2131362796. They are distinct constants
     * despite the shared prefix.
     */
    public static final int recyclerView = 2131362795;

    public static final int recyclerViewType = 2131362796;

    public static final int releaseTime = 2131362817;

    public static final int repeatPlay = 2131362820;

    public static final int reverseSawtooth = 2131362829;

    public static final int right = 2131362831;

    public static final int right_icon = 2131362833;

    public static final int right_side = 2131362834;

    public static final int root = 2131362842;

    public static final int rounded = 2131362847;

    public static final int save_non_transition_alpha = 2131362861;

    public static final int save_overlay_view = 2131362862;

    public static final int sawtooth = 2131362863;

    public static final int scale = 2131362864;

    public static final int screen = 2131362866;

    public static final int scrollIndicatorDown = 2131362868;

    public static final int scrollIndicatorUp = 2131362869;

    /**
     * scrollView is 2131362870 and scroll_view is 2131362872, two separate constants two values
     * apart. Reading the wrong one yields a different number.
     */
    public static final int scrollView = 2131362870;

    public static final int scroll_view = 2131362872;

    public static final int scrollable = 2131362873;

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

    public static final int select_dialog_listview = 2131362889;

    public static final int selected = 2131362891;

    public static final int share = 2131362896;

    public static final int shortcut = 2131362897;

    public static final int showCustom = 2131362898;

    public static final int showHome = 2131362899;

    public static final int showTitle = 2131362900;

    public static final int sin = 2131362902;

    public static final int slide = 2131362905;

    public static final int smallLabel = 2131362906;

    public static final int snackbar_action = 2131362909;

    public static final int snackbar_text = 2131362910;

    public static final int spacer = 2131362916;

    public static final int spline = 2131362918;

    public static final int split_action_bar = 2131362919;

    public static final int spread = 2131362920;

    public static final int spread_inside = 2131362921;

    public static final int square = 2131362922;

    public static final int src_atop = 2131362923;

    public static final int src_in = 2131362924;

    public static final int src_over = 2131362925;

    public static final int standard = 2131362940;

    public static final int start = 2131362941;

    public static final int startHorizontal = 2131362942;

    public static final int startVertical = 2131362943;

    public static final int start_play = 2131362945;

    public static final int staticLayout = 2131362949;

    public static final int staticPostLayout = 2131362950;

    public static final int status_bar_latest_event_content = 2131362951;

    public static final int status_btn = 2131362952;

    public static final int stop = 2131362956;

    public static final int stop_fullscreen = 2131362957;

    public static final int stretch = 2131362958;

    public static final int submenuarrow = 2131362960;

    public static final int submit_area = 2131362961;

    public static final int swipeRefreshLayout = 2131362965;

    public static final int sys_time = 2131362968;

    public static final int tab = 2131362969;

    public static final int tabMode = 2131362971;

    public static final int tag = 2131362974;

    public static final int tagLayout = 2131362975;

    public static final int tagText = 2131362976;

    /**
     * The names beginning tag_ fill 2131362977 through 2131362984 with no gaps.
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
     * text and text2 are adjacent values, 2131362987 and 2131362988. After them the names continue
     * in ASCII order, so textSpacer, then text_input, then textinput.
     */
    public static final int text = 2131362987;

    public static final int text2 = 2131362988;

    public static final int textSpacerNoButtons = 2131362990;

    public static final int textSpacerNoTitle = 2131362991;

    public static final int text_input_end_icon = 2131362994;

    public static final int text_input_start_icon = 2131362995;

    public static final int textinput_counter = 2131363000;

    public static final int textinput_error = 2131363001;

    public static final int textinput_helper_text = 2131363002;

    public static final int thumb = 2131363009;

    public static final int tileInputSize = 2131363011;

    public static final int time = 2131363012;

    public static final int time_view = 2131363013;

    public static final int title = 2131363016;

    public static final int titleDividerNoCustom = 2131363017;

    public static final int titleInput = 2131363018;

    public static final int titleInputLayout = 2131363019;

    public static final int title_container = 2131363022;

    public static final int title_template = 2131363023;

    public static final int top = 2131363029;

    public static final int topPanel = 2131363030;

    public static final int total_time = 2131363034;

    public static final int touch_outside = 2131363035;

    public static final int transition_current_scene = 2131363038;

    public static final int transition_layout_save = 2131363039;

    public static final int transition_position = 2131363040;

    public static final int transition_scene_layoutid_cache = 2131363041;

    public static final int transition_transform = 2131363042;

    public static final int triangle = 2131363043;

    /**
     * The largest gap in the class: triangle holds 2131363043 and this constant 2131363181, so 137
     * values lie between them.
     */
    public static final int tv_percent = 2131363181;

    public static final int tv_prompt = 2131363188;

    /**
     * Declaration order departs from value order here. type_16_9 through type_original hold
     * 2131363285 through 2131363290, while typeIcon, typeLayout and typeText, declared after them,
     * hold the smaller values 2131363282 through 2131363284. Any code that assumes later
     * declarations carry larger numbers would be wrong in this spot.
     */
    public static final int type_16_9 = 2131363285;

    public static final int type_4_3 = 2131363286;

    public static final int type_center_crop = 2131363287;

    public static final int type_default = 2131363288;

    public static final int type_match_parent = 2131363289;

    public static final int type_original = 2131363290;

    public static final int typeIcon = 2131363282;

    public static final int typeLayout = 2131363283;

    public static final int typeText = 2131363284;

    public static final int unablePick = 2131363294;

    public static final int unchecked = 2131363295;

    public static final int uniform = 2131363297;

    public static final int unlabeled = 2131363298;

    public static final int up = 2131363299;

    public static final int useLogo = 2131363301;

    public static final int video = 2131363311;

    public static final int videoCutView = 2131363312;

    public static final int videoView = 2131363313;

    /**
     * A second spot where declaration order and value order disagree. view_offset_helper is
     * declared first with 2131363348, and viewPager follows with the smaller 2131363329, because a
     * capital P sorts before the underscore.
     */
    public static final int view_offset_helper = 2131363348;

    public static final int viewPager = 2131363329;

    public static final int visible = 2131363363;

    public static final int visible_removing_fragment_view_tag = 2131363364;

    public static final int widget = 2131363374;

    public static final int withText = 2131363375;

    public static final int wrap = 2131363376;

    /**
     * The largest value in the class. At 2131363377 it is well below Integer.MAX_VALUE,
     * 2147483647, so every literal here fits in an int without an L suffix.
     */
    public static final int wrap_content = 2131363377;
}
