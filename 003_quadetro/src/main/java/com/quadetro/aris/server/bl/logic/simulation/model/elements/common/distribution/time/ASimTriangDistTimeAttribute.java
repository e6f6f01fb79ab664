/*
 * Holds a triangular time distribution as min, most likely and max in whole numbers and writes it
 * as one empty XML element, named by the base class's attribute type, with DistributionType
 * Triangular.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.time;

import com.quadetro.aris.server.arisom.aris.IObjOcc;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper;
import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimTriangDistTimeAttribute extends ASimDistributedAttribute {

	private final long min;
	private final long mostLikely;
	private final long max;
	
	/**
	 * The parameter order is min, mostLikely, max; the callers shown pass helper values A, C and B
	 * in that order, so C is the peak and B is the upper end.
	 */
	public ASimTriangDistTimeAttribute(long min, long mostLikely, long max, String sAttributeName) {
		super(sAttributeName);
		this.max = max;
		this.mostLikely = mostLikely;
		this.min = min;
	}
	
	@Override
	public void writeXML(ISimModelXMLWriter xmlWriter, ArrayList validOccs) {
		ArrayList<ASimXMLAttr> attrs = new ArrayList<ASimXMLAttr>();
		attrs.clear();
		attrs.add(new ASimXMLAttr("DistributionType","Triangular"));
		attrs.add(new ASimXMLAttr("min",String.valueOf(min)));
		// Attributes are written in min, mostLikely, max order, and nothing checks that min <=
		// mostLikely <= max.
		attrs.add(new ASimXMLAttr("mostLikely",String.valueOf(mostLikely)));
		attrs.add(new ASimXMLAttr("max",String.valueOf(max)));
		ASimXMLHelper.writeEmptyTag(xmlWriter.getWriter(), this.getAttributeType(), attrs);
	}

}
