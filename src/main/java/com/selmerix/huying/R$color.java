/*
 * Maps color resource names to int IDs of type 0x0c. Each value is an ID, not a packed color, so
 * code needs Resources.getColor or an equivalent lookup to get the actual ARGB int. The 87
 * constants are listed by name while their IDs follow a different order, so position in the list
 * says nothing about value. They are compile-time constants, which means callers get copies of the
 * numbers and can use them as switch labels.
 */
package com.selmerix.huying;

public final class R$color {
    /**
     * bg_color, bg_t_color and bg_t_color2 take consecutive indices 0x32, 0x33 and 0x34, whereas
     * black, next by name, is 0x10.
     */
    public static final int bg_color = 0x7f0c0032;
    public static final int bg_t_color = 0x7f0c0033;
    public static final int bg_t_color2 = 0x7f0c0034;
    public static final int black = 0x7f0c0010;
    public static final int blue = 0x7f0c0017;
    public static final int blue_highlight = 0x7f0c0020;
    public static final int blue_highlight2 = 0x7f0c0021;
    public static final int blue_s = 0x7f0c0016;
    public static final int blue_use = 0x7f0c001e;
    public static final int bottom_bar_normal_bg = 0x7f0c0049;
    public static final int bottom_text_color_normal = 0x7f0c004a;
    public static final int brown = 0x7f0c000e;
    public static final int btn_bg = 0x7f0c0038;
    /**
     * Normal and pressed button pairs mostly take consecutive indices, for example btn_blue_normal
     * at 0x52 and btn_blue_pressed at 0x53. The gray trio differs: btn_gray_pressed_status at 0x50
     * sits between btn_gray_normal at 0x4f and btn_gray_pressed at 0x51.
     */
    public static final int btn_blue_normal = 0x7f0c0052;
    public static final int btn_blue_pressed = 0x7f0c0053;
    public static final int btn_c = 0x7f0c0037;
    public static final int btn_gray_normal = 0x7f0c004f;
    public static final int btn_gray_pressed = 0x7f0c0051;
    public static final int btn_gray_pressed_status = 0x7f0c0050;
    public static final int btn_green_noraml = 0x7f0c004d;
    public static final int btn_green_pressed = 0x7f0c004e;
    public static final int btn_login_normal = 0x7f0c003b;
    public static final int btn_login_pressed = 0x7f0c003c;
    public static final int btn_logout_normal = 0x7f0c003d;
    public static final int btn_logout_pressed = 0x7f0c003e;
    public static final int btn_pressed_green_solid = 0x7f0c0045;
    public static final int btn_register_normal = 0x7f0c003f;
    public static final int btn_register_pressed = 0x7f0c0040;
    public static final int btn_white_normal = 0x7f0c004b;
    public static final int btn_white_pressed = 0x7f0c004c;
    public static final int c_7 = 0x7f0c0029;
    /**
     * chart_border, chart_graph_0 and chart_graph_1 occupy indices 0x03 to 0x05, low in the range
     * alongside track at 0x00 and currenttrack at 0x01.
     */
    public static final int chart_border = 0x7f0c0003;
    public static final int chart_graph_0 = 0x7f0c0004;
    public static final int chart_graph_1 = 0x7f0c0005;
    public static final int common_bg = 0x7f0c0044;
    public static final int common_bottom_bar_normal_bg = 0x7f0c0041;
    public static final int common_bottom_bar_selected_bg = 0x7f0c0042;
    public static final int common_botton_bar_blue = 0x7f0c0043;
    public static final int common_top_bar_blue = 0x7f0c003a;
    public static final int currenttrack = 0x7f0c0001;
    public static final int darkbrown = 0x7f0c000d;
    public static final int deepbrown = 0x7f0c000c;
    public static final int dialog_buttom_bg = 0x7f0c0027;
    public static final int divider_list = 0x7f0c0046;
    public static final int download_area = 0x7f0c0006;
    public static final int error_item_color = 0x7f0c0048;
    public static final int error_message_backgr = 0x7f0c0007;
    public static final int f4 = 0x7f0c002c;
    public static final int ff = 0x7f0c0028;
    public static final int ff6 = 0x7f0c002b;
    /**
     * The hex digits in this constant's name belong only to the name. Its value is the resource ID
     * 0x7f0c0026 like any other entry here, so the int itself cannot be used as a color.
     */
    public static final int ffd0d0d0 = 0x7f0c0026;
    public static final int fff = 0x7f0c002a;
    public static final int gray333 = 0x7f0c0011;
    public static final int gray666 = 0x7f0c0012;
    public static final int gray999 = 0x7f0c0013;
    public static final int gray_normal = 0x7f0c0055;
    public static final int gray_pressed = 0x7f0c0054;
    public static final int grayccc = 0x7f0c0014;
    public static final int green = 0x7f0c001a;
    public static final int lightbrown = 0x7f0c000f;
    public static final int line_to_gps = 0x7f0c0008;
    public static final int list_item_bg = 0x7f0c0039;
    public static final int listview_divider = 0x7f0c0025;
    public static final int map_label_back = 0x7f0c0009;
    public static final int map_label_text = 0x7f0c000a;
    public static final int nav_bg = 0x7f0c0035;
    public static final int none = 0x7f0c001f;
    public static final int normal = 0x7f0c002d;
    public static final int orange = 0x7f0c0019;
    public static final int orange_highlight = 0x7f0c0023;
    public static final int poi_descr_text = 0x7f0c0002;
    public static final int purple = 0x7f0c0018;
    public static final int purple_highlight = 0x7f0c0022;
    public static final int red = 0x7f0c001b;
    public static final int red_highlight = 0x7f0c0024;
    public static final int skyblue = 0x7f0c0056;
    public static final int split = 0x7f0c002f;
    public static final int tab_bg = 0x7f0c0036;
    public static final int text_blue = 0x7f0c0031;
    public static final int text_highlight = 0x7f0c0030;
    public static final int tips = 0x7f0c002e;
    public static final int top_bar_normal_bg = 0x7f0c0047;
    /**
     * track is index 0x00, the lowest color ID, and skyblue at 0x56 is the highest. Every index in
     * between is used exactly once, giving 87 entries.
     */
    public static final int track = 0x7f0c0000;
    public static final int transparent = 0x7f0c000b;
    /**
     * white at 0x15 and white_use at 0x1d are separate resources with separate IDs, as are blue at
     * 0x17 and blue_use at 0x1e. Changing one resource does not change the other.
     */
    public static final int white = 0x7f0c0015;
    public static final int white_use = 0x7f0c001d;
    public static final int yellow = 0x7f0c001c;
}
