/*
 * Occurrence direction flags exposed as CxnOccDirectionConstants. In and out are the separate bits
 * 2 and 4, and EDGES_INOUT is 6. ICxnDirectionConstants extends this set.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "CxnOccDirectionConstants")
public interface ICxnOccDirectionConstants {

    /** Connection occurrence direction constants */
    public static final int EDGES_IN = 2;
    public static final int EDGES_OUT = 4;
    public static final int EDGES_INOUT = EDGES_IN | EDGES_OUT; // = 6
}
