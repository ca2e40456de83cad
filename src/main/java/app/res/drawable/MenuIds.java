/*
 * Holds the menu resource index: nine int constants sharing the upper 16 bits 0x7f0e, rising in
 * value, and inlined into the classes that read them at compile time.
 */
package app.res.drawable;

/**
 * <li>资源 - menu 资源索引</li>
 */

public final class MenuIds {
    public static final int menu_main_toolbar = 0x7f0e0003;
    public static final int menu_search = 0x7f0e0004;
    public static final int menu_submit = 0x7f0e0005;
    public static final int module_im_chat = 0x7f0e0008;
    public static final int module_im_menu_close = 0x7f0e0009;
    public static final int module_im_menu_faqihuihua = 0x7f0e000a;
    public static final int module_im_menu_remove = 0x7f0e000b;
    public static final int module_im_menu_save = 0x7f0e000c;
    public static final int ucrop_menu_activity = 0x7f0e0013;
}
