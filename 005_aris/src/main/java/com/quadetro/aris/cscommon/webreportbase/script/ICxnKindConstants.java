/*
 * Connection kind selectors exposed as CxnKindConstants: 0 for all, 1 for structure and -1 for
 * non-structure edges. These are plain values, not bit flags.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "CxnKindConstants")
public interface ICxnKindConstants {

    /** Connection kind constants */
    public static final int EDGES_ALL = 0;
    public static final int EDGES_STRUCTURE = 1;
    public static final int EDGES_NONSTRUCTURE = -1;
}
