/*
 * Holds a fixed table of int constants, named in the class comment as the image resource index,
 * which other code reads by name instead of writing the raw numbers. Each field is a static final
 * int with a constant initializer, so Java copies the value into every class that reads it when
 * that class is compiled. After a value here is changed, those readers must be recompiled too, or
 * they keep the old number.
 */
package app.res.drawable;

/**
 * <li>资源 - 图片资源索引</li>
 */

public final class DrawableIds2
{
    /**
     * Every value in this class shares the upper 16 bits 0x7f0f and rises from 0x7f0f0001 here to
     * 0x7f0f0092 at the end, with no value used twice. The low halves skip numbers (0x0002 through
     * 0x001b are absent), so a constant's position in the list does not give its value.
     */
    public static final int bg_tran = 0x7f0f0001;
    public static final int btn_close = 0x7f0f001c;
    public static final int default_head = 0x7f0f001d;
    public static final int dialog_loading_img = 0x7f0f001e;
    public static final int ic_call_phone = 0x7f0f0020;
    public static final int ic_call_phone_forbiden = 0x7f0f0021;
    public static final int ic_cb_checked = 0x7f0f0022;
    public static final int ic_cb_uncheck = 0x7f0f0023;
    public static final int ic_chat_more = 0x7f0f0024;
    public static final int ic_chat_notice = 0x7f0f0025;
    public static final int ic_check_normal = 0x7f0f0026;
    public static final int ic_check_select = 0x7f0f0027;
    public static final int ic_debug_mark = 0x7f0f0029;
    public static final int ic_default_head = 0x7f0f002a;
    public static final int ic_error_network_404 = 0x7f0f002c;
    public static final int ic_error_network_other = 0x7f0f002e;
    public static final int ic_error_unknown = 0x7f0f002f;
    public static final int ic_fixed_contact = 0x7f0f0030;
    public static final int ic_group = 0x7f0f0031;
    public static final int ic_im_add = 0x7f0f0033;
    public static final int ic_im_remove = 0x7f0f0034;
    public static final int ic_message = 0x7f0f0036;
    public static final int ic_search_edit_inner_gray = 0x7f0f003b;
    public static final int ic_search_gray = 0x7f0f003c;
    public static final int ic_search_white = 0x7f0f003d;
    public static final int ic_sms = 0x7f0f0048;
    public static final int ic_sms_forbiden = 0x7f0f0049;
    /**
     * Plain and _pressed names sit one apart, for example ic_trtc_camera at 0x7f0f0052 and
     * ic_trtc_camera_pressed at 0x7f0f0053. Each is still its own constant, and nothing in this
     * class derives one from the other by adding 1.
     */
    public static final int ic_trtc_camera = 0x7f0f0052;
    public static final int ic_trtc_camera_pressed = 0x7f0f0053;
    public static final int ic_trtc_hangup = 0x7f0f0054;
    public static final int ic_trtc_hangup_pressed = 0x7f0f0055;
    public static final int icon_array_right = 0x7f0f005a;
    public static final int icon_daibiao = 0x7f0f005b;
    public static final int icon_empty = 0x7f0f005c;
    public static final int icon_gongzuorenruan = 0x7f0f005d;
    public static final int lfile_back1 = 0x7f0f005e;
    public static final int lfile_back2 = 0x7f0f005f;
    public static final int lfile_emptyimg = 0x7f0f0060;
    public static final int lfile_file_style_blue = 0x7f0f0061;
    public static final int lfile_file_style_green = 0x7f0f0062;
    public static final int lfile_file_style_yellow = 0x7f0f0063;
    public static final int lfile_folder_style_blue = 0x7f0f0064;
    public static final int lfile_folder_style_green = 0x7f0f0065;
    public static final int lfile_folder_style_yellow = 0x7f0f0066;
    public static final int lfile_up = 0x7f0f0067;
    public static final int lib_form_ic_add_photo = 0x7f0f006a;
    public static final int lib_form_ic_delete = 0x7f0f006b;
    public static final int lib_form_ic_radio_off = 0x7f0f006c;
    public static final int lib_form_ic_radio_on = 0x7f0f006d;
    public static final int module_common_ic_sms = 0x7f0f007c;
    public static final int module_im_ic_checked = 0x7f0f0090;
    public static final int module_im_ic_group = 0x7f0f0091;
    public static final int module_im_ic_uncheck = 0x7f0f0092;
}
