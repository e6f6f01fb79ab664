/*
 * Holds an exponential time distribution defined by one mean and writes it as one empty XML
 * element, named by the base class's attribute type, with DistributionType Exponential.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time;

import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimExpDistTimeAttribute extends ASimDistributedAttribute {

	private final long mean;
	
	public ASimExpDistTimeAttribute(long mean, String sAttributeName) {
		super(sAttributeName);
		this.mean = mean;
	}
	
	@Override
	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList validOccs) {
		ArrayList<ASimXMLAttr> attrs = new ArrayList<ASimXMLAttr>();
		attrs.clear();
		attrs.add(new ASimXMLAttr("DistributionType","Exponential"));
		// Only the mean is written, which matches the single mu value that the callers shown pass
		// in.
		attrs.add(new ASimXMLAttr("mean",String.valueOf(mean)));

		ASimXMLHelper.writeEmptyTag(xmlWriter.getWriter(), this.getAttributeType(), attrs);
	}

}
