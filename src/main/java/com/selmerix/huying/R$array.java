/*
 * Maps array resource names to int IDs of type 0x0b, which are used to look up arrays through
 * Resources, for example with getStringArray. The 32 entries cover every index from 0x00 to 0x1f,
 * and none is repeated.
 */
package com.selmerix.huying;

public final class R$array {
    /**
     * Constants are listed by name, not by ID, so neighbours in the list are not neighbours in
     * value. For example, accuracy_pref_title is index 0x02, while the similarly named
     * accuracy_pref_value is 0x0f.
     */
    public static final int accuracy_pref_title = 0x7f0b0002;
    public static final int accuracy_pref_value = 0x7f0b000f;
    public static final int country = 0x7f0b001f;
    public static final int date = 0x7f0b001d;
    public static final int distance = 0x7f0b001e;
    public static final int googlescale_pref_title = 0x7f0b0019;
    public static final int googlescale_pref_values = 0x7f0b001a;
    /**
     * languages_codes and languages_names sit at adjacent indices 0x12 and 0x13. Nothing in the
     * IDs themselves links the entries of one array to those of the other.
     */
    public static final int languages_codes = 0x7f0b0012;
    public static final int languages_names = 0x7f0b0013;
    public static final int mindistance_pref_title = 0x7f0b0005;
    public static final int mindistance_pref_values = 0x7f0b0016;
    public static final int mintime_pref_title = 0x7f0b0004;
    public static final int mintime_pref_values = 0x7f0b0015;
    public static final int overlay_button_behavior = 0x7f0b0001;
    public static final int overlay_button_behavior_values = 0x7f0b000c;
    public static final int overlay_button_visibility = 0x7f0b0000;
    public static final int overlay_button_visibility_values = 0x7f0b000b;
    public static final int pref_coordformat_titles = 0x7f0b0009;
    public static final int pref_coordformat_values = 0x7f0b000a;
    public static final int pref_locale_title = 0x7f0b001b;
    public static final int pref_locale_values = 0x7f0b001c;
    public static final int projection_title = 0x7f0b000d;
    public static final int projection_value = 0x7f0b000e;
    public static final int screen_orientation_pref_title = 0x7f0b0003;
    public static final int screen_orientation_pref_value = 0x7f0b0014;
    public static final int track_activity = 0x7f0b0008;
    public static final int units_pref_title = 0x7f0b0007;
    public static final int units_pref_values = 0x7f0b0018;
    public static final int zoomctrl_pref_title = 0x7f0b0006;
    public static final int zoomctrl_pref_values = 0x7f0b0017;
    public static final int zoomlevel_pref_title = 0x7f0b0010;
    public static final int zoomlevel_pref_value = 0x7f0b0011;
}
