/*
 * Holder that carries an IAttrDef besides its definition; AAttributeHolderConvertor collects that
 * IAttrDef and reaches an object through its getAttrDefObject.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder;

import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.server.ul.aris.IAttrDef;

public class AModifyAttributeHolder extends AAttributeHolder implements IModifyAttributeHolder{
	
	private IAttrDef m_attrDef;
	
	public AModifyAttributeHolder(IAttrDef attrDef, IAttributeDefinition attrDefinition) {
		super(attrDefinition);
		m_attrDef = attrDef; 
	}
	
	public IAttrDef getAttrDef() {
		return m_attrDef;
	}
}
