/*
 * Writes one event type string as a Type element: the open tag receives the caller's elements
 * list, then the stored value is written, then the matching close tag.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.bpmn;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;

import java.util.ArrayList;

public class ASimEventType implements ISimModelXMLSource {
	/**
	 * Package-private, so classes in this package can read it without calling getType.
	 */
	String type;

	public ASimEventType(String type) {
		this.type = type;
	}

	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList elements) {
		ASimXMLHelper.writeOpenTag(xmlWriter.getWriter(), "Type", elements);
		ASimXMLHelper.writeTagValue(xmlWriter.getWriter(), type);
		ASimXMLHelper.writeCloseTag(xmlWriter.getWriter(), "Type");
	}

	public String getType() {
		return type;
	}
}
