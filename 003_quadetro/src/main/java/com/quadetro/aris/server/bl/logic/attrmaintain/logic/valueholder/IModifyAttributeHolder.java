/*
 * Holder variant that also exposes an IAttrDef for AAttributeHolderConvertor.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder;

import com.quadetro.aris.server.ul.aris.IAttrDef;

public interface IModifyAttributeHolder extends IAttributeHolder {
	
	public IAttrDef getAttrDef();
}
