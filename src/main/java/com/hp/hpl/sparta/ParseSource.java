/*
 * Describes a source being parsed by its current line number and system id, and shares a default
 * log and a fixed lookahead constant.
 */
package com.hp.hpl.sparta;

import unnamed.DefaultParseLog;

public interface ParseSource {
    static final ParseLog DEFAULT_LOG = new DefaultParseLog();
    static final int MAXLOOKAHEAD = computeMaxLookahead();

    static int computeMaxLookahead() {
        return 71;
    }

    int getLineNumber();

    String getSystemId();

    @Override
    String toString();
}
