package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time;

import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

/**
 * Holds a gamma time distribution as shape and scale in whole numbers and writes it as one empty
 * XML element, named by the base class's attribute type, with DistributionType Gamma.
 */
public class ASimGammaDistTimeAttribute extends ASimDistributedAttribute {

	private final long shape;
	private final long scale;
	
	/**
	 * In the callers shown, shape comes from the helper's A value and scale from its B value, the
	 * same readers the uniform range uses for min and max.
	 */
	public ASimGammaDistTimeAttribute(long shape, long scale, String sAttributeName) {
		super(sAttributeName);
		this.shape = shape;
		this.scale = scale;
	}
	
	@Override
	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList validOccs) {
		ArrayList<ASimXMLAttr> attrs = new ArrayList<ASimXMLAttr>();
		attrs.clear();
		attrs.add(new ASimXMLAttr("DistributionType","Gamma"));
		attrs.add(new ASimXMLAttr("shape",String.valueOf(shape)));
		attrs.add(new ASimXMLAttr("scale",String.valueOf(scale)));

		ASimXMLHelper.writeEmptyTag(xmlWriter.getWriter(), this.getAttributeType(), attrs);
	}

}
