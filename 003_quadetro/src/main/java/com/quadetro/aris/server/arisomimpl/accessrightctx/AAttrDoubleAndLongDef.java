/*
 * Wraps an attribute that stores both a double and an int value. Reads go straight to the
 * delegate. Each setter first asks the inherited hasWriteAccess, which follows the owning object's
 * write right or, in write-on-save mode, only registers this object.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.server.arisom.aris.IAttrDoubleAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrDoubleAndLongDef extends AAttrDef implements IAttrDoubleAndLongDef {
	public AAttrDoubleAndLongDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public double getDouble() {
		return getMyDelegate().getDouble();
	}

	public int getValue() {
		return getMyDelegate().getValue();
	}

	public void setDouble(double theValue) throws AAOMException {
		if (!hasWriteAccess()) {
			// The delegate is untouched when this is thrown; code 4 with this object's ID is the
			// same failure the other attribute wrappers here raise.
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setDouble(theValue);
	}

	public void setValue(int theValue) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setValue(theValue);
	}

	private IAttrDoubleAndLongDef getMyDelegate() {
		return (IAttrDoubleAndLongDef) getDelegate();
	}
}
