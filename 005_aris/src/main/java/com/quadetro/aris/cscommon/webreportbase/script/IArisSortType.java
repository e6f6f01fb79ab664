/*
 * Sort type codes for database filters, exposed as ArisSortType. 0 means no sorting and every
 * other code is negative, from -1 to -15.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ArisSortType")
public interface IArisSortType {

    /** Sort types for database filters. They can be combined with the defined method numbers, for sorting and searching (Find). */
    public static final int SORT_NONE = 0;
    public static final int SORT_METHOD = -1;
    public static final int SORT_TYPE = -2;
    public static final int SORT_QMELEMENT = -3;
    public static final int SORT_GROUPNAME = -4;
    public static final int SORT_GROUPHIERARCHY = -5;
    public static final int SORT_MODEL = -6;
    public static final int SORT_STATE = -7;
    public static final int SORT_SYMBOLNAME = -8;
    public static final int SORT_GEOMETRIC = -9;
    public static final int SORT_MODELTYPE = -10;
    public static final int SORT_X = -11;
    public static final int SORT_Y = -12;
    /**
     * The values jump from -12 to -14 because no constant is given -13. Looping from -1 to -15
     * would therefore hit a value with no name.
     */
    public static final int SORT_GROUPPATH = -14;
    public static final int SORT_OBJDEF_NAME = -15;
}
