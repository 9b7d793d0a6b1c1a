/*
 * Holds raw resource IDs of type 0x06, which are read as streams through openRawResource.
 */
package com.selmerix.huying;

public final class R$raw {
    public static final int downlodablemaps = 0x7f060000;
    public static final int predefmaps = 0x7f060001;
    public static final int system = 0x7f060002;
}
