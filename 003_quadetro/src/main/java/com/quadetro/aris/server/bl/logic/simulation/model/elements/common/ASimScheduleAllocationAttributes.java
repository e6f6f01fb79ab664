/*
 * Holds the allocating occurrence and the schedule identifier for one schedule allocation. The
 * identifier is fixed at construction, either as the string form of a referenced model ID or as a
 * schedule's unique name, while the carrier ID is worked out again on each call.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMetaModelHelperCommon;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimMethodWrapperCommon;

public class ASimScheduleAllocationAttributes {
    private final IObjOcc objectScheduleCarrier;
    private final String scheduleId;

    public ASimScheduleAllocationAttributes(IObjOcc objectScheduleCarrier, 
            IOID referencedModel) {

        this.objectScheduleCarrier = objectScheduleCarrier;
        scheduleId = ASimMethodWrapperCommon.convertIOIDtoString(referencedModel);
    }

    public ASimScheduleAllocationAttributes(IObjOcc objectScheduleCarrier, 
            ASimSchedule schedule) {
        this.objectScheduleCarrier = objectScheduleCarrier;
        scheduleId = schedule.getUniqueName();
    }

    /**
     * Resource types are identified by their object definition ID, so every occurrence of one
     * resource yields the same ID; any other object uses the occurrence's own ID.
     */
    public String getObjectScheduleCarrierID() {
        String result = null;
        
        if (ASimMetaModelHelperCommon.isResource(objectScheduleCarrier.getDefinition().getTypeNum())) {
            result = ASimMethodWrapperCommon.convertIOIDtoString(objectScheduleCarrier.getDefinition().getID());
        }
        else {
            result = ASimMethodWrapperCommon.convertIOIDtoString(objectScheduleCarrier.getID());
        }
        return result;
    }
        
    public String getScheduleId() {
        return scheduleId;
    }     
}
