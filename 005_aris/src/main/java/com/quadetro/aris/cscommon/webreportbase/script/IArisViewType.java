/*
 * View type flags exposed as ViewType and marked for the report designer. Each view is its own
 * bit, so views combine with bitwise OR.
 */
package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.ReportDesigner;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

@ReportDesigner
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "ViewType")
public interface IArisViewType {

    /**
     * ARIS Method specific view type constants.
     *
     * Destination view type constants, and their combinations.
     */
    public static final int ARISVIEW_ORG = 1;
    public static final int ARISVIEW_DATA = 2;
    public static final int ARISVIEW_CTRL = 4;
    public static final int ARISVIEW_FUNC = 8;
    /**
     * 16 is the highest bit, so every combination of views lies between 1 and 31.
     */
    public static final int ARISVIEW_OUTPUT = 16;
    public static final int ARISVIEW_ALL = ARISVIEW_ORG | ARISVIEW_DATA | ARISVIEW_CTRL | ARISVIEW_FUNC | ARISVIEW_OUTPUT; // 31

}
