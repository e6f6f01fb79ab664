/*
 * Contract for a mapping entry driven by conditions: an ordered list of cases, left and right side
 * elements, and a type string meant to be one of the three TYPE_ constants.
 */
package com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.conditional;

import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.IMappingEntry;
import com.quadetro.aris.server.bl.logic.mtexecution.data.rules.mapping.ISimpleMappingElement;

import java.util.ArrayList;

public interface IConditionalMappingEntry extends IMappingEntry {

	public final static String TYPE_ATTR_VALUE = "TYPE_ATTR_VALUE";
	public final static String TYPE_PROPERTY = "TYPE_PROPERTY";
	public final static String TYPE_SYMBOL = "TYPE_SYMBOL";

	public ArrayList<IConditionCase> getCases();

	public ISimpleMappingElement getRightSideElement();

	public ISimpleMappingElement getLeftSideElement();

	public String getType();
}
