/*
 * Holds an exponential distribution with a single mean parameter. writeXML appends the
 * distribution type Exponential and the mean to the caller's list, and writes no tag.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimExpDistFloatAttribute extends ASimDistributedAttribute {
	private final float mean;

	public ASimExpDistFloatAttribute(float mean,String attributeType) {
		super(attributeType);
		this.mean = mean;
	}
	
	/**
	 * The mean comes from getFloatMu in ASimFloatAttributes. It is formatted with String.valueOf,
	 * so 0.5f is written as "0.5". The writer argument is unused.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer,ArrayList attrs) {
		attrs.add(new ASimXMLAttr("DistributionType", "Exponential"));
		attrs.add(new ASimXMLAttr("mean", String.valueOf(mean)));
	}
	
}
