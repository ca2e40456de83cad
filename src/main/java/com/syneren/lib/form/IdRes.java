/*
 * Holds int constants named for views, layout options and tags, which code passes around as plain
 * numbers. Most get their value where they are declared. That makes them constant variables, and
 * their values are fixed into any code that reads them when that code is built. Twenty are left
 * blank in their declarations and assigned in the static block at the end, so readers fetch them
 * at run time, and the first such read initializes the class. The class has no methods and no
 * mutable state.
 */
package com.syneren.lib.form;

public final class IdRes {
    /**
     * These are blank finals with no initializer, so they are not constant variables and cannot
     * serve as case labels in a switch. Each must be assigned exactly once in the static block
     * below, or the class will not build.
     */
    public static final int rb1;
    public static final int rb2;
    public static final int rg;
    public static final int switch_btn;
    public static final int tab;
    public static final int tv_footer;
    public static final int tv_header;
    public static final int tv_hor_info;
    public static final int tv_info;
    public static final int tv_title;
    public static final int tv_ver_info;
    /**
     * From here most fields carry an inline value. If one of these changes, any other class that
     * read it keeps the old number until that class is rebuilt, because the value was copied in
     * when it was built.
     */
    public static final int BLOCK = 2131361793;
    public static final int BOTH = 2131361794;
    public static final int BOTTOM = 2131361795;
    /**
     * The four BaseQuickAdapter_ values run from 2131361798 to 2131361801 with no gap, starting
     * three above BOTTOM.
     */
    public static final int BaseQuickAdapter_databinding_support = 2131361798;
    public static final int BaseQuickAdapter_dragging_support = 2131361799;
    public static final int BaseQuickAdapter_swiping_support = 2131361800;
    public static final int BaseQuickAdapter_viewholder_support = 2131361801;
    /**
     * Upper case and lower case names are separate fields with separate values: LEFT is 2131361812
     * while left is 2131362558. Callers must use the exact case they mean.
     */
    public static final int LEFT = 2131361812;
    public static final int NONE = 2131361817;
    public static final int NORMAL = 2131361818;
    public static final int NO_DEBUG = 2131361819;
    public static final int RIGHT = 2131361823;
    public static final int SELECT = 2131361827;
    public static final int SHOW_ALL = 2131361829;
    public static final int SHOW_PATH = 2131361830;
    public static final int SHOW_PROGRESS = 2131361831;
    public static final int TOP = 2131361834;
    public static final int TRIANGLE = 2131361837;
    public static final int accelerate = 2131361843;
    public static final int accessibility_action_clickable_span = 2131361844;
    /**
     * The numeric suffixes run in string order, not numeric order. _0 is 2131361845 and _1 is
     * 2131361846, then _10 through _19 take 2131361847 to 2131361856, and _2 follows at
     * 2131361857. So an id cannot be computed as 2131361845 plus the suffix.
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
     * As a check on the string order, _2 sits twelve past _0 (2131361857 minus 2131361845): one
     * step for _1 and ten for _10 to _19, plus its own.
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
    /**
     * _30 and _31 fall between _3 and _4, at 2131361869 and 2131361870, and _9 closes the run at
     * 2131361876. The 32 names therefore fill 2131361845 to 2131361876 with no gap.
     */
    public static final int accessibility_custom_action_30 = 2131361869;
    public static final int accessibility_custom_action_31 = 2131361870;
    public static final int accessibility_custom_action_4 = 2131361871;
    public static final int accessibility_custom_action_5 = 2131361872;
    public static final int accessibility_custom_action_6 = 2131361873;
    public static final int accessibility_custom_action_7 = 2131361874;
    public static final int accessibility_custom_action_8 = 2131361875;
    public static final int accessibility_custom_action_9 = 2131361876;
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
    public static final int alertTitle = 2131361921;
    public static final int aligned = 2131361922;
    public static final int animateToEnd = 2131361926;
    public static final int animateToStart = 2131361927;
    public static final int asConfigured = 2131361930;
    public static final int async = 2131361933;
    public static final int autoComplete = 2131361945;
    public static final int autoCompleteToEnd = 2131361946;
    public static final int autoCompleteToStart = 2131361947;
    public static final int baseline = 2131361960;
    public static final int blocking = 2131361966;
    /**
     * bottom (2131361967) is a different value from BOTTOM above (2131361795). The same holds for
     * top, right, none, normal and triangle against their upper case forms.
     */
    public static final int bottom = 2131361967;
    public static final int bounce = 2131361976;
    public static final int buttonPanel = 2131362021;
    public static final int center = 2131362048;
    public static final int chain = 2131362055;
    public static final int checkbox = 2131362074;
    public static final int checked = 2131362075;
    public static final int chronometer = 2131362079;
    public static final int content = 2131362114;
    public static final int contentPanel = 2131362115;
    public static final int cos = 2131362136;
    public static final int custom = 2131362139;
    public static final int customPanel = 2131362140;
    public static final int decelerate = 2131362152;
    public static final int decelerateAndComplete = 2131362153;
    public static final int decor_content_parent = 2131362154;
    public static final int default_activity_button = 2131362156;
    public static final int deltaRelative = 2131362158;
    public static final int dialog_button = 2131362168;
    public static final int dragDown = 2131362181;
    public static final int dragLeft = 2131362182;
    public static final int dragRight = 2131362183;
    public static final int dragUp = 2131362184;
    public static final int easeIn = 2131362191;
    public static final int easeInOut = 2131362192;
    public static final int easeOut = 2131362193;
    public static final int edit_query = 2131362197;
    public static final int end = 2131362204;
    public static final int expand_activities_button = 2131362223;
    public static final int expanded_menu = 2131362224;
    public static final int flip = 2131362283;
    public static final int forever = 2131362286;
    public static final int glide_custom_view_target_tag = 2131362352;
    public static final int gone = 2131362353;
    public static final int group_divider = 2131362370;
    public static final int home = 2131362397;
    /**
     * icon (2131362403) is not the same field as iv_icon, which is one of the blank finals and
     * gets 2131362501 in the static block.
     */
    public static final int icon = 2131362403;
    public static final int icon_group = 2131362404;
    public static final int ignore = 2131362408;
    public static final int image = 2131362409;
    public static final int info = 2131362440;
    public static final int invisible = 2131362443;
    public static final int italic = 2131362446;
    /**
     * item_form_info is blank here and set to 2131362457 below, while its neighbour
     * item_form_title is inline at 2131362458. Only item_form_title is a constant variable, so
     * only it can be a switch case label.
     */
    public static final int item_form_info;
    public static final int item_form_title = 2131362458;
    public static final int item_touch_helper_previous_elevation = 2131362467;
    /**
     * The six iv_ fields from iv_arrow to iv_photo are all blank finals. Reading any of them
     * triggers the static block, while reading the inline iv_tab_icon below does not.
     */
    public static final int iv_arrow;
    public static final int iv_delete;
    public static final int iv_icon;
    public static final int iv_icon1;
    public static final int iv_icon2;
    public static final int iv_photo;
    public static final int iv_tab_icon = 2131362525;
    public static final int jumpToEnd = 2131362534;
    public static final int jumpToStart = 2131362535;
    public static final int layout = 2131362538;
    public static final int left = 2131362558;
    public static final int line1 = 2131362564;
    public static final int line3 = 2131362566;
    public static final int linear = 2131362571;
    public static final int listMode = 2131362573;
    public static final int list_item = 2131362574;
    public static final int ll_tap = 2131362599;
    public static final int load_more_load_end_view = 2131362611;
    public static final int load_more_load_fail_view = 2131362612;
    public static final int load_more_loading_view = 2131362613;
    public static final int loading_progress = 2131362615;
    public static final int loading_text = 2131362616;
    public static final int message = 2131362632;
    public static final int motion_base = 2131362664;
    public static final int multiply = 2131362688;
    public static final int none = 2131362698;
    public static final int normal = 2131362699;
    public static final int notification_background = 2131362705;
    public static final int notification_main_column = 2131362706;
    public static final int notification_main_column_container = 2131362707;
    public static final int off = 2131362712;
    public static final int on = 2131362714;
    public static final int packed = 2131362724;
    public static final int parent = 2131362736;
    public static final int parentPanel = 2131362737;
    public static final int parentRelative = 2131362738;
    public static final int path = 2131362741;
    public static final int pathRelative = 2131362742;
    public static final int percent = 2131362746;
    public static final int position = 2131362768;
    public static final int postLayout = 2131362769;
    public static final int progress_circular = 2131362779;
    public static final int progress_horizontal = 2131362780;
    public static final int radio = 2131362784;
    /**
     * recycler_photo_grid_view and recycler_view get 2131362799 and 2131362800 in the static
     * block. That places them numerically after rectangles (2131362792), even though they are
     * declared before it.
     */
    public static final int recycler_photo_grid_view;
    public static final int recycler_view;
    public static final int rectangles = 2131362792;
    public static final int reverseSawtooth = 2131362829;
    public static final int right = 2131362831;
    public static final int right_icon = 2131362833;
    public static final int right_side = 2131362834;
    public static final int rtv_msg_tip = 2131362851;
    public static final int sawtooth = 2131362863;
    public static final int screen = 2131362866;
    public static final int scrollIndicatorDown = 2131362868;
    public static final int scrollIndicatorUp = 2131362869;
    public static final int scrollView = 2131362870;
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
    public static final int select_dialog_listview = 2131362889;
    public static final int shortcut = 2131362897;
    public static final int sin = 2131362902;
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
    public static final int staticLayout = 2131362949;
    public static final int staticPostLayout = 2131362950;
    public static final int stop = 2131362956;
    public static final int submenuarrow = 2131362960;
    public static final int submit_area = 2131362961;
    public static final int tabMode = 2131362971;
    public static final int tag_accessibility_actions = 2131362977;
    public static final int tag_accessibility_clickable_spans = 2131362978;
    public static final int tag_accessibility_heading = 2131362979;
    public static final int tag_accessibility_pane_title = 2131362980;
    public static final int tag_screen_reader_focusable = 2131362981;
    public static final int tag_transition_group = 2131362982;
    public static final int tag_unhandled_key_event_manager = 2131362983;
    public static final int tag_unhandled_key_listeners = 2131362984;
    public static final int text = 2131362987;
    public static final int text2 = 2131362988;
    public static final int textSpacerNoButtons = 2131362990;
    public static final int textSpacerNoTitle = 2131362991;
    public static final int time = 2131363012;
    /**
     * title (2131363016) differs both from tv_title, which the static block sets to 2131363249,
     * and from tv_tab_title (2131363237).
     */
    public static final int title = 2131363016;
    public static final int titleDividerNoCustom = 2131363017;
    public static final int title_template = 2131363023;
    public static final int top = 2131363029;
    public static final int topPanel = 2131363030;
    public static final int triangle = 2131363043;
    /**
     * tv_prompt and tv_tab_title are inline, unlike the other tv_ fields, which are all blank
     * finals assigned in the static block.
     */
    public static final int tv_prompt = 2131363188;
    public static final int tv_tab_title = 2131363237;
    public static final int unchecked = 2131363295;
    public static final int uniform = 2131363297;
    public static final int up = 2131363299;
    public static final int visible = 2131363363;
    public static final int wrap = 2131363376;
    public static final int wrap_content = 2131363377;

    static {
        // The static block runs once, when the class is first initialized, for example on the
        // first read of any field assigned here. It assigns each of the twenty blank finals
        // exactly once, in name order, and a second assignment to any of them would not build.
        item_form_info = 2131362457;
        iv_arrow = 2131362479;
        iv_delete = 2131362492;
        iv_icon = 2131362501;
        iv_icon1 = 2131362502;
        iv_icon2 = 2131362503;
        iv_photo = 2131362517;
        // rb1 and rb2 take adjacent values, 2131362786 and 2131362787, two above radio
        // (2131362784); rg follows later at 2131362830.
        rb1 = 2131362786;
        rb2 = 2131362787;
        recycler_photo_grid_view = 2131362799;
        recycler_view = 2131362800;
        rg = 2131362830;
        switch_btn = 2131362967;
        tab = 2131362969;
        tv_footer = 2131363128;
        tv_header = 2131363132;
        tv_hor_info = 2131363134;
        tv_info = 2131363137;
        // tv_title at 2131363249 and tv_ver_info at 2131363274 are the largest values assigned
        // here. The largest inline value, wrap_content, is 2131363377.
        tv_title = 2131363249;
        tv_ver_info = 2131363274;
    }
}
