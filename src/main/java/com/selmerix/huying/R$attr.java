/*
 * Maps attribute names to int IDs of type 0x01, the keys that identify styled XML attributes when
 * a view reads its attributes. The 31 entries fill indices 0x00 through 0x1e.
 */
package com.selmerix.huying;

public final class R$attr {
    /**
     * DisableControl, ScaleBarVisible and SideInOutButtons hold indices 0x15, 0x13 and 0x14. That
     * is the run just after the ptr-prefixed attributes, which occupy 0x00 through 0x12.
     */
    public static final int DisableControl = 0x7f010015;
    public static final int ScaleBarVisible = 0x7f010013;
    public static final int SideInOutButtons = 0x7f010014;
    /**
     * The remaining names, from alignmentMode 0x16 to layout_columnSpan 0x1e, form the last
     * contiguous run. Within it, layout_row, layout_rowSpan and layout_columnSpan sit at 0x1c,
     * 0x1d and 0x1e.
     */
    public static final int alignmentMode = 0x7f010016;
    public static final int columnCount = 0x7f010018;
    public static final int columnOrderPreserved = 0x7f01001b;
    public static final int layout_columnSpan = 0x7f01001e;
    public static final int layout_row = 0x7f01001c;
    public static final int layout_rowSpan = 0x7f01001d;
    public static final int ptrAdapterViewBackground = 0x7f010010;
    public static final int ptrAnimationStyle = 0x7f01000c;
    public static final int ptrDrawable = 0x7f010006;
    public static final int ptrDrawableBottom = 0x7f010012;
    public static final int ptrDrawableEnd = 0x7f010008;
    public static final int ptrDrawableStart = 0x7f010007;
    public static final int ptrDrawableTop = 0x7f010011;
    public static final int ptrHeaderBackground = 0x7f010001;
    public static final int ptrHeaderSubTextColor = 0x7f010003;
    public static final int ptrHeaderTextAppearance = 0x7f01000a;
    public static final int ptrHeaderTextColor = 0x7f010002;
    public static final int ptrListViewExtrasEnabled = 0x7f01000e;
    public static final int ptrMode = 0x7f010004;
    public static final int ptrOverScroll = 0x7f010009;
    public static final int ptrRefreshableViewBackground = 0x7f010000;
    public static final int ptrRotateDrawableWhilePulling = 0x7f01000f;
    public static final int ptrScrollingWhileRefreshingEnabled = 0x7f01000d;
    public static final int ptrShowIndicator = 0x7f010005;
    public static final int ptrSubHeaderTextAppearance = 0x7f01000b;
    public static final int rowCount = 0x7f010017;
    public static final int rowOrderPreserved = 0x7f01001a;
    public static final int useDefaultMargins = 0x7f010019;
}
