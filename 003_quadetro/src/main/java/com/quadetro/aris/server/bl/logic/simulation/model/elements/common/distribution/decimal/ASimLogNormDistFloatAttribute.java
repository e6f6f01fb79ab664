/*
 * Holds a log-normal distribution given by mean and standard deviation. writeXML appends the
 * distribution type Log-Normal and both values to the caller's list, and writes no tag itself.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimLogNormDistFloatAttribute extends ASimDistributedAttribute {
	private final float mean;
	private final float stdDev;

	public ASimLogNormDistFloatAttribute(float mean, float stdDev, String attributeType) {
		super(attributeType);
		this.mean = mean;
		this.stdDev = stdDev;
	}
	
	/**
	 * The mean and stdDev are filled from getFloatMu and getFloatSigma, the same helpers the
	 * normal distribution uses. The writer is ignored, and each float goes out as String.valueOf
	 * text.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer,ArrayList attrs) {
		attrs.add(new ASimXMLAttr("DistributionType", "Log-Normal"));
		attrs.add(new ASimXMLAttr("mean", String.valueOf(mean)));
		attrs.add(new ASimXMLAttr("stdDev", String.valueOf(stdDev)));
	}
	
}
