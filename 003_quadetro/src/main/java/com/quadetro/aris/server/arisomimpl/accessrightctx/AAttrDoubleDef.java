/*
 * Wraps a double-valued attribute. The getter reads the delegate directly, and the setter changes
 * it only after the inherited write check allows it.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.aris.IAttrDoubleDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrDoubleDef extends AAttrDef implements IAttrDoubleDef {
	public AAttrDoubleDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public double getValue() {
		return getMyDelegate().getValue();
	}

	public void setValue(double theValue) throws AAOMException {
		// On refusal the exception carries this attribute's ID and the stored value stays as it
		// was.
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setValue(theValue);
	}

	private IAttrDoubleDef getMyDelegate() {
		return (IAttrDoubleDef) getDelegate();
	}
}
