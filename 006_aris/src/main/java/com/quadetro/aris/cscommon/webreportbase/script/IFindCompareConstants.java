package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.cscommon.webreportbase.annotations.Arishelp;
import com.quadetro.aris.cscommon.webreportbase.annotations.TOCLocation;

/**
 * Values are not consecutive: EQUAL, CASESENSITIVE and WILDCARDS are 0, 1 and 2, the rest are 4,
 * 8, 12, 16 and 20. GREATER (12) equals LOWER | NOTEQUAL and GREATEREQUAL (20) equals LOWEREQUAL |
 * NOTEQUAL, so testing a single bit cannot tell them apart.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias="FindCompareConstants")
public interface IFindCompareConstants {
    
    /** Comparison operator EQUAL.
     * @see Converter#Find */
    int SEARCH_CMP_EQUAL = 0;
    
    /** Comparison operator CASE-SENSITIVE.
     * @see Converter#Find */
    int SEARCH_CMP_CASESENSITIVE = 1;
    
    /** Comparison operator WILDCARDS. Use '*' for any character sequence and '?' for one character.
     * @see Converter#Find */
    int SEARCH_CMP_WILDCARDS = 2;
    
    /** Comparison operator NOTEQUAL.
     * @see Converter#Find */
    int SEARCH_CMP_NOTEQUAL = 4;
    
    /** Comparison operator LOWER.
    * @see Converter#Find */
    int SEARCH_CMP_LOWER = 8;
    
    /** Comparison operator GREATER.
     * @see Converter#Find */
    int SEARCH_CMP_GREATER = 12;
    
    /** Comparison operator LOWER EQUAL.
     * @see Converter#Find */
    int SEARCH_CMP_LOWEREQUAL = 16;
    
    /** Comparison operator GREATER EQUAL.
     * @see Converter#Find */
    int SEARCH_CMP_GREATEREQUAL = 20;    
}
