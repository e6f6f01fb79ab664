/*
 * Holds a triangular distribution given by minimum, most likely and maximum values. writeXML
 * appends the distribution type Triangular and the three values to the caller's list. It does not
 * check their order and does not write the tag.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.decimal;

import com.quadetro.aris.server.bl.logic.simulation.model.ASimXMLHelper.ASimXMLAttr;
import com.quadetro.aris.server.bl.logic.simulation.model.ISimModelXMLWriter;
import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution.ASimDistributedAttribute;

import java.util.ArrayList;

public class ASimTriangDistFloatAttribute extends ASimDistributedAttribute {
	private final float min;
	private final float mostLikely;
	private final float max;

	/**
	 * ASimFloatAttributes passes A, C, B from the attribute text, so C becomes mostLikely. The
	 * fields are assigned in reverse, which has no effect.
	 */
	public ASimTriangDistFloatAttribute(float min, float mostLikely, float max, String attributeType) {
		super(attributeType);
		this.max = max;
		this.mostLikely = mostLikely;
		this.min = min;
	}

	/**
	 * Writes the values in the order min, mostLikely, max, each as String.valueOf text. For
	 * example 1f, 2f, 4f are written as "1.0", "2.0", "4.0". The writer is unused.
	 */
	@SuppressWarnings("unchecked")
	public void writeXML(ISimModelXMLWriter writer,ArrayList attrs) {
		attrs.add(new ASimXMLAttr("DistributionType", "Triangular"));
		attrs.add(new ASimXMLAttr("min", String.valueOf(min)));
		attrs.add(new ASimXMLAttr("mostLikely", String.valueOf(mostLikely)));
		attrs.add(new ASimXMLAttr("max", String.valueOf(max)));
	}
}
