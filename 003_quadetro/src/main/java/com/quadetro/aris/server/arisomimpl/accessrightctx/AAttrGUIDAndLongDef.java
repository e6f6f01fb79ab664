/*
 * Wraps an attribute holding a GUID together with an int. Reads pass through unchanged. Each of
 * the two setters runs its own write check, so the GUID and the int are updated by separate,
 * independently guarded calls.
 */
package com.quadetro.aris.server.arisomimpl.accessrightctx;

import com.quadetro.aris.common.datatypes.IGUID;
import com.quadetro.aris.server.arisom.aris.IAttrGUIDAndLongDef;
import com.quadetro.aris.server.arisom.base.AAOMAccessException;
import com.quadetro.aris.server.arisom.base.AAOMException;
import com.quadetro.aris.server.arisom.base.IArisObject;

final class AAttrGUIDAndLongDef extends AAttrDef implements IAttrGUIDAndLongDef {
	public AAttrGUIDAndLongDef(IArisObject myObject, AAccessRightContext context) {
		super(myObject, context);
	}

	public IGUID getGUID() {
		return getMyDelegate().getGUID();
	}

	public int getValue() {
		return getMyDelegate().getValue();
	}

	/**
	 * Only the GUID changes here; a caller updating both parts must call setValue too, and either
	 * call can fail on its own.
	 */
	public void setGUID(IGUID guid) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setGUID(guid);
	}

	public void setValue(int theValue) throws AAOMException {
		if (!hasWriteAccess()) {
			throw new AAOMAccessException(4, getID());
		}
		getMyDelegate().setValue(theValue);
	}

	private IAttrGUIDAndLongDef getMyDelegate() {
		return (IAttrGUIDAndLongDef) getDelegate();
	}
}
