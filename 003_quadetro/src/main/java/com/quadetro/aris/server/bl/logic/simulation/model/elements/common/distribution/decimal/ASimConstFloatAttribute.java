/*
 * Describes a constant value with no spread. writeXML only appends a DistributionType of Constant
 * and the value to the list, and leaves writing the tag to the caller.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimConstFloatAttribute extends ASimDistributedAttribute {
	private final float value;

	public ASimConstFloatAttribute(float value, String attributeType) {
		super(attributeType);
		this.value = value;
	}
	
	/**
	 * Does not use writer. The float is formatted with String.valueOf, so 2.5f gives "2.5" and
	 * 1e10f gives "1.0E10". The stored attribute type is not written.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer,ArrayList attrs) {
		attrs.add(new ASimXMLAttr("DistributionType", "Constant"));
		attrs.add(new ASimXMLAttr("value", String.valueOf(value)));
	}
}
