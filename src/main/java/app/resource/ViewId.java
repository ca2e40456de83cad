/*
 * Declares named int constants, one per id name, and holds no state or methods. Every value
 * carries 0x7f0a in its upper 16 bits and is a compile-time constant. The compiler therefore
 * copies it into each class that reads it, and it can serve as a switch case label. A changed
 * value reaches those classes only after they are recompiled. Fields are read by name, so where an
 * entry sits in this list changes nothing at run time.
 */
package app.resource;

//ID
public final class ViewId {
    /**
     * The four BaseQuickAdapter_ names take the consecutive values 0x7f0a0006 to 0x7f0a0009. These
     * and the other names starting with a capital letter sort ahead of the lower-case ones,
     * because capitals come first in character order, and their values are lower as well.
     */
    public static final int BaseQuickAdapter_databinding_support = 0x7f0a0006;

    public static final int BaseQuickAdapter_dragging_support = 0x7f0a0007;

    public static final int BaseQuickAdapter_swiping_support = 0x7f0a0008;

    public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0009;

    /**
     * FixedBehind and FixedFront sit next to each other at 0x7f0a0011 and 0x7f0a0012, but
     * MatchLayout then jumps to 0x7f0a0016.
     */
    public static final int FixedBehind = 0x7f0a0011;

    public static final int FixedFront = 0x7f0a0012;

    public static final int MatchLayout = 0x7f0a0016;

    public static final int Scale = 0x7f0a0029;

    public static final int Translate = 0x7f0a002f;

    public static final int accessibility_action_clickable_span = 0x7f0a0034;

    /**
     * The 32 accessibility_custom_action_ names, 0 through 31, are numbered in the text order of
     * their names rather than by their number. For example, _0 is 0x7f0a0035 and _1 is 0x7f0a0036,
     * but _10 comes next at 0x7f0a0037. Picking one as accessibility_custom_action_0 plus n
     * therefore gives the wrong constant for every n from 2 to 31; n = 2 yields 0x7f0a0037, which
     * is _10.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0035;

    public static final int accessibility_custom_action_1 = 0x7f0a0036;

    public static final int accessibility_custom_action_10 = 0x7f0a0037;

    public static final int accessibility_custom_action_11 = 0x7f0a0038;

    public static final int accessibility_custom_action_12 = 0x7f0a0039;

    public static final int accessibility_custom_action_13 = 0x7f0a003a;

    public static final int accessibility_custom_action_14 = 0x7f0a003b;

    public static final int accessibility_custom_action_15 = 0x7f0a003c;

    public static final int accessibility_custom_action_16 = 0x7f0a003d;

    public static final int accessibility_custom_action_17 = 0x7f0a003e;

    public static final int accessibility_custom_action_18 = 0x7f0a003f;

    public static final int accessibility_custom_action_19 = 0x7f0a0040;

    /**
     * accessibility_custom_action_2 lands here, after _19 and before _20, at 0x7f0a0041. Likewise,
     * _3 follows _29 at 0x7f0a004c.
     */
    public static final int accessibility_custom_action_2 = 0x7f0a0041;

    public static final int accessibility_custom_action_20 = 0x7f0a0042;

    public static final int accessibility_custom_action_21 = 0x7f0a0043;

    public static final int accessibility_custom_action_22 = 0x7f0a0044;

    public static final int accessibility_custom_action_23 = 0x7f0a0045;

    public static final int accessibility_custom_action_24 = 0x7f0a0046;

    public static final int accessibility_custom_action_25 = 0x7f0a0047;

    public static final int accessibility_custom_action_26 = 0x7f0a0048;

    public static final int accessibility_custom_action_27 = 0x7f0a0049;

    public static final int accessibility_custom_action_28 = 0x7f0a004a;

    public static final int accessibility_custom_action_29 = 0x7f0a004b;

    public static final int accessibility_custom_action_3 = 0x7f0a004c;

    public static final int accessibility_custom_action_30 = 0x7f0a004d;

    public static final int accessibility_custom_action_31 = 0x7f0a004e;

    public static final int accessibility_custom_action_4 = 0x7f0a004f;

    public static final int accessibility_custom_action_5 = 0x7f0a0050;

    public static final int accessibility_custom_action_6 = 0x7f0a0051;

    public static final int accessibility_custom_action_7 = 0x7f0a0052;

    public static final int accessibility_custom_action_8 = 0x7f0a0053;

    /**
     * The series ends with _9 at 0x7f0a0054, which is 0x7f0a0035 plus 31. The 32 values thus form
     * one unbroken run, even though names and numbers within it do not line up.
     */
    public static final int accessibility_custom_action_9 = 0x7f0a0054;

    public static final int action_bar = 0x7f0a005b;

    public static final int action_bar_activity_content = 0x7f0a005c;

    public static final int action_bar_container = 0x7f0a005d;

    public static final int action_bar_root = 0x7f0a005e;

    public static final int action_bar_spinner = 0x7f0a005f;

    public static final int action_bar_subtitle = 0x7f0a0060;

    public static final int action_bar_title = 0x7f0a0061;

    /**
     * Holes appear inside one prefix group: action_bar_title is 0x7f0a0061 but action_container is
     * 0x7f0a0067. Also, action_context_bar at 0x7f0a0068 is followed by action_divider at
     * 0x7f0a006a, skipping 0x7f0a0069. No value here should be derived from another by arithmetic.
     */
    public static final int action_container = 0x7f0a0067;

    public static final int action_context_bar = 0x7f0a0068;

    public static final int action_divider = 0x7f0a006a;

    public static final int action_image = 0x7f0a006c;

    public static final int action_menu_divider = 0x7f0a006d;

    public static final int action_menu_presenter = 0x7f0a006e;

    public static final int action_mode_bar = 0x7f0a006f;

    public static final int action_mode_bar_stub = 0x7f0a0070;

    public static final int action_mode_close_button = 0x7f0a0071;

    public static final int action_text = 0x7f0a0078;

    public static final int actions = 0x7f0a0079;

    public static final int activity_chooser_view_content = 0x7f0a007b;

    public static final int add = 0x7f0a007c;

    public static final int alertTitle = 0x7f0a0081;

    public static final int async = 0x7f0a008d;

    public static final int blocking = 0x7f0a00ae;

    public static final int bottom = 0x7f0a00af;

    public static final int buttonPanel = 0x7f0a00e5;

    public static final int checkbox = 0x7f0a011a;

    public static final int checked = 0x7f0a011b;

    public static final int chronometer = 0x7f0a011f;

    public static final int content = 0x7f0a0142;

    public static final int contentPanel = 0x7f0a0143;

    public static final int custom = 0x7f0a015b;

    public static final int customPanel = 0x7f0a015c;

    public static final int decor_content_parent = 0x7f0a016a;

    public static final int default_activity_button = 0x7f0a016c;

    public static final int dialog_button = 0x7f0a0178;

    public static final int edit_query = 0x7f0a0195;

    public static final int end = 0x7f0a019c;

    public static final int expand_activities_button = 0x7f0a01af;

    public static final int expanded_menu = 0x7f0a01b0;

    public static final int fl_close = 0x7f0a01d5;

    public static final int fl_content_container = 0x7f0a01d7;

    public static final int fl_status_layout_content_container = 0x7f0a01e4;

    public static final int forever = 0x7f0a01ee;

    public static final int glide_custom_view_target_tag = 0x7f0a0230;

    public static final int gone = 0x7f0a0231;

    public static final int group_divider = 0x7f0a0242;

    public static final int home = 0x7f0a025d;

    public static final int icon = 0x7f0a0263;

    public static final int icon_group = 0x7f0a0264;

    public static final int image = 0x7f0a0269;

    public static final int info = 0x7f0a0288;

    public static final int invisible = 0x7f0a028b;

    public static final int italic = 0x7f0a028e;

    public static final int item_touch_helper_previous_elevation = 0x7f0a02a3;

    public static final int iv_close = 0x7f0a02b8;

    public static final int iv_ic = 0x7f0a02c4;

    public static final int layout_toolbar = 0x7f0a02fa;

    public static final int left = 0x7f0a02fe;

    public static final int line1 = 0x7f0a0304;

    public static final int line3 = 0x7f0a0306;

    public static final int listMode = 0x7f0a030d;

    public static final int list_item = 0x7f0a030e;

    /**
     * The three load_more_ views take 0x7f0a0333 to 0x7f0a0335. loading_progress then skips
     * 0x7f0a0336 to land on 0x7f0a0337, with loading_text right after it.
     */
    public static final int load_more_load_end_view = 0x7f0a0333;

    public static final int load_more_load_fail_view = 0x7f0a0334;

    public static final int load_more_loading_view = 0x7f0a0335;

    public static final int loading_progress = 0x7f0a0337;

    public static final int loading_text = 0x7f0a0338;

    public static final int message = 0x7f0a0348;

    public static final int multiply = 0x7f0a0380;

    public static final int none = 0x7f0a038a;

    public static final int normal = 0x7f0a038b;

    /**
     * The three notification_ names run consecutively from 0x7f0a0391 to 0x7f0a0393.
     */
    public static final int notification_background = 0x7f0a0391;

    public static final int notification_main_column = 0x7f0a0392;

    public static final int notification_main_column_container = 0x7f0a0393;

    public static final int off = 0x7f0a0398;

    public static final int on = 0x7f0a039a;

    public static final int packed = 0x7f0a03a4;

    public static final int parent = 0x7f0a03b0;

    public static final int parentPanel = 0x7f0a03b1;

    public static final int percent = 0x7f0a03ba;

    public static final int progress_bar = 0x7f0a03da;

    public static final int progress_circular = 0x7f0a03db;

    public static final int progress_horizontal = 0x7f0a03dc;

    public static final int radio = 0x7f0a03e0;

    public static final int recycler_view = 0x7f0a03f0;

    public static final int right = 0x7f0a040f;

    public static final int right_icon = 0x7f0a0411;

    public static final int right_side = 0x7f0a0412;

    public static final int screen = 0x7f0a0432;

    public static final int scrollIndicatorDown = 0x7f0a0434;

    public static final int scrollIndicatorUp = 0x7f0a0435;

    public static final int scrollView = 0x7f0a0436;

    /**
     * The ten search_ names fill the unbroken range 0x7f0a043a to 0x7f0a0443, one value each, in
     * name order.
     */
    public static final int search_badge = 0x7f0a043a;

    public static final int search_bar = 0x7f0a043b;

    public static final int search_button = 0x7f0a043c;

    public static final int search_close_btn = 0x7f0a043d;

    public static final int search_edit_frame = 0x7f0a043e;

    public static final int search_go_btn = 0x7f0a043f;

    public static final int search_mag_icon = 0x7f0a0440;

    public static final int search_plate = 0x7f0a0441;

    public static final int search_src_text = 0x7f0a0442;

    public static final int search_voice_btn = 0x7f0a0443;

    public static final int select_dialog_listview = 0x7f0a0449;

    public static final int shortcut = 0x7f0a0451;

    public static final int smart_refresh_layout_view = 0x7f0a045c;

    public static final int spacer = 0x7f0a0464;

    public static final int split_action_bar = 0x7f0a0467;

    public static final int spread = 0x7f0a0468;

    public static final int spread_inside = 0x7f0a0469;

    /**
     * src_atop, src_in and src_over hold 0x7f0a046b to 0x7f0a046d. The five srl_classics_ names
     * continue straight on from 0x7f0a046e to 0x7f0a0472, with no gap between the two groups.
     */
    public static final int src_atop = 0x7f0a046b;

    public static final int src_in = 0x7f0a046c;

    public static final int src_over = 0x7f0a046d;

    public static final int srl_classics_arrow = 0x7f0a046e;

    public static final int srl_classics_center = 0x7f0a046f;

    public static final int srl_classics_progress = 0x7f0a0470;

    public static final int srl_classics_title = 0x7f0a0471;

    public static final int srl_classics_update = 0x7f0a0472;

    public static final int start = 0x7f0a047d;

    public static final int submenuarrow = 0x7f0a0490;

    public static final int submit_area = 0x7f0a0491;

    public static final int tabMode = 0x7f0a049b;

    /**
     * The eight tag_ names occupy the unbroken range 0x7f0a04a1 to 0x7f0a04a8.
     */
    public static final int tag_accessibility_actions = 0x7f0a04a1;

    public static final int tag_accessibility_clickable_spans = 0x7f0a04a2;

    public static final int tag_accessibility_heading = 0x7f0a04a3;

    public static final int tag_accessibility_pane_title = 0x7f0a04a4;

    public static final int tag_screen_reader_focusable = 0x7f0a04a5;

    public static final int tag_transition_group = 0x7f0a04a6;

    public static final int tag_unhandled_key_event_manager = 0x7f0a04a7;

    public static final int tag_unhandled_key_listeners = 0x7f0a04a8;

    public static final int text = 0x7f0a04ab;

    public static final int text2 = 0x7f0a04ac;

    public static final int textSpacerNoButtons = 0x7f0a04ae;

    public static final int textSpacerNoTitle = 0x7f0a04af;

    public static final int time = 0x7f0a04c4;

    public static final int title = 0x7f0a04c8;

    public static final int titleDividerNoCustom = 0x7f0a04c9;

    public static final int title_template = 0x7f0a04cf;

    public static final int toolbar = 0x7f0a04d1;

    public static final int top = 0x7f0a04d5;

    public static final int topPanel = 0x7f0a04d6;

    public static final int tv_close_title = 0x7f0a050f;

    public static final int tv_loading = 0x7f0a054b;

    public static final int tv_message = 0x7f0a0551;

    /**
     * tv_retry at 0x7f0a057e is listed before tv_prompt at 0x7f0a0574, although tv_prompt sorts
     * earlier by both name and value. The list therefore cannot be taken as sorted when adding or
     * looking for entries.
     */
    public static final int tv_retry = 0x7f0a057e;

    public static final int tv_prompt = 0x7f0a0574;

    public static final int tv_toolbar_title = 0x7f0a05ba;

    public static final int unchecked = 0x7f0a05df;

    public static final int uniform = 0x7f0a05e1;

    public static final int up = 0x7f0a05e3;

    /**
     * view_statusbar and view_statusbar_height_helper are consecutive at 0x7f0a061d and
     * 0x7f0a061e. view_toolbar_height_helper sits four further on, at 0x7f0a0622.
     */
    public static final int view_statusbar = 0x7f0a061d;

    public static final int view_statusbar_height_helper = 0x7f0a061e;

    public static final int view_toolbar_height_helper = 0x7f0a0622;

    public static final int wrap = 0x7f0a0630;

    /**
     * wrap_content closes the list at 0x7f0a0631, the largest value here and one past wrap.
     */
    public static final int wrap_content = 0x7f0a0631;

}
