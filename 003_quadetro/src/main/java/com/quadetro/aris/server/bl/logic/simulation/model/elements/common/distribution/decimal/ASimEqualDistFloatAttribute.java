/*
 * Describes a uniform range from min to max. writeXML appends the distribution type Equal followed
 * by min and max, and the caller writes the enclosing tag.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimEqualDistFloatAttribute extends ASimDistributedAttribute {
	private final float min;
	private final float max;

	/**
	 * Assigns max before min, which makes no difference because the fields are independent.
	 * Nothing here checks that min is at most max.
	 */
	public ASimEqualDistFloatAttribute(float min, float max, String attributeType) {
		super(attributeType);
		this.max = max;
		this.min = min;
	}
	
	/**
	 * Appends the entries in the fixed order DistributionType, min, max, using the String.valueOf
	 * text of each float. The writer argument is not used.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer,ArrayList attrs) {
		attrs.add(new ASimXMLAttr("DistributionType", "Equal"));
		attrs.add(new ASimXMLAttr("min", String.valueOf(min)));
		attrs.add(new ASimXMLAttr("max", String.valueOf(max)));
	}
}
