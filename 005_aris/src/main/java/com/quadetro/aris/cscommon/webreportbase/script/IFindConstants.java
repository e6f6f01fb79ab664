/*
 * Search target codes for Find, exposed as FindConstants. They run from 1 to 8 with no 4, and 3
 * equals 1 | 2, so they are identifiers, not bit flags.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "FindConstants")
public interface IFindConstants {

    /** Constants for search target types (Find) */
    public static final int SEARCH_MODEL = 1;
    public static final int SEARCH_OBJDEF = 2;
    public static final int SEARCH_CXNDEF = 3;
    public static final int SEARCH_GROUP = 5;
    public static final int SEARCH_SHORTCUT = 6;
    public static final int SEARCH_USER = 7;
    public static final int SEARCH_USERGROUP = 8;

}
