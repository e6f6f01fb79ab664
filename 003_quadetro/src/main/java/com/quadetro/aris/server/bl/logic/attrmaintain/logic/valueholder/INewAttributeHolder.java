/*
 * Holder variant exposing an IAttrDefObject; AAttributeHolderConvertor checks it before
 * IModifyAttributeHolder.
 */
package com.quadetro.aris.server.bl.logic.attrmaintain.logic.valueholder;

import com.quadetro.aris.server.ul.aris.IAttrDefObject;

//NOINSTRUMENTATION

public interface INewAttributeHolder extends IAttributeHolder {

	public IAttrDefObject getAttrDefObject();
}
