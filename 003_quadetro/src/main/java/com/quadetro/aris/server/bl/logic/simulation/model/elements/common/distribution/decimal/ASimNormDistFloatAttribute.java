/*
 * Holds a normal distribution given by mean and standard deviation. writeXML appends the
 * distribution type Normal and the two parameters to the caller's list, and leaves the tag to the
 * caller.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimNormDistFloatAttribute extends ASimDistributedAttribute {
	private final float mean;
	private final float stdDev;

	public ASimNormDistFloatAttribute(float mean, float stdDev, String attributeType) {
		super(attributeType);
		this.mean = mean;
		this.stdDev = stdDev;
	}
	
	/**
	 * Appends DistributionType, mean, stdDev in that order. A value of 1.25f is written as "1.25",
	 * and nothing is sent to the writer.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer,ArrayList attrs) {
		attrs.add(new ASimXMLAttr("DistributionType", "Normal"));
		attrs.add(new ASimXMLAttr("mean", String.valueOf(mean)));
		attrs.add(new ASimXMLAttr("stdDev", String.valueOf(stdDev)));
	}
}
