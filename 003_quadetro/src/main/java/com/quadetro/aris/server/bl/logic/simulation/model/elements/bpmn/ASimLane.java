/*
 * Represents a lane as an ASimBPMNProcess whose process type is "Lane"; construction and XML
 * writing both pass straight through to that base class.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.cltech.common.core.ariscommon.ServerException;
import com.quadetro.aris.server.arisom.aris.ILanguage;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimArisObjectCache;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimResources;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimSchedules;

import java.util.ArrayList;

public class ASimLane extends ASimBPMNProcess {

	public ASimLane(ISimObjectContainer container, ILanguage maintLanguage, ASimArisObjectCache arisObjectCache, String name, ASimResources resources, ASimSchedules schedules) throws ServerException, AAOMException {
		// Lanes hold no extra state; every argument goes to the base constructor unchanged.
		super(container, maintLanguage, arisObjectCache, name, resources, schedules);
	}
    
    /**
     * Write the data for this object to an XML document.
     * @param xmlWriter XML writer object.
     */
    public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList elements) {
        // Adds nothing to the elements list before delegating.
        super.writeXML(xmlWriter, elements);
    }

    /**
     * Gets the ASim object type.
     * @return ASim object type.
     */
    protected String getProcessType() {
        // Overrides the base hook; ASimPool returns "Pool" here instead.
        return "Lane";
    }
}
