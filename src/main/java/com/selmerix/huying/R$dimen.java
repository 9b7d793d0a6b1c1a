/*
 * Maps dimension resource names to int IDs of type 0x08, with 24 entries from 0x00 to 0x17. The
 * size itself comes from Resources.getDimension or getDimensionPixelSize, which convert the stored
 * unit to pixels for the current display.
 */
package com.selmerix.huying;

public final class R$dimen {
    public static final int activity_horizontal_margin = 0x7f080016;
    public static final int activity_vertical_margin = 0x7f080017;
    /**
     * The three call_button padding values take consecutive indices, with vertical at 0x12 before
     * left at 0x13 and right at 0x14, although they are listed here in name order.
     */
    public static final int call_button_padding_left = 0x7f080013;
    public static final int call_button_padding_right = 0x7f080014;
    public static final int call_button_padding_vertical = 0x7f080012;
    public static final int default_gap = 0x7f080005;
    public static final int field_margin_right = 0x7f080011;
    public static final int field_textsize = 0x7f080010;
    public static final int header_footer_left_right_padding = 0x7f080003;
    public static final int header_footer_top_bottom_padding = 0x7f080004;
    public static final int height_row_weixin = 0x7f08000d;
    public static final int height_top_bar = 0x7f08000b;
    /**
     * indicator_right_padding at 0x00, indicator_corner_radius at 0x01 and
     * indicator_internal_padding at 0x02 are the lowest dimension IDs.
     */
    public static final int indicator_corner_radius = 0x7f080001;
    public static final int indicator_internal_padding = 0x7f080002;
    public static final int indicator_right_padding = 0x7f080000;
    public static final int label_map_padding = 0x7f080007;
    public static final int margin_chat_activity = 0x7f08000f;
    public static final int measuretool_label_size = 0x7f080008;
    public static final int padding_search_bar = 0x7f08000c;
    public static final int scale_descr_text_size = 0x7f080009;
    public static final int scalebar_width = 0x7f08000a;
    public static final int sidebar_text_size = 0x7f080015;
    public static final int size_avatar = 0x7f08000e;
    public static final int zoom_ctrl_padding = 0x7f080006;
}
