/*
 * Represents an event-based XOR split rule. It only forwards its arguments to ASimRule and writes
 * itself through the inherited writers, using the tag name XOREventBasedSplit.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.common.datatypes.IOID;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;
import java.util.List;

public class ASimXOREventSplit
	extends ASimRule {

	public ASimXOREventSplit(IOID modelID, IOID methodID, String name, List inEdges, List outEdges, IOID posID) {
		super(modelID, methodID, name, inEdges, outEdges, posID);
	}
	
	public ASimXOREventSplit(IOID modelID, IOID methodID, String name, List inEdges, List outEdges, IOID posID, ASimUserAttribute[] attributes) {
		super(modelID, methodID, name, inEdges, outEdges, posID, attributes);
	}

	/**
	 * Calls the inherited two-argument writer first, then the inherited overload with the tag
	 * name. Both calls share the same attrs list, so the second sees whatever the first left in
	 * it.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer, ArrayList attrs) {
		super.writeXML(writer, attrs);
		super.writeXML(writer, "XOREventBasedSplit", attrs);
	}
	
}
