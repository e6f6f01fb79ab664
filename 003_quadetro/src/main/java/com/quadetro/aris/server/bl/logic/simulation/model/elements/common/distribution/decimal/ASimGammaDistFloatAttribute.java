/*
 * Holds a gamma distribution with shape and scale. writeXML appends the distribution type Gamma
 * and both parameters to the caller's list, and writing the tag is left to the caller.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimGammaDistFloatAttribute extends ASimDistributedAttribute {
	private final float shape;
	private final float scale;

	public ASimGammaDistFloatAttribute(float shape, float scale, String attributeType) {
		super(attributeType);
		this.shape = shape;
		this.scale = scale;
	}
	
	/**
	 * The shape and scale come from getFloatA and getFloatB in ASimFloatAttributes. Each is
	 * written as String.valueOf text, so 2.0f becomes "2.0". The writer is not used.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer,ArrayList attrs) {
		attrs.add(new ASimXMLAttr("DistributionType", "Gamma"));
		attrs.add(new ASimXMLAttr("shape", String.valueOf(shape)));
		attrs.add(new ASimXMLAttr("scale", String.valueOf(scale)));
	}
}
