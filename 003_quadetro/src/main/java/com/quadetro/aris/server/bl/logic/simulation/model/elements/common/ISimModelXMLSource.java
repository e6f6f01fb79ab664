/*
 * Marks a model element that serialises itself through a simulation XML writer, using a
 * caller-supplied list of attributes.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common;

import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;

import java.util.ArrayList;

public interface ISimModelXMLSource {
	public void writeXML(ISimModelXMLWriter writer, ArrayList attrs);
}
