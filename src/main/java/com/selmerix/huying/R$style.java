/*
 * Declares compile-time int ids for the package's style resources, packed like the string ids but
 * with type byte 0x0a instead of 0x09, so a style and a string with equal entry indices still get
 * different ids. The fields hold no state, are listed by name rather than by id, and are copied
 * into each class that reads them.
 */
package com.selmerix.huying;

/**
 * The 41 fields cover entries 0 to 0x28 = 40.
 */
public final class R$style {
    /**
     * The Anim fields take a contiguous run from AnimFade at 0x12 = 18 to Anim_style2 at 0x19 =
     * 25, in an order that differs from the name sort.
     */
    public static final int AnimBottom=0x7f0a0014;
    public static final int AnimFade=0x7f0a0012;
    public static final int AnimFade2=0x7f0a0013;
    public static final int AnimHead=0x7f0a0017;
    public static final int AnimTop=0x7f0a0015;
    public static final int AnimTop2=0x7f0a0016;
    public static final int Anim_style=0x7f0a0018;
    public static final int Anim_style2=0x7f0a0019;
    /**
     * AppTheme holds entry 0, the lowest here; worked split: 0x7f0a0000 gives package 0x7f, type
     * 0x0a and entry 0.
     */
    public static final int AppTheme=0x7f0a0000;
    public static final int CustomTheme=0x7f0a0022;
    public static final int Dialog=0x7f0a0023;
    public static final int HeadScale=0x7f0a001f;
    public static final int MyAlertDialog=0x7f0a001c;
    public static final int MyDialogStyle=0x7f0a001b;
    public static final int MyDialogStyleBottom=0x7f0a001d;
    public static final int MyDialogStyleTop=0x7f0a001e;
    public static final int WithLoadingBG=0x7f0a000b;
    public static final int bottom_line_edit_text_style=0x7f0a0021;
    public static final int chat_content_date_style=0x7f0a000d;
    public static final int chat_content_date_style2=0x7f0a000f;
    public static final int chat_content_date_style3=0x7f0a000e;
    public static final int chat_text_date_style=0x7f0a0011;
    public static final int chat_text_name_style=0x7f0a0010;
    public static final int data_header=0x7f0a0006;
    public static final int data_unit=0x7f0a0008;
    public static final int data_value=0x7f0a0007;
    public static final int descr_gray=0x7f0a0009;
    public static final int devide_line_eee=0x7f0a0020;
    public static final int horizontal_slide=0x7f0a001a;
    public static final int label_white=0x7f0a000a;
    public static final int sdw_79351b=0x7f0a0024;
    public static final int sdw_white=0x7f0a0025;
    public static final int stat_title=0x7f0a0001;
    public static final int stat_unit=0x7f0a0003;
    public static final int stat_value=0x7f0a0002;
    public static final int tab_title_TextStyle=0x7f0a000c;
    public static final int text_15_666666_sdw=0x7f0a0027;
    public static final int text_15_ffffff_sdw=0x7f0a0026;
    public static final int text_18_ffffff=0x7f0a0028;
    public static final int title_red=0x7f0a0004;
    /**
     * title_white_2 is entry 5 although it sorts last; text_18_ffffff above holds the largest
     * entry, 0x28 = 40.
     */
    public static final int title_white_2=0x7f0a0005;
}
