/*
 * A table of anim resource ids as int constants. Most are literals fixed at compile time. Two
 * marquee anims instead take their ids from the app's generated R class when this class is
 * initialized. Callers pass these ints wherever a resource id is expected.
 */
package app.news.api;

public final class AnimResources {
    /**
     * Each literal is used as-is as a resource id: if the built app gives this name a different
     * id, a lookup through the constant finds whatever resource holds that number, or throws
     * Resources.NotFoundException if none does.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int bottom_menu_in = 2130771980;
    public static final int bottom_menu_out = 2130771981;
    /**
     * The sequence skips two values after bottom_menu_out, and again after
     * mtrl_card_lowers_interpolator; these gaps are not filled by any constant here.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130771984;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130771985;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130771986;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130771987;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130771988;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130771989;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130771990;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130771991;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130771992;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130771993;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130771994;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130771995;
    public static final int design_bottom_sheet_slide_in = 2130771996;
    public static final int design_bottom_sheet_slide_out = 2130771997;
    public static final int design_snackbar_in = 2130771998;
    public static final int design_snackbar_out = 2130771999;
    public static final int dialog_enter = 2130772000;
    public static final int dialog_exit = 2130772001;
    public static final int fragment_close_enter = 2130772002;
    public static final int fragment_close_exit = 2130772003;
    public static final int fragment_fade_enter = 2130772004;
    public static final int fragment_fade_exit = 2130772005;
    public static final int fragment_fast_out_extra_slow_in = 2130772006;
    public static final int fragment_open_enter = 2130772007;
    public static final int fragment_open_exit = 2130772008;
    /**
     * This field and the next are blank finals assigned in the static block, so unlike the literal
     * fields they are not compile-time constants: they cannot be case labels or annotation values.
     * They are read at run time, and reading either one first initializes this class, which loads
     * R.anim.
     */
    public static final int module_news_anim_marquee_in;
    public static final int module_news_anim_marquee_out;
    /**
     * The literal numbering picks up again right after the two values left to the static block.
     */
    public static final int mtrl_bottom_sheet_slide_in = 2130772011;
    public static final int mtrl_bottom_sheet_slide_out = 2130772012;
    public static final int mtrl_card_lowers_interpolator = 2130772013;
    public static final int picture_anim_album_dismiss = 2130772018;
    public static final int picture_anim_album_show = 2130772019;
    public static final int picture_anim_anticipate_interpolator = 2130772020;
    public static final int picture_anim_down_out = 2130772021;
    public static final int picture_anim_enter = 2130772022;
    public static final int picture_anim_exit = 2130772023;
    public static final int picture_anim_fade_in = 2130772024;
    public static final int picture_anim_fade_out = 2130772025;
    public static final int picture_anim_modal_in = 2130772026;
    public static final int picture_anim_modal_out = 2130772027;
    public static final int picture_anim_overshoot_interpolator = 2130772028;
    public static final int picture_anim_up_in = 2130772029;
    public static final int ucrop_anim_fade_in = 2130772030;
    public static final int ucrop_close = 2130772031;
    public static final int ucrop_item_animation_fall_down = 2130772032;
    public static final int ucrop_layout_animation_fall_down = 2130772033;
    public static final int ucrop_loader_circle_path = 2130772034;
    public static final int ucrop_loader_circle_scale = 2130772035;
    public static final int update_app_window_in = 2130772036;
    public static final int update_app_window_out = 2130772037;

    static {
        // aapt v1 keeps resource type 1 for attr, so anims can't be pinned at their 0x7f01 numbers
        // (2130772009, 2130772010): they take the ids aapt gives them.
        module_news_anim_marquee_in = com.syneren.app.R.anim.module_news_anim_marquee_in;
        // A blank static final must be assigned exactly once during class initialization, so
        // dropping or repeating either assignment stops the class from compiling.
        module_news_anim_marquee_out = com.syneren.app.R.anim.module_news_anim_marquee_out;
    }
}
