/*
 * Maps whiteboard object types to the numbers the target method uses: getObjectTypeNum gives the
 * object definition type and getSymbolNum the symbol placed in the model. Both are static and keep
 * no state; the model builder calls them for each object it creates, and the lane builder uses the
 * same symbol numbers for lane sizing.
 */
package com.quadetro.aris.server.bl.logic.arisalign.importer.whiteboard;

import com.quadetro.aris.common.ADebug;
import com.quadetro.aris.common.designerbase.alignspace.whiteboard.objectmodel.AASWhiteboardObjectType;

public class AASMappingHelper {
    
    public static int getObjectTypeNum(AASWhiteboardObjectType type) {
        // ACTIVITY and STAGE share one object type, as do GOAL and OVERALL_GOAL; a null type makes
        // the switch throw NullPointerException.
        switch (type) {
            case ACTIVITY:
            case STAGE:
                return 22;
            case KPI:
                return 244;
            case DETAIL:
                return 365;
            case OVERALL_GOAL:
            case GOAL:
                return 86;
            default:
                ADebug.Assert(false, "Unknown whiteboard object type!!!");
                break;
        }
        // -1 marks an unmapped type once the assertion call returns.
        return -1;
    }
    
    public static int getSymbolNum(AASWhiteboardObjectType type) {
        // Unlike getObjectTypeNum, each of the six listed types gets its own symbol, so a stage
        // and an activity differ only in symbol.
        switch(type) {
            case STAGE:
                return 1514;
            case ACTIVITY:
                return 1515;
            case GOAL:
                return 1516;
            case DETAIL:
                return 1517;
            case KPI:
                return 1518;
            case OVERALL_GOAL:
                return 1558;
            default:
                ADebug.Assert(false, "Unknown whiteboard object type!!!");
        }
        return -1;
    }
    
}
