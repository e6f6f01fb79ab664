/*
 * Base holder that keeps the attribute definition given at construction; subclasses add the item
 * they refer to.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder;

import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;

//NOINSTRUMENTATION

class AAttributeHolder implements IAttributeHolder {
	IAttributeDefinition m_attrDefinition;
	
	public AAttributeHolder(IAttributeDefinition attrDefinition ) {
		m_attrDefinition = attrDefinition;
	}

	public IAttributeDefinition getAttrDefinition() {
		return m_attrDefinition;
	}
}
