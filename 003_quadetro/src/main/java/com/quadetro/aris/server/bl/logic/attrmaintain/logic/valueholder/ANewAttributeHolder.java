/*
 * Holder that carries an IAttrDefObject besides its definition; AAttributeHolderConvertor returns
 * that object directly and contributes nothing to getAttrDefs.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder;

import com.quadetro.aris.common.attributedefinition.IAttributeDefinition;
import com.quadetro.aris.server.ul.aris.IAttrDefObject;

//NOINSTRUMENTATION

public class ANewAttributeHolder extends AAttributeHolder implements INewAttributeHolder{

	private IAttrDefObject m_ado;
	
	public ANewAttributeHolder( IAttrDefObject ado, IAttributeDefinition attrDefinition ) {
		super(attrDefinition);
		m_ado = ado;
	}

	public IAttrDefObject getAttrDefObject() {
		return m_ado;
	}
}
