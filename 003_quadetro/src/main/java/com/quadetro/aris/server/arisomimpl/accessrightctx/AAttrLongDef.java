/*
 * Wraps an int-valued attribute. It reads the value directly and lets the setter through only when
 * the inherited write check passes.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.aris.IAttrLongDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrLongDef extends AAttrDef implements IAttrLongDef {
	public AAttrLongDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public int getValue() {
		return getMyDelegate().getValue();
	}

	public void setValue(int theValue) throws AAOMException {
		// A refused write throws before the delegate is reached, so the old value is kept.
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setValue(theValue);
	}

	private IAttrLongDef getMyDelegate() {
		return (IAttrLongDef) getDelegate();
	}
}
