/*
 * Holds a uniform time range as two whole numbers and writes it as one empty XML element, named by
 * the base class's attribute type, with DistributionType Equal and min and max attributes.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time;

import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimEqualDistTimeAttribute extends ASimDistributedAttribute {

	private final long min;
	private final long max;
	
	/**
	 * Both bounds are stored as passed, and nothing checks that min does not exceed max.
	 */
	public ASimEqualDistTimeAttribute(long min, long max, String sAttributeName) {
		super(sAttributeName);
		this.max = max;
		this.min = min;
	}
	
	@Override
	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList validOccs) {
		ArrayList<ASimXMLAttr> attrs = new ArrayList<ASimXMLAttr>();
		attrs.clear();
		attrs.add(new ASimXMLAttr("DistributionType","Equal"));
		// Longs print without a decimal point, so a min of 30 is written as "30".
		attrs.add(new ASimXMLAttr("min",String.valueOf(min)));
		attrs.add(new ASimXMLAttr("max",String.valueOf(max)));
		ASimXMLHelper.writeEmptyTag(xmlWriter.getWriter(), this.getAttributeType(), attrs);
	}

}
