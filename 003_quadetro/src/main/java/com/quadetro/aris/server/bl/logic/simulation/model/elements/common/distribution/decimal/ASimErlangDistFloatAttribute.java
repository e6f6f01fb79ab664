/*
 * Holds an Erlang distribution given by its mean and standard deviation. writeXML appends the
 * distribution type Erlang and both parameters to the caller's list, and writes no tag itself.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimErlangDistFloatAttribute extends ASimDistributedAttribute {
	private final float mean;
	private final float stdDev;

	public ASimErlangDistFloatAttribute(float mean, float stdDev, String attributeType) {
		super(attributeType);
		this.mean = mean;
		this.stdDev = stdDev;
	}
	
	/**
	 * ASimFloatAttributes fills mean and stdDev from the helpers getFloatMu and getFloatSigma.
	 * Each float is written as String.valueOf text, for example 3.0f becomes "3.0". The writer is
	 * ignored.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer,ArrayList attrs) {
		attrs.add(new ASimXMLAttr("DistributionType", "Erlang"));
		attrs.add(new ASimXMLAttr("mean", String.valueOf(mean)));
		attrs.add(new ASimXMLAttr("stdDev", String.valueOf(stdDev)));
	}
	
}
