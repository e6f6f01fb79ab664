/*
 * Models a boundary event as an ASimEvent that also carries a carrier ID string and serializes it
 * as a "BoundaryEvent" element. addAttributes lets the base class add its attributes first and
 * then appends CarrierID. writeElement hands the collected list to the inherited three-argument
 * writeXML under the "BoundaryEvent" tag.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimEvent;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ASimUserAttribute;

import java.util.ArrayList;
import java.util.List;

public class ASimBoundaryEvent extends ASimEvent {
	/**
	 * Written as the CarrierID attribute exactly as passed in, including null.
	 */
	private String carrierId;

	public ASimBoundaryEvent(IOID modelID, IOID objOccID, String name, List inputControlFlows, List outputControlFlows, IOID resourceID, String carrierId) {
		super(modelID, objOccID, name, inputControlFlows, outputControlFlows, resourceID);
		this.carrierId = carrierId;
	}
	
	public ASimBoundaryEvent(IOID modelID, IOID objOccID, String name, List inputControlFlows, List outputControlFlows, IOID resourceID, ASimUserAttribute[] userAttributes, String carrierId) {
		super(modelID, objOccID, name, inputControlFlows, outputControlFlows, resourceID, userAttributes);
		this.carrierId = carrierId;
	}
	

	protected void addAttributes(ISimModelXMLWriter xmlWriter, ArrayList elements) {
		super.addAttributes(xmlWriter, elements);
		// Appended after the base attributes, so CarrierID follows them in the list.
		elements.add(new ASimXMLHelper.ASimXMLAttr("CarrierID",  carrierId));
	}

	//APPROACH TO FIRST WRITE THE XML-TAGS/ATTRIBUTES AND THEN WRITE THEM THROUGH XMLWRITER
	protected void writeElement(ISimModelXMLWriter xmlWriter, ArrayList elements) {
		super.writeXML(xmlWriter, "BoundaryEvent", elements);
	}
}
