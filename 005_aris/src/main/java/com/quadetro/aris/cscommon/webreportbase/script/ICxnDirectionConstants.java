package com.quadetro.aris.cscommon.webreportbase.script;

import com.quadetro.aris.common.annotations.scripthelp.Arishelp;
import com.quadetro.aris.common.annotations.scripthelp.TOCLocation;

/**
 * EDGES_ASSIGN adds bit 8 to EDGES_IN (2) and EDGES_OUT (4), so EDGES_INOUTASSIGN is 14. EDGES_TYP
 * (15) also sets bit 1.
 */
@Arishelp(toclocation = TOCLocation.CONSTANTS, alias = "CxnDirectionConstants")
public interface ICxnDirectionConstants extends ICxnOccDirectionConstants {

    /**
     * Connection direction filter: hierarchic relations only.
     */
    public static final int EDGES_ASSIGN = 8;

    /**
     * Direction filter: incoming, outgoing and hierarchic relations.
     */
    public static final int EDGES_INOUTASSIGN = ICxnOccDirectionConstants.EDGES_INOUT | EDGES_ASSIGN;

    /**
     * All relevant connection relations.
     */
    public static final int EDGES_TYP = 15;
}
