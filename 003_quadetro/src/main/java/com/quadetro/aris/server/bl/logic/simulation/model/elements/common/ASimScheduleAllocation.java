/*
 * Represents the assignment of a schedule to an allocating object, written as a ScheduleAllocation
 * element whose two extra attributes come from the attached attributes object.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;

public class ASimScheduleAllocation extends ASimProcessElement {

    private final ASimScheduleAllocationAttributes specificAttribs;

    public ASimScheduleAllocation(IOID id, IOID parentId, String name, 
        ASimScheduleAllocationAttributes attributes) {
        
        super(id, parentId, name);
        specificAttribs = attributes;
    }

    public ASimScheduleAllocation(IOID id, IOID parentId, String name, 
        ASimUserAttribute[] attributes, ASimScheduleAllocationAttributes specificAttribs) {
    
        super(id, parentId, name, attributes);
        this.specificAttribs = specificAttribs;
    }

    /**
     * The untagged superclass call runs before the two IDs are added, and the tagged overload then
     * writes the element with the whole accumulated list. The IDs are read from specificAttribs at
     * write time, so it must not be null.
     */
    public void writeXML(ISimModelXMLWriter w, ArrayList configData) {
        super.writeXML(w, configData);
        configData.add(new ASimXMLHelper.ASimXMLAttr("AllocatingObjectID", specificAttribs.getObjectScheduleCarrierID()));
        configData.add(new ASimXMLHelper.ASimXMLAttr("ScheduleObjectID", specificAttribs.getScheduleId()));

        super.writeXML(w, "ScheduleAllocation", configData);
    }
}
