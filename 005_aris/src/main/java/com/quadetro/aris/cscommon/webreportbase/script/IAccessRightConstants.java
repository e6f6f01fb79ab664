/*
 * Integer access-right flags exposed as AccessRightConstants. The basic rights are separate bits
 * (1, 2 and 4) and submit is the bit 128. The composed rights combine these bits with OR.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "AccessRightConstants")
public interface IAccessRightConstants {

    /** Basic access rights */
    public static final int B_ACCESS_NORIGHTS = 0;
    public static final int B_ACCESS_READ = 1;
    public static final int B_ACCESS_WRITE = 2;
    public static final int B_ACCESS_DELETE = 4;

    /** Composed access rights */
    public static final int AR_NORIGHTS = B_ACCESS_NORIGHTS;
    public static final int AR_READ = B_ACCESS_READ;
    /**
     * 128 shares no bit with 1, 2 or 4, so it can be added to any of them without overlap.
     */
    public static final int AR_SUBMIT = 128;
    public static final int AR_WRITE = B_ACCESS_WRITE;
    public static final int AR_DELETE = B_ACCESS_DELETE;

    /**
     * The bits do not overlap, so OR gives the same result as adding them: 1 | 128 = 129. A single
     * right can be tested with (value & AR_SUBMIT) != 0.
     */
    public static final int AR_READ_SUBMIT = B_ACCESS_READ | AR_SUBMIT; // 129
    public static final int AR_READ_WRITE = B_ACCESS_READ | B_ACCESS_WRITE; // 3
    public static final int AR_READ_SUBMIT_WRITE = B_ACCESS_READ | AR_SUBMIT | B_ACCESS_WRITE; // 131
    public static final int AR_READ_WRITE_DELETE = B_ACCESS_READ | B_ACCESS_WRITE | B_ACCESS_DELETE; // 7
    public static final int AR_READ_SUBMIT_WRITE_DELETE = B_ACCESS_READ | AR_SUBMIT | B_ACCESS_WRITE
            | B_ACCESS_DELETE; // 135

    /** Change right for version control. */
    public static final int AR_CHNG = B_ACCESS_DELETE;
}
