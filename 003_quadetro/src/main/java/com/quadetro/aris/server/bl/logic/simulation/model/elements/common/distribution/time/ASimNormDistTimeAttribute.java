package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time;

import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

/**
 * Holds a normal time distribution as a mean and a standard deviation in whole numbers and writes
 * it as one empty XML element, named by the base class's attribute type, with DistributionType
 * Normal.
 */
public class ASimNormDistTimeAttribute extends ASimDistributedAttribute {

	private final long mean;
	private final long stdDev;
	
	public ASimNormDistTimeAttribute(long mean, long stdDev, String sAttributeName) {
		super(sAttributeName);
		this.mean = mean;
		this.stdDev = stdDev;
	}
	
	@Override
	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList validOccs) {
		ArrayList<ASimXMLAttr> attrs = new ArrayList<ASimXMLAttr>();
		attrs.clear();
		attrs.add(new ASimXMLAttr("DistributionType","Normal"));
		// Both values come from the helper's mu and sigma readers in the callers shown and are
		// printed as whole numbers.
		attrs.add(new ASimXMLAttr("mean",String.valueOf(mean)));
		attrs.add(new ASimXMLAttr("stdDev",String.valueOf(stdDev)));
		ASimXMLHelper.writeEmptyTag(xmlWriter.getWriter(), this.getAttributeType(), attrs);
	}

}
