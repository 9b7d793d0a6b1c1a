/*
 * Stub of the chat SDK's log modes, written from unnamed.LogModeSwitchMap, which imports it by its binary
 * name com.easemob.util.EMLog$ELogMode: so it is a top-level enum of that name.
 */
package com.easemob.util;

public enum EMLog$ELogMode {
	KLogConsoleOnly,
	KLogFileOnly,
	KLogConsoleFile
}
