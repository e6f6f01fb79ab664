/*
 * Holds a constant time in seconds and writes it as one empty XML element, named by the base
 * class's attribute type, with DistributionType set to Constant and the value as text.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time;

import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimConstTimeAttribute extends ASimDistributedAttribute {

	private final double value;
	
	public ASimConstTimeAttribute(double seconds, String sAttributeName) {
		super(sAttributeName);
		this.value = seconds;
	}
	
	@Override
	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList validOccs) {
		ArrayList<ASimXMLAttr> attrs = new ArrayList<ASimXMLAttr>();
		attrs.clear();
		attrs.add(new ASimXMLAttr("DistributionType","Constant"));
		// The double is written with String.valueOf, so 7200 seconds appears as "7200.0".
		attrs.add(new ASimXMLAttr("value",String.valueOf(value)));
		ASimXMLHelper.writeEmptyTag(xmlWriter.getWriter(), this.getAttributeType(), attrs);
	}

}
