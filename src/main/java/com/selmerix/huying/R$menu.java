/*
 * Holds menu resource IDs of type 0x0e, indices 0x00 to 0x05. Its activity_main is a different
 * resource from the layout activity_main.
 */
package com.selmerix.huying;

public final class R$menu {
    public static final int activity_main = 0x7f0e0000;
    public static final int id = 0x7f0e0001;
    public static final int main_option_menu = 0x7f0e0002;
    public static final int poicategorylist_menu = 0x7f0e0003;
    public static final int poilist_menu = 0x7f0e0004;
    public static final int tracklist = 0x7f0e0005;
}
