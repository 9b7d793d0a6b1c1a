/*
 * Holds integer resource IDs: COLOR_BLACK is entry 0x00 and COLOR_GREEN is entry 0x01.
 */
package com.selmerix.huying;

public final class R$integer {
	
	
	public static final int COLOR_GREEN = 0x7f0d0001;
	
	public static final int COLOR_BLACK = 0x7f0d0000;
	
}
