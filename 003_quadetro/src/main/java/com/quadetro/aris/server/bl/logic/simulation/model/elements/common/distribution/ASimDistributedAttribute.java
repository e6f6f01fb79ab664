/*
 * Serves as the common base for distribution-valued attributes. It stores an attribute type string
 * that subclasses can read, and leaves XML writing to them.
 */
package com.quadetro.aris.server.bl.logic.simulation.model.elements.common.distribution;

import com.quadetro.aris.server.bl.logic.simulation.model.elements.common.ISimModelXMLSource;

public abstract class ASimDistributedAttribute implements ISimModelXMLSource {
	private final String attributeType;

	public ASimDistributedAttribute(String attributeType) {
		this.attributeType = attributeType;
	}
	
	protected String getAttributeType() {
		return this.attributeType;
	}
}
