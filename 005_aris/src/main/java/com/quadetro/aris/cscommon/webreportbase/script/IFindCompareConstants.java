package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "FindCompareConstants")
public interface IFindCompareConstants {

    /** Constants for search *compare* types (Find) */
    public static final int SEARCH_CMP_EQUAL = 0; // Content comparison (default)
    public static final int SEARCH_CMP_CASESENSITIVE = 1; // Add this if the search string shall be checked case-sensitive
    public static final int SEARCH_CMP_WILDCARDS = 2; // use wildcards * (0..n characters), ? (one character) within search strings
    public static final int SEARCH_CMP_NOTEQUAL = 4; // Do not compare equal
    public static final int SEARCH_CMP_LOWER = 8; // Use lower compare
    /**
     * CASESENSITIVE (1) and WILDCARDS (2) are bits. From 4 up the values step by 4 and are not
     * separate bits, e.g. GREATER (12) equals NOTEQUAL (4) plus LOWER (8).
     */
    public static final int SEARCH_CMP_GREATER = 12;
    public static final int SEARCH_CMP_LOWEREQUAL = 16;
    public static final int SEARCH_CMP_GREATEREQUAL = 20;
}
