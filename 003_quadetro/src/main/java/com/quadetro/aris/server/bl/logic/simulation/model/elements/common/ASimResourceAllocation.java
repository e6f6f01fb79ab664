/*
 * Represents one allocation of a resource to a process element, keyed by the connection that links
 * them, and writes it as a ResourceAllocation element. All allocation details come from the
 * attached ASimResourceAllocationAttributes object.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimAttributeNotMaintainedException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.epc.attributes.ASimResourceAllocationAttributes;

import java.util.ArrayList;

public class ASimResourceAllocation extends ASimProcessElement {
    /**
     * Supplies the allocating object, the resource, the counts and the flags written in writeXML.
     */
    private final ASimResourceAllocationAttributes specificAttribs;

    public ASimResourceAllocation(IOID method, IOID processId, String friendlyName, ASimResourceAllocationAttributes specificAttribs) {
        super(method, processId, friendlyName);
        this.specificAttribs = specificAttribs;
    }

    public ASimResourceAllocation(IOID method, IOID id, String name, ASimUserAttribute[] attributes, ASimResourceAllocationAttributes specificAttribs) {
        super(method, id, name, attributes);
        this.specificAttribs = specificAttribs;
    }

    @Override
    public void writeXML(ISimModelXMLWriter writer, ArrayList parentAttrs) {
        super.writeXML(writer, parentAttrs);
        // These three attributes are always written; the next three are added only when their
        // values are maintained.
        parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("AllocatingObjectID", this.specificAttribs.getAllocatingObjectId()));
        parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("ResourceObjectID", this.specificAttribs.getResourceObjectId()));
        parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("NeedsAdditiveAllocation", this.specificAttribs.needsAdditiveAllocation()));

        // If a value is not maintained, its exception is swallowed and the attribute is left out
        // of the element.
        try {
            parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("CommitResource", this.specificAttribs.shouldCommitResource()));
        } catch (ASimAttributeNotMaintainedException e) {
        }

        try {
            parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("NumberOfExecutions", this.specificAttribs.getNumberOfExecutions()));
        } catch (ASimAttributeNotMaintainedException e) {
        }

        try {
            parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("Priority", this.specificAttribs.getPriority()));
        } catch (ASimAttributeNotMaintainedException e) {
        }

        // At most one count attribute is written; the flags are checked in the order uses,
        // consumes, produces, so the first true flag decides, and none is written if all are
        // false.
        if(this.specificAttribs.isUsesAllocation()) {
            parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("NumberUsed", this.specificAttribs.getNumberUsed()));
        } else if(this.specificAttribs.isConsumesAllocation()) {
            parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("NumberConsumed", this.specificAttribs.getNumberConsumed()));
        } else if(this.specificAttribs.isProducesAllocation()) {
            parentAttrs.add(new ASimXMLHelper.ASimXMLAttr("NumberProduced", this.specificAttribs.getNumberProduced()));
        }

        // Writes the element only after every attribute has been added to parentAttrs.
        super.writeXML(writer, "ResourceAllocation", parentAttrs);
    }
}
